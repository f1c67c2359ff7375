/*
 * Fills LocalCityActivity's eight view fields from the source view by id. Three of them, the back,
 * search and sort views, share a click path into onViewClicked(View), which tells them apart by
 * the view passed in. unbind clears the fields, then detaches and drops the three listeners; a
 * second call throws. A lookup fails construction if its id is missing or, for castView, if the
 * view has another type.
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

public class LocalCityActivity_ViewBinding implements Unbinder {
  private LocalCityActivity target;

  /**
   * These three fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131296352;

  private View view2131296359;

  private View view2131296360;

  @UiThread
  public LocalCityActivity_ViewBinding(LocalCityActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalCityActivity_ViewBinding(final LocalCityActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view that also has a field is found once and then cast to the field's type, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.city_back, "field 'cityBack' and method 'onViewClicked'");
    target.cityBack = Utils.castView(view, R.id.city_back, "field 'cityBack'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because one onViewClicked handles all three clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    target.cityRecy = Utils.findRequiredViewAsType(source, R.id.city_recy, "field 'cityRecy'", RecyclerView.class);
    target.cityRecy2 = Utils.findRequiredViewAsType(source, R.id.city_recy2, "field 'cityRecy2'", RecyclerView.class);
    // cityRefresh is typed as the smartrefresh library's SmartRefreshLayout.
    target.cityRefresh = Utils.findRequiredViewAsType(source, R.id.city_refresh, "field 'cityRefresh'", SmartRefreshLayout.class);
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_search, "field 'citySearch' and method 'onViewClicked'");
    target.citySearch = Utils.castView(view, R.id.city_search, "field 'citySearch'", LinearLayout.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_sort, "field 'citySort' and method 'onViewClicked'");
    target.citySort = Utils.castView(view, R.id.city_sort, "field 'citySort'", TextView.class);
    view2131296360 = view;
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
    LocalCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityBack = null;
    target.cityRecy = null;
    target.cityRecy2 = null;
    target.cityRefresh = null;
    target.tvDataNo = null;
    target.llDataNo = null;
    target.citySearch = null;
    target.citySort = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the cleared activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
