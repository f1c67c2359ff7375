/*
 * Binds StoreCategroyActivity's header, list and refresh layout to its fields. Only the back icon
 * gets a debounced click listener, and it calls onViewClicked with no arguments. unbind() may run
 * once: it nulls the five fields and detaches that listener.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCategroyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a second call sees null and throws.
   */
  private StoreCategroyActivity target;

  private View viewIvMeBack;

  @UiThread
  public StoreCategroyActivity_ViewBinding(StoreCategroyActivity target) {
    // Looks views up from the window's decor view, so setContentView must be called before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCategroyActivity_ViewBinding(final StoreCategroyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    viewIvMeBack = view;
    // The listener captures the activity, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.advicegoodRecycle = Utils.findRequiredViewAsType(source, R.id.advicegood_recycle, "field 'advicegoodRecycle'", RecyclerView.class);
    // Every lookup is required; a missing id fails binding with the field named in the message.
    target.advicegoodRefresh = Utils.findRequiredViewAsType(source, R.id.advicegood_refresh, "field 'advicegoodRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCategroyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.advicegoodRecycle = null;
    target.advicegoodRefresh = null;

    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
  }
}
