/*
 * Binds CircleCityLifeActivity's annotated fields to views found under a source view and sends
 * clicks on the back button and the search bar to its onViewClicked. The one-argument constructor
 * uses the window's decor view as the source. Each lookup throws an exception naming the field if
 * the id is absent or the view has another type. unbind reverses all of this: it nulls every
 * field, detaches both click listeners and leaves the object unusable.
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

public class CircleCityLifeActivity_ViewBinding implements Unbinder {
  private CircleCityLifeActivity target;

  /**
   * Back-button view, kept so unbind can remove its click listener.
   */
  private View view2131296400;

  /**
   * Search-bar view, kept for the same reason.
   */
  private View view2131296682;

  @UiThread
  public CircleCityLifeActivity_ViewBinding(CircleCityLifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleCityLifeActivity_ViewBinding(final CircleCityLifeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131296400 = view;
    // Debouncing listener: a quick burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonText = Utils.findRequiredViewAsType(source, R.id.common_text, "field 'commonText'", TextView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.washRecycleview = Utils.findRequiredViewAsType(source, R.id.wash_recycleview, "field 'washRecycleview'", RecyclerView.class);
    target.cityWashRefreshlayout = Utils.findRequiredViewAsType(source, R.id.city_wash_refreshlayout, "field 'cityWashRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCityLifeActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBack = null;
    target.commonText = null;
    target.tvSearchTip = null;
    target.llSearch = null;
    target.tvSort = null;
    target.washRecycleview = null;
    target.cityWashRefreshlayout = null;

    // Each listener holds target, so detaching it drops the view's reference back to the activity.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
  }
}
