/*
 * Connects LocalCityDetialsActivity's annotated fields and click handler to the views of a layout.
 * The constructor looks up views by id, assigns eleven of them to the activity's fields, and
 * attaches listeners to three views that all call onViewClicked. Those three clickable views are
 * kept in fields so unbind can detach their listeners, after which every view field of the
 * activity is nulled. unbind may run only once per binding.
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

public class LocalCityDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private LocalCityDetialsActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296383;

  private View view2131297108;

  private View view2131296929;

  @UiThread
  public LocalCityDetialsActivity_ViewBinding(LocalCityDetialsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalCityDetialsActivity_ViewBinding(final LocalCityDetialsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field or method in that error.
    target.cityDetailBackg = Utils.findRequiredViewAsType(source, R.id.city_detail_backg, "field 'cityDetailBackg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.city_detail_back, "field 'cityDetailBack' and method 'onViewClicked'");
    target.cityDetailBack = Utils.castView(view, R.id.city_detail_back, "field 'cityDetailBack'", ImageView.class);
    view2131296383 = view;
    // Clicks pass through Butterknife's debouncing listener into onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCitydetailName = Utils.findRequiredViewAsType(source, R.id.tv_citydetail_name, "field 'tvCitydetailName'", TextView.class);
    target.tvCitydetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_citydetail_address, "field 'tvCitydetailAddress'", TextView.class);
    target.tvCitydetailsPhone = Utils.findRequiredViewAsType(source, R.id.tv_citydetails_phone, "field 'tvCitydetailsPhone'", TextView.class);
    target.citydetailRecy = Utils.findRequiredViewAsType(source, R.id.citydetail_recy, "field 'citydetailRecy'", RecyclerView.class);
    target.citydetailRefresh = Utils.findRequiredViewAsType(source, R.id.citydetail_refresh, "field 'citydetailRefresh'", SmartRefreshLayout.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onViewClicked'");
    target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    // store_tv_image gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.store_tv_image, "method 'onViewClicked'");
    view2131296929 = view;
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
    LocalCityDetialsActivity target = this.target;
    // A second unbind fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityDetailBackg = null;
    target.cityDetailBack = null;
    target.tvCitydetailName = null;
    target.tvCitydetailAddress = null;
    target.tvCitydetailsPhone = null;
    target.citydetailRecy = null;
    target.citydetailRefresh = null;
    target.llStore = null;
    target.tvGetCoupon = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
