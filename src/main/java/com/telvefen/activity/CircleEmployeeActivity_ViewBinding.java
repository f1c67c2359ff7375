/*
 * Connects a CircleEmployeeActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it to its field's type and stores it on the activity. It also routes
 * clicks on the back image to the activity's no-argument onViewClicked through a debouncing
 * listener. unbind undoes this by clearing the activity's view fields and the back image's
 * listener, and it may run only once.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class CircleEmployeeActivity_ViewBinding implements Unbinder {
  private CircleEmployeeActivity target;

  private View view2131296591;

  @UiThread
  public CircleEmployeeActivity_ViewBinding(CircleEmployeeActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleEmployeeActivity_ViewBinding(final CircleEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports when no view with this id exists in the
    // source tree.
    view = Utils.findRequiredView(source, R.id.iv_actionbar_back, "field 'ivActionbarBack' and method 'onViewClicked'");
    target.ivActionbarBack = Utils.castView(view, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    // Kept only so unbind can take the click listener off this same view.
    view2131296591 = view;
    // The debouncing listener turns rapid repeated taps into one call, so the back action does not
    // fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tvActionbarTitle'", TextView.class);
    target.circleEmployeeViewpager = Utils.findRequiredViewAsType(source, R.id.circle_employee_viewpager, "field 'circleEmployeeViewpager'", ViewPager.class);
    target.circleEmployeeTab = Utils.findRequiredViewAsType(source, R.id.circle_employee_tab, "field 'circleEmployeeTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleEmployeeActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected here rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.circleEmployeeViewpager = null;
    target.circleEmployeeTab = null;

    // Removing the listener drops the anonymous class, which holds the activity.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
