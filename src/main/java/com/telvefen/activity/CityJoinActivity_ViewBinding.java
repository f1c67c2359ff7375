/*
 * Binds CityJoinActivity's eight view fields from its layout. Clicks on the back image and the
 * join button go to onViewClicked along with the clicked view. These two views are kept so that
 * unbind can remove their listeners after clearing the activity's fields, and a second unbind
 * throws. The right-hand title text is bound only as a field, and the activity sets its own
 * listener on it.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityJoinActivity_ViewBinding implements Unbinder {
  private CityJoinActivity target;

  /**
   * Holds the back image only so unbind can take its listener off.
   */
  private View view2131296618;

  private View view2131296327;

  @UiThread
  public CityJoinActivity_ViewBinding(CityJoinActivity target) {
    // Looks views up from the decor view, which requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityJoinActivity_ViewBinding(final CityJoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked branches on the id of the view passed here.
        target.onViewClicked(p0);
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    // No listener is attached here, and initView sets the click handling for this text.
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.cityjoinRecycler = Utils.findRequiredViewAsType(source, R.id.cityjoin_recycler, "field 'cityjoinRecycler'", RecyclerView.class);
    target.cityjoinRefresh = Utils.findRequiredViewAsType(source, R.id.cityjoin_refresh, "field 'cityjoinRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_city_jion, "field 'btnCityJion' and method 'onViewClicked'");
    target.btnCityJion = Utils.castView(view, R.id.btn_city_jion, "field 'btnCityJion'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataNo = Utils.findRequiredViewAsType(source, R.id.tv_data_no, "field 'tvDataNo'", TextView.class);
    // The activity shows or hides this panel according to the result code of page 1.
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityJoinActivity target = this.target;
    // A null target means the bindings were already cleared, so the repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.cityjoinRecycler = null;
    target.cityjoinRefresh = null;
    target.btnCityJion = null;
    target.tvDataNo = null;
    target.llDataNo = null;

    // Removing both listeners drops their references to the activity.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
