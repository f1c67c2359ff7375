package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  private View viewTabHome;

  private View viewTabCircle;

  private View viewTabOrder;

  private View viewTabMe;

  private View viewTvHomeSetting;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    target.homePanel = Utils.findRequiredViewAsType(source, R.id.home_panel, "field 'homePanel'", LinearLayout.class);
    target.homeClassifyRv = Utils.findRequiredViewAsType(source, R.id.home_classify_rv, "field 'homeClassifyRv'", RecyclerView.class);
    target.homeRecommendRv = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv, "field 'homeRecommendRv'", RecyclerView.class);
    target.homeCircleRv = Utils.findRequiredViewAsType(source, R.id.home_circle_rv, "field 'homeCircleRv'", RecyclerView.class);
    target.homeOrderPanel = Utils.findRequiredViewAsType(source, R.id.home_order_panel, "field 'homeOrderPanel'", LinearLayout.class);
    target.homeMePanel = Utils.findRequiredViewAsType(source, R.id.home_me_panel, "field 'homeMePanel'", LinearLayout.class);
    target.homeMeRv = Utils.findRequiredViewAsType(source, R.id.home_me_rv, "field 'homeMeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_setting, "field 'tvHomeSetting' and method 'onSettingClicked'");
    target.tvHomeSetting = Utils.castView(view, R.id.tv_home_setting, "field 'tvHomeSetting'", TextView.class);
    viewTvHomeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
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

    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabCircle.setOnClickListener(null);
    viewTabCircle = null;
    viewTabOrder.setOnClickListener(null);
    viewTabOrder = null;
    viewTabMe.setOnClickListener(null);
    viewTabMe = null;
    viewTvHomeSetting.setOnClickListener(null);
    viewTvHomeSetting = null;
  }
}
