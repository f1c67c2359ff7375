/*
 * Connects CityJoinDetailActivity's annotated fields and its click handler to views under a source
 * view, and later disconnects them. The constructor looks up each id and fails if one is absent or
 * of the wrong type. It routes clicks on the back icon and the submit button to onViewClicked
 * through debouncing listeners. unbind clears the fields and listeners once and throws on any
 * later call.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class CityJoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; it is set to null there, which marks this
   * binding as cleared.
   */
  private CityJoinDetailActivity target;

  /**
   * The two clickable views are held here because the activity has no fields for them, yet unbind
   * must still remove their listeners.
   */
  private View viewIvMeBack;

  private View viewBtnCityjoinSubmit;

  @UiThread
  public CityJoinDetailActivity_ViewBinding(CityJoinDetailActivity target) {
    // Binds against the window's decor view, which contains the whole layout that setContentView
    // installed before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityJoinDetailActivity_ViewBinding(final CityJoinDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not a TextView.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.etCityjoinProvince = Utils.findRequiredViewAsType(source, R.id.et_cityjoin_province, "field 'etCityjoinProvince'", EditText.class);
    target.etCityjoinCity = Utils.findRequiredViewAsType(source, R.id.et_cityjoin_city, "field 'etCityjoinCity'", EditText.class);
    target.etCityjoinArea = Utils.findRequiredViewAsType(source, R.id.et_cityjoin_area, "field 'etCityjoinArea'", EditText.class);
    target.etCityjoinName = Utils.findRequiredViewAsType(source, R.id.et_cityjoin_name, "field 'etCityjoinName'", EditText.class);
    target.etCityjoinMobile = Utils.findRequiredViewAsType(source, R.id.et_cityjoin_mobile, "field 'etCityjoinMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewIvMeBack = view;
    // The debouncing listener filters out rapid repeat clicks before passing the view on, so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cityjoin_submit, "method 'onViewClicked'");
    viewBtnCityjoinSubmit = view;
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
    CityJoinDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.etCityjoinProvince = null;
    target.etCityjoinCity = null;
    target.etCityjoinArea = null;
    target.etCityjoinName = null;
    target.etCityjoinMobile = null;

    // The listeners are removed so the views stop referring to the activity through the anonymous
    // listener classes.
    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
    viewBtnCityjoinSubmit.setOnClickListener(null);
    viewBtnCityjoinSubmit = null;
  }
}
