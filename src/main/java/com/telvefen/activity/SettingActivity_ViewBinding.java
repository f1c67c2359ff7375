/*
 * Connects SettingActivity's header and settings controls to its fields and click handler. The
 * constructor finds each view by id in a source tree and casts it into the matching activity
 * field. For five clickable views it also keeps a private reference and installs a debounced
 * listener that forwards the clicked view to target.onViewClicked. unbind() reverses this once: it
 * drops the target, nulls every field it set, then detaches the five listeners and forgets their
 * views.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear the activity's fields; it becomes null after unbinding, which
   * is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each of these five views is kept only so unbind() can remove the listener it was given; the
   * plain bound fields need no copy here.
   */
  private View viewIvMeBack;

  private View viewTvSettingMyinformation;

  private View viewRlSettingMyphone;

  private View viewTvSettingForus;

  private View viewBtnSettingExit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the tree, so a layout
    // without these views cannot be bound silently.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    viewIvMeBack = view;
    // Debounced so a rapid second tap is dropped. Each listener passes its view on, so the single
    // handler receives which control was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_myinformation, "field 'tvSettingMyinformation' and method 'onViewClicked'");
    target.tvSettingMyinformation = Utils.castView(view, R.id.tv_setting_myinformation, "field 'tvSettingMyinformation'", TextView.class);
    viewTvSettingMyinformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSettingMyphone = Utils.findRequiredViewAsType(source, R.id.tv_setting_myphone, "field 'tvSettingMyphone'", TextView.class);
    // Only the enclosing row takes clicks; the phone text inside it is bound above without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_setting_myphone, "field 'rlSettingMyphone' and method 'onViewClicked'");
    target.rlSettingMyphone = Utils.castView(view, R.id.rl_setting_myphone, "field 'rlSettingMyphone'", RelativeLayout.class);
    viewRlSettingMyphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_forus, "field 'tvSettingForus' and method 'onViewClicked'");
    target.tvSettingForus = Utils.castView(view, R.id.tv_setting_forus, "field 'tvSettingForus'", TextView.class);
    viewTvSettingForus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "field 'btnSettingExit' and method 'onViewClicked'");
    target.btnSettingExit = Utils.castView(view, R.id.btn_setting_exit, "field 'btnSettingExit'", Button.class);
    viewBtnSettingExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.tvSettingMyinformation = null;
    target.tvSettingMyphone = null;
    target.rlSettingMyphone = null;
    target.tvSettingForus = null;
    target.btnSettingExit = null;

    // The listeners capture the activity, so detaching them keeps the views from holding it after
    // unbinding.
    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
    viewTvSettingMyinformation.setOnClickListener(null);
    viewTvSettingMyinformation = null;
    viewRlSettingMyphone.setOnClickListener(null);
    viewRlSettingMyphone = null;
    viewTvSettingForus.setOnClickListener(null);
    viewTvSettingForus = null;
    viewBtnSettingExit.setOnClickListener(null);
    viewBtnSettingExit = null;
  }
}
