/*
 * Looks up four required views in the given root and assigns them to StoreSellerFragment's fields;
 * unbind nulls them again so the fragment keeps no view references after its view is gone. Each
 * lookup throws if the id is absent or the view is of another type.
 */
package com.telvefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.R;

/**
 * Binds the views of StoreSellerFragment's root and clears them again.
 */
public class StoreSellerFragment_ViewBinding implements Unbinder {
  private StoreSellerFragment target;

  @UiThread
  public StoreSellerFragment_ViewBinding(StoreSellerFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found.
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    target.storesellerRv = Utils.findRequiredViewAsType(source, R.id.storeseller_rv, "field 'storesellerRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSellerFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above instead of working on the
    // released target.
    this.target = null;

    target.tvDataNo = null;
    target.llDataNo = null;
    target.tvGoodsContent = null;
    target.storesellerRv = null;
  }
}
