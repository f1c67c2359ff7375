/*
 * Wires ShowInformation's views in the given root view. It sets the image, count text,
 * RecyclerView and top bar fields and sends back-button clicks to onViewClicked. unbind clears
 * those fields and the listener. Only the two-argument constructor exists, because a fragment
 * binds against its own inflated view.
 */
package com.telvefen.activity.hcircle;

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

public class ShowInformation_ViewBinding implements Unbinder {
  private ShowInformation target;

  private View viewCateBack;

  @UiThread
  public ShowInformation_ViewBinding(final ShowInformation target, View source) {
    this.target = target;

    View view;
    target.ivHomeInfo = Utils.findRequiredViewAsType(source, R.id.iv_home_info, "field 'ivHomeInfo'", ImageView.class);
    target.cateTvNumber = Utils.findRequiredViewAsType(source, R.id.cate_tv_number, "field 'cateTvNumber'", TextView.class);
    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'searchRecy'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // The back button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.cate_back, "method 'onViewClicked'");
    viewCateBack = view;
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
    ShowInformation target = this.target;
    // target is nulled on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeInfo = null;
    target.cateTvNumber = null;
    target.searchRecy = null;
    target.top = null;

    viewCateBack.setOnClickListener(null);
    viewCateBack = null;
  }
}
