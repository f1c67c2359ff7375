/*
 * Binds StoreDetailShowActivity's four annotated fields to views found under a root view, and
 * routes clicks on the back icon to the activity's no-argument onViewClicked. unbind clears those
 * fields and removes the listener. The one-argument constructor searches the window's decor view,
 * so it must run after setContentView.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class StoreDetailShowActivity_ViewBinding implements Unbinder {
  private StoreDetailShowActivity target;

  private View view2131296633;

  @UiThread
  public StoreDetailShowActivity_ViewBinding(StoreDetailShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailShowActivity_ViewBinding(final StoreDetailShowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.ivStoredetailImg = Utils.findRequiredViewAsType(source, R.id.iv_storedetail_img, "field 'ivStoredetailImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onViewClicked'");
    target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.storeDetailTab = Utils.findRequiredViewAsType(source, R.id.store_detail_tab, "field 'storeDetailTab'", TabLayout.class);
    target.storeDetailVp = Utils.findRequiredViewAsType(source, R.id.store_detail_vp, "field 'storeDetailVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailShowActivity target = this.target;
    // unbind works once; the cleared target makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoredetailImg = null;
    target.ivStoreBack = null;
    target.storeDetailTab = null;
    target.storeDetailVp = null;

    // Clearing the listener releases its captured reference to the activity.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
