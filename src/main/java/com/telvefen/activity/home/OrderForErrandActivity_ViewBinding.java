/*
 * Binds the views of an OrderForErrandActivity and sends taps on its back image to the activity's
 * onViewClicked, then undoes both on unbind. The constructor looks up each required view by id and
 * casts it to the field's type; Butter Knife's Utils throws if a view is missing or has the wrong
 * type. The click goes through a debouncing listener, so rapid repeat taps are dropped. unbind
 * clears the target reference first, so a second call throws; it then nulls every bound field and
 * detaches the listener kept in ivMeBackView.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvefen.R;

public class OrderForErrandActivity_ViewBinding implements Unbinder {
  private OrderForErrandActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view after the target's field has
   * been nulled.
   */
  private View ivMeBackView;

  @UiThread
  public OrderForErrandActivity_ViewBinding(OrderForErrandActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderForErrandActivity_ViewBinding(final OrderForErrandActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the ivMeBack field and the click binding, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    ivMeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.orderErrandRv = Utils.findRequiredViewAsType(source, R.id.order_errand_rv, "field 'orderErrandRv'", RecyclerView.class);
    target.orderErrandRefresh = Utils.findRequiredViewAsType(source, R.id.order_errand_refresh, "field 'orderErrandRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderForErrandActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.orderErrandRv = null;
    target.orderErrandRefresh = null;

    ivMeBackView.setOnClickListener(null);
    ivMeBackView = null;
  }
}
