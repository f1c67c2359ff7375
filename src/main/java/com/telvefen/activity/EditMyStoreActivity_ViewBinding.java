/*
 * Connects EditMyStoreActivity's fields and its one click handler to views under a source view.
 * The store-type label is both a field and a click target, so it is found once, cast to TextView,
 * and given a listener. The back icon and save button only get listeners. unbind nulls the fields
 * and removes all three listeners once, throwing if called again.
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

public class EditMyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private EditMyStoreActivity target;

  private View viewIvMeBack;

  /**
   * The type label's view is kept separately from the activity field, so unbind can remove its
   * listener after nulling that field.
   */
  private View viewTvStoreType;

  private View viewBtnStoreSave;

  @UiThread
  public EditMyStoreActivity_ViewBinding(EditMyStoreActivity target) {
    // Binds against the window's decor view, which holds the layout set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyStoreActivity_ViewBinding(final EditMyStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    // Found once as a plain view so the same instance serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_store_type, "field 'tvStoreType' and method 'onViewClicked'");
    // castView checks the type: if the view is not a TextView, it fails with a message naming
    // tvStoreType.
    target.tvStoreType = Utils.castView(view, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    viewTvStoreType = view;
    // All three listeners call the same handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStoreMobile = Utils.findRequiredViewAsType(source, R.id.et_store_mobile, "field 'etStoreMobile'", EditText.class);
    target.etStoreAddress = Utils.findRequiredViewAsType(source, R.id.et_store_address, "field 'etStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewIvMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store_save, "method 'onViewClicked'");
    viewBtnStoreSave = view;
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
    EditMyStoreActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.etStoreName = null;
    target.tvStoreType = null;
    target.etStoreMobile = null;
    target.etStoreAddress = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
    viewTvStoreType.setOnClickListener(null);
    viewTvStoreType = null;
    viewBtnStoreSave.setOnClickListener(null);
    viewBtnStoreSave = null;
  }
}
