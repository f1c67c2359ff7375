/*
 * Binds the views of MyBillActivity's layout to its fields and sends taps on the action-bar back
 * image to its onViewClicked method. The constructor looks up each view by id under the source
 * view, assigns it to the activity and keeps the back view so its listener can be removed later.
 * unbind is meant to run once after construction; it nulls every bound field and detaches the
 * click listener, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  private View view2131231158;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, as
    // ButterKnife.bind(this) does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string in its error when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_actionbar_back, "field 'ivActionbarBack' and method 'onViewClicked'");
    target.ivActionbarBack = Utils.castView(view, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's own field has been cleared.
    view2131231158 = view;
    // Repeated taps in a quick burst call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.mybillRv = Utils.findRequiredViewAsType(source, R.id.mybill_rv, "field 'mybillRv'", RecyclerView.class);
    // The refresh layout has no listeners set here; onCreate adds them after binding.
    target.mybillRefresh = Utils.findRequiredViewAsType(source, R.id.mybill_refresh, "field 'mybillRefresh'", SmartRefreshLayout.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // Taking and clearing target first makes a repeated unbind throw instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.mybillRv = null;
    target.mybillRefresh = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    view2131231158.setOnClickListener(null);
    view2131231158 = null;
  }
}
