/*
 * Binds CircleDetailActivity's eight annotated fields to views found under a source view, which is
 * the window's decor view by default, and sends clicks on the back icon to onViewClicked. Each
 * lookup throws with the field's name if the id is missing or the view has another type. unbind
 * nulls every field, detaches the click listener and can run only once.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * Back-icon view, kept so unbind can take its listener off.
   */
  private View view2131296618;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    view2131296618 = view;
    // Debouncing listener: a quick burst of taps reaches onViewClicked once, so finish is not
    // called again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.tickerProgress = Utils.findRequiredViewAsType(source, R.id.ticker_progress, "field 'tickerProgress'", ProgressBar.class);
    target.ticketWb = Utils.findRequiredViewAsType(source, R.id.ticket_wb, "field 'ticketWb'", WebView.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", TabLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", ViewPager.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailActivity target = this.target;
    // Stops a second unbind; the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.tickerProgress = null;
    target.ticketWb = null;
    target.orderTab = null;
    target.orderView = null;
    target.line = null;

    // The listener holds target, so removing it drops the view's reference back to the activity.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
