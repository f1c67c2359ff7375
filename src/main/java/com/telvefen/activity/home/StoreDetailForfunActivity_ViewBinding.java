/*
 * Connects a StoreDetailForfunActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click listeners to three views, all of which
 * forward to the activity's onViewClicked(View). Those three views are also kept here so unbind
 * can remove their listeners. The constructor must run after the activity's content view is set,
 * because any absent id makes a lookup fail. unbind works only once.
 */
package com.telvefen.activity.home;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDetailForfunActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private StoreDetailForfunActivity target;

  private View view2131296633;

  private View view2131297108;

  private View view2131296929;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current view hierarchy.
   */
  @UiThread
  public StoreDetailForfunActivity_ViewBinding(StoreDetailForfunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailForfunActivity_ViewBinding(final StoreDetailForfunActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivStoredetailImg = Utils.findRequiredViewAsType(source, R.id.iv_storedetail_img, "field 'ivStoredetailImg'", ImageView.class);
    // The description names both the field and the handler, so a failed lookup reports what needed
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onViewClicked'");
    target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    view2131296633 = view;
    // With the debouncing listener, a click that arrives before the previous one has been handled
    // on the main thread is dropped, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so one handler serves the back icon, the coupon text and the
        // image; the handler tells them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvStoredetailName = Utils.findRequiredViewAsType(source, R.id.tv_storedetail_name, "field 'tvStoredetailName'", TextView.class);
    target.tvStoredetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_storedetail_address, "field 'tvStoredetailAddress'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.storedetailfunRv = Utils.findRequiredViewAsType(source, R.id.storedetailfun_rv, "field 'storedetailfunRv'", RecyclerView.class);
    target.storedetailFunrefresh = Utils.findRequiredViewAsType(source, R.id.storedetail_funrefresh, "field 'storedetailFunrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onViewClicked'");
    target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    // This view is bound only for its click and has no field in the activity, so the listener
    // field below is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.store_tv_image, "method 'onViewClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailForfunActivity target = this.target;
    // A repeat call fails fast here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoredetailImg = null;
    target.ivStoreBack = null;
    target.tvStoredetailName = null;
    target.tvStoredetailAddress = null;
    target.tvStorePhone = null;
    target.llStore = null;
    target.storedetailfunRv = null;
    target.storedetailFunrefresh = null;
    target.tvGetCoupon = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
