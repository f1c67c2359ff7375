/*
 * Connects HomePageActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handlers; unbind reverses both. Views that carry a listener are also kept in private fields
 * here, because unbind needs them to detach the listeners after the activity's own fields are
 * cleared. Construct once after the content view exists, then call unbind once; a second unbind
 * throws.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private HomePageActivity target;

  /**
   * Each view field below holds a clicked view only so unbind can remove its listener. The four
   * tab views have no field on the activity at all.
   */
  private View viewTabHome;

  private View viewTabCircle;

  private View viewTabOrder;

  private View viewTabMe;

  private View viewTvOrderAll;

  private View viewTvOrderUnfinished;

  private View viewTvOrderFinished;
  private View viewTvHomeSetting;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window. The
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the given class,
    // and the quoted description names the field in that message.
    target.homePanel = Utils.findRequiredViewAsType(source, R.id.home_panel, "field 'homePanel'", LinearLayout.class);
    target.homeClassifyRv = Utils.findRequiredViewAsType(source, R.id.home_classify_rv, "field 'homeClassifyRv'", RecyclerView.class);
    target.homeRecommendRv = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv, "field 'homeRecommendRv'", RecyclerView.class);
    target.homeCircleRv = Utils.findRequiredViewAsType(source, R.id.home_circle_rv, "field 'homeCircleRv'", RecyclerView.class);
    target.homeOrderPanel = Utils.findRequiredViewAsType(source, R.id.home_order_panel, "field 'homeOrderPanel'", LinearLayout.class);
    target.homeMePanel = Utils.findRequiredViewAsType(source, R.id.home_me_panel, "field 'homeMePanel'", LinearLayout.class);
    target.homeMeRv = Utils.findRequiredViewAsType(source, R.id.home_me_rv, "field 'homeMeRv'", RecyclerView.class);
    // A view with both a field and a click handler is found once, cast for the field, and kept
    // uncast for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onOrderTabClicked'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    viewTvOrderAll = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances, so quick
    // repeat taps on any bound view run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three order tabs call the same handler and pass the tapped view, so the activity
        // must tell them apart by id.
        target.onOrderTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_unfinished, "field 'tvOrderUnfinished' and method 'onOrderTabClicked'");
    target.tvOrderUnfinished = Utils.castView(view, R.id.tv_order_unfinished, "field 'tvOrderUnfinished'", TextView.class);
    viewTvOrderUnfinished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_finished, "field 'tvOrderFinished' and method 'onOrderTabClicked'");
    target.tvOrderFinished = Utils.castView(view, R.id.tv_order_finished, "field 'tvOrderFinished'", TextView.class);
    viewTvOrderFinished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderTabClicked(p0);
      }
    });
    target.homeOrderRefresh = Utils.findRequiredViewAsType(source, R.id.home_order_refresh, "field 'homeOrderRefresh'", SmartRefreshLayout.class);
    target.homeOrderRv = Utils.findRequiredViewAsType(source, R.id.home_order_rv, "field 'homeOrderRv'", RecyclerView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_setting, "field 'tvHomeSetting' and method 'onSettingClicked'");
    target.tvHomeSetting = Utils.castView(view, R.id.tv_home_setting, "field 'tvHomeSetting'", TextView.class);
    viewTvHomeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The settings handler takes no argument, so the clicked view is dropped.
        target.onSettingClicked();
      }
    });
    // The four bottom tabs are bound for clicks only and share one handler that receives the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onViewClicked'");
    viewTabHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_circle, "method 'onViewClicked'");
    viewTabCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_order, "method 'onViewClicked'");
    viewTabOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onViewClicked'");
    viewTabMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second call fail at the check below instead of
    // touching nulled fields.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePanel = null;
    target.homeClassifyRv = null;
    target.homeRecommendRv = null;
    target.homeCircleRv = null;
    target.homeOrderPanel = null;
    target.homeMePanel = null;
    target.homeMeRv = null;
    target.tvHomeSetting = null;
    target.tvOrderAll = null;
    target.tvOrderUnfinished = null;
    target.tvOrderFinished = null;
    target.homeOrderRefresh = null;
    target.homeOrderRv = null;
    target.llDataNo = null;
    target.tvDataNo = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity, so the views no longer keep it reachable through them.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabCircle.setOnClickListener(null);
    viewTabCircle = null;
    viewTabOrder.setOnClickListener(null);
    viewTabOrder = null;
    viewTabMe.setOnClickListener(null);
    viewTabMe = null;
    viewTvOrderAll.setOnClickListener(null);
    viewTvOrderAll = null;
    viewTvOrderUnfinished.setOnClickListener(null);
    viewTvOrderUnfinished = null;
    viewTvOrderFinished.setOnClickListener(null);
    viewTvOrderFinished = null;
    viewTvHomeSetting.setOnClickListener(null);
    viewTvHomeSetting = null;
  }
}
