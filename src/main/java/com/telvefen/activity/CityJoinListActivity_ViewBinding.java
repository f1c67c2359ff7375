/*
 * Connects CityJoinListActivity's title, list and empty-panel fields to views under a source view,
 * and sends back-icon clicks to its no-argument onViewClicked. unbind clears these once and throws
 * if it is called again.
 */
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

public class CityJoinListActivity_ViewBinding implements Unbinder {
  private CityJoinListActivity target;

  /**
   * The back icon has no field on the activity, so it is kept here for unbind to remove its
   * listener.
   */
  private View viewIvMeBack;

  @UiThread
  public CityJoinListActivity_ViewBinding(CityJoinListActivity target) {
    // Uses the window's decor view, which holds the content layout that was set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityJoinListActivity_ViewBinding(final CityJoinListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.mycityjoinRv = Utils.findRequiredViewAsType(source, R.id.mycityjoin_rv, "field 'mycityjoinRv'", RecyclerView.class);
    target.llDataNo = Utils.findRequiredViewAsType(source, R.id.ll_data_no, "field 'llDataNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewIvMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityJoinListActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.mycityjoinRv = null;
    target.llDataNo = null;

    // Removing the listener drops the view's reference to the activity.
    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
  }
}
