/*
 * Binds HomeCommonActivity's views by id and routes its back, search and sort clicks to
 * onViewClicked. The constructor fills every annotated field from a source view and keeps the
 * three clickable views, so that unbind can later detach their listeners. unbind then clears all
 * fields, and it can run only once.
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

public class HomeCommonActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null marks the bindings as already released.
   */
  private HomeCommonActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View commonBackView;
  private View llSearchView;
  private View tvSortView;

  @UiThread
  public HomeCommonActivity_ViewBinding(HomeCommonActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCommonActivity_ViewBinding(final HomeCommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // DebouncingOnClickListener swallows a burst of rapid clicks and passes a single one on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commonText = Utils.findRequiredViewAsType(source, R.id.common_text, "field 'commonText'", TextView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeCommonRv = Utils.findRequiredViewAsType(source, R.id.home_common_rv, "field 'homeCommonRv'", RecyclerView.class);
    target.homeCommonSmart = Utils.findRequiredViewAsType(source, R.id.homecommon_smart, "field 'homeCommonSmart'", SmartRefreshLayout.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommonActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBack = null;
    target.commonText = null;
    target.tvSearchTip = null;
    target.llSearch = null;
    target.tvSort = null;
    target.homeCommonRv = null;
    target.homeCommonSmart = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // The listeners capture target, so removing them along with the fields leaves the views with
    // no path back to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
