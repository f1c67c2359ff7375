/*
 * Wires InformationActivity's views: the constructor finds the tab bar, pager, line layout and
 * title by id and casts them into the activity's fields. It routes back-button clicks to
 * onViewClicked, and unbind clears those fields and the listener.
 */
package com.telvefen.activity.hcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View viewCateBack;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches the window's decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", TabLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", ViewPager.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The back button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.cate_back, "method 'onViewClicked'");
    viewCateBack = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // Once target is cleared, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTab = null;
    target.orderView = null;
    target.line = null;
    target.name = null;

    viewCateBack.setOnClickListener(null);
    viewCateBack = null;
  }
}
