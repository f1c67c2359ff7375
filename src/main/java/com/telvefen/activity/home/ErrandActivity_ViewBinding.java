/*
 * Connects ErrandActivity's annotated fields to views in its layout and sends taps on six of them
 * to onViewClicked; unbind undoes all of it. The one-argument constructor searches under the
 * window's decor view, and the two-argument one searches under any given root. Each lookup throws
 * when a required view is missing or has the wrong type, and the message names the field. The View
 * fields keep the clickable views so unbind can still detach their listeners after it has cleared
 * the activity's fields.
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

public class ErrandActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. Null means the bindings are already gone.
   */
  private ErrandActivity target;

  /**
   * Clickable views are kept apart from the activity's typed fields because unbind nulls those
   * fields before it removes listeners from these.
   */
  private View ivMeBackView;
  private View rlErrandView;
  private View tvErrandOrderView;
  private View tvSortView;
  private View tvErrandSearchView;
  private View tvErrandToorderView;

  @UiThread
  public ErrandActivity_ViewBinding(ErrandActivity target) {
    // Searches the whole window, so the activity's content must be set before this runs or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrandActivity_ViewBinding(final ErrandActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    ivMeBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the tapped view to
    // onViewClicked, whose switch tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A view with no click handler is found and cast in a single call, and no reference is kept
    // for unbind.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_errand, "field 'rlErrand' and method 'onViewClicked'");
    target.rlErrand = Utils.castView(view, R.id.rl_errand, "field 'rlErrand'", LinearLayout.class);
    rlErrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_errand_order, "field 'tvErrandOrder' and method 'onViewClicked'");
    target.tvErrandOrder = Utils.castView(view, R.id.tv_errand_order, "field 'tvErrandOrder'", TextView.class);
    tvErrandOrderView = view;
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
    target.errandRecy = Utils.findRequiredViewAsType(source, R.id.errand_recy, "field 'errandRecy'", RecyclerView.class);
    target.errandSmart = Utils.findRequiredViewAsType(source, R.id.errand_smart, "field 'errandSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_errand_search, "field 'tvErrandSearch' and method 'onViewClicked'");
    target.tvErrandSearch = Utils.castView(view, R.id.tv_errand_search, "field 'tvErrandSearch'", TextView.class);
    tvErrandSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_errand_toorder, "field 'tvErrandToorder' and method 'onViewClicked'");
    target.tvErrandToorder = Utils.castView(view, R.id.tv_errand_toorder, "field 'tvErrandToorder'", TextView.class);
    tvErrandToorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrandActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.rlErrand = null;
    target.tvErrandOrder = null;
    target.tvSort = null;
    target.errandRecy = null;
    target.errandSmart = null;
    target.tvErrandSearch = null;
    target.tvErrandToorder = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // Removing the listeners drops their captured reference to the activity, which would otherwise
    // stay reachable from the views.
    ivMeBackView.setOnClickListener(null);
    ivMeBackView = null;
    rlErrandView.setOnClickListener(null);
    rlErrandView = null;
    tvErrandOrderView.setOnClickListener(null);
    tvErrandOrderView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvErrandSearchView.setOnClickListener(null);
    tvErrandSearchView = null;
    tvErrandToorderView.setOnClickListener(null);
    tvErrandToorderView = null;
  }
}
