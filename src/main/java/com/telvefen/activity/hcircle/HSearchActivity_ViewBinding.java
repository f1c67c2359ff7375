/*
 * Wires HSearchActivity's views and clicks. The constructor looks up the RecyclerView and title by
 * id and casts them into the activity's fields. It sends clicks on the title and the back button
 * to onViewClicked, and unbind undoes all of this.
 */
package com.telvefen.activity.hcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class HSearchActivity_ViewBinding implements Unbinder {
  private HSearchActivity target;

  private View viewName;

  private View viewCateBack;

  @UiThread
  public HSearchActivity_ViewBinding(HSearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSearchActivity_ViewBinding(final HSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'searchRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    viewName = view;
    // Both listeners call the same method, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cate_back has no field, so only its view is kept, for unbind to clear the listener.
    view = Utils.findRequiredView(source, R.id.cate_back, "method 'onViewClicked'");
    viewCateBack = view;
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
    HSearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecy = null;
    target.name = null;

    viewName.setOnClickListener(null);
    viewName = null;
    viewCateBack.setOnClickListener(null);
    viewCateBack = null;
  }
}
