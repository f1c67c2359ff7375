/*
 * Binds the goods fragment's one list field to its view in the given root and nulls it on unbind;
 * a second unbind throws because target is already cleared.
 */
package com.telvefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.R;

public class StoreGoodsFragment_ViewBinding implements Unbinder {
  private StoreGoodsFragment target;

  @UiThread
  public StoreGoodsFragment_ViewBinding(StoreGoodsFragment target, View source) {
    this.target = target;

    // The lookup is required, so a root without this id fails here with an exception naming the
    // field.
    target.storgooodsRv = Utils.findRequiredViewAsType(source, R.id.storgooods_rv, "field 'storgooodsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storgooodsRv = null;
  }
}
