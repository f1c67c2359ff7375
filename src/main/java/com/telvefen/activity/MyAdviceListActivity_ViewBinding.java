/*
 * Binds the views of MyAdviceListActivity's layout to its fields and sends taps on the back image
 * to the activity's onViewClicked method. The constructor looks up each view by id under the
 * source view and assigns it to the activity, keeping the back view so its listener can be removed
 * later. unbind is meant to run once after construction; it nulls every bound field and detaches
 * the click listener, and a second call throws.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class MyAdviceListActivity_ViewBinding implements Unbinder {
  private MyAdviceListActivity target;

  private View view2131231193;

  @UiThread
  public MyAdviceListActivity_ViewBinding(MyAdviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdviceListActivity_ViewBinding(final MyAdviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string in its error when the id is absent, so a
    // layout without the back image stops binding here.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    // Kept so unbind can detach the listener after the target's own field has been cleared.
    view2131231193 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.advicelistRv = Utils.findRequiredViewAsType(source, R.id.advicelist_rv, "field 'advicelistRv'", RecyclerView.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdviceListActivity target = this.target;
    // Taking and clearing target first makes a repeated unbind throw instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.advicelistRv = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    view2131231193.setOnClickListener(null);
    view2131231193 = null;
  }
}
