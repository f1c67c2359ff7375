/*
 * Connects ErrandShopActivity's bound fields and its onViewClicked(View) handler to views found in
 * a layout. The constructor looks up each required view and assigns it to the activity field. For
 * the five clickable views it also keeps the view and sets a debouncing listener that forwards the
 * click to onViewClicked. unbind reverses all of this, nulling the fields, removing the listeners
 * and dropping the kept views, and it can run only once.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.telvefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErrandShopActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, where null marks that the bindings have been cleared.
   */
  private ErrandShopActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View view2131296478;

  private View view2131296633;

  private View view2131296660;

  private View view2131296929;

  private View view2131297091;

  @UiThread
  public ErrandShopActivity_ViewBinding(ErrandShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrandShopActivity_ViewBinding(final ErrandShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type; the description
    // string names the field in that error.
    target.ivStoredetailImg = Utils.findRequiredViewAsType(source, R.id.iv_storedetail_img, "field 'ivStoredetailImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onViewClicked'");
    target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    view2131296633 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the click view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errandshopRv = Utils.findRequiredViewAsType(source, R.id.errandshop_rv, "field 'errandshopRv'", RecyclerView.class);
    target.errandshopRefresh = Utils.findRequiredViewAsType(source, R.id.errandshop_refresh, "field 'errandshopRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", BottomSheetLayout.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrandPrice = Utils.findRequiredViewAsType(source, R.id.tv_errand_price, "field 'tvErrandPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_errand_ok, "field 'tvErrandOk' and method 'onViewClicked'");
    target.tvErrandOk = Utils.castView(view, R.id.tv_errand_ok, "field 'tvErrandOk'", TextView.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errand_rl_bottom, "field 'errandRlBottom' and method 'onViewClicked'");
    target.errandRlBottom = Utils.castView(view, R.id.errand_rl_bottom, "field 'errandRlBottom'", RelativeLayout.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    // store_tv_image has no field on the activity; only its click listener is bound.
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
    ErrandShopActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoredetailImg = null;
    target.ivStoreBack = null;
    target.errandshopRv = null;
    target.errandshopRefresh = null;
    target.llBottom = null;
    target.tvErrandPrice = null;
    target.tvErrandOk = null;
    target.errandRlBottom = null;
    target.tvStoreName = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // Clearing the listeners drops their references back to the activity held by the views.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
