/*
 * Binds the coupon-choosing screen's views into the activity's fields by id, routes taps on the
 * back view to its onViewClicked, and undoes both in unbind. Every lookup must succeed or
 * construction fails, so the activity's layout must contain all five ids before the binding is
 * built.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  private ChooseCouponActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View viewMeBack;

  @UiThread
  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponActivity_ViewBinding(final ChooseCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.chooseCouponRv = Utils.findRequiredViewAsType(source, R.id.choose_coupon_rv, "field 'chooseCouponRv'", RecyclerView.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewMeBack = view;
    // Butter Knife's debouncing listener drops a click that arrives before its posted re-enable
    // runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.chooseCouponRv = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
  }
}
