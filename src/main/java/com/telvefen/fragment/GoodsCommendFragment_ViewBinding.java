/*
 * ButterKnife binding for GoodsCommendFragment. The constructor finds the review list, the
 * empty-state text and its container in the root view and writes them into the fragment's fields.
 * unbind sets those three fields back to null, and a second unbind throws.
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

public class GoodsCommendFragment_ViewBinding implements Unbinder {
  private GoodsCommendFragment target;

  @UiThread
  public GoodsCommendFragment_ViewBinding(GoodsCommendFragment target, View source) {
    this.target = target;

    // Throws if any of these ids is missing or has another type; the quoted field name goes into
    // the error message.
    target.storecommendRv = Utils.findRequiredViewAsType(source, R.id.storecommend_rv, "field 'storecommendRv'", RecyclerView.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommendFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storecommendRv = null;
    target.tvDataNo = null;
    target.llDataNo = null;
  }
}
