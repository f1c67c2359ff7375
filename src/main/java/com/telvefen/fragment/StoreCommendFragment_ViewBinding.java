/*
 * Looks up the fragment's list, empty-state text and empty-state container in the given root view
 * and stores them in the fragment's fields, and unbind sets those fields back to null. Each lookup
 * is required, so a root without one of these ids fails during construction.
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

public class StoreCommendFragment_ViewBinding implements Unbinder {
  private StoreCommendFragment target;

  @UiThread
  public StoreCommendFragment_ViewBinding(StoreCommendFragment target, View source) {
    this.target = target;

    target.storecommendRv = Utils.findRequiredViewAsType(source, R.id.storecommend_rv, "field 'storecommendRv'", RecyclerView.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCommendFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds it null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storecommendRv = null;
    target.tvDataNo = null;
    target.llDataNo = null;
  }
}
