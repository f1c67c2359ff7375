/*
 * Binds GuideActivity's enter label both as its field and as the trigger for its no-argument
 * onViewClicked, and undoes both in unbind.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here makes a second unbind throw.
   */
  private GuideActivity target;

  private View viewGuideEnter;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so an absent id fails naming both.
    view = Utils.findRequiredView(source, R.id.tv_guide_enter, "field 'tvGuideEnter' and method 'onViewClicked'");
    // If the view is not a TextView, the cast fails with a message naming the field.
    target.tvGuideEnter = Utils.castView(view, R.id.tv_guide_enter, "field 'tvGuideEnter'", TextView.class);
    viewGuideEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is passed on without the view, matching the handler's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuideEnter = null;

    // Clearing the listener stops the view from referring to the activity after unbind.
    viewGuideEnter.setOnClickListener(null);
    viewGuideEnter = null;
  }
}
