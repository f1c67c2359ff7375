/*
 * Connects QiuFragment's search box and list fields to their views, and its search button to
 * onViewClicked, through a listener that filters out rapid repeat clicks. unbind undoes this once:
 * it clears the fields and the listener, and a second call throws IllegalStateException.
 */
package com.telvefen.fragment.qiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class QiuFragment_ViewBinding implements Unbinder {
  private QiuFragment target;

  private View viewTvCircleSearch;

  @UiThread
  public QiuFragment_ViewBinding(final QiuFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.etCircleSearch = Utils.findRequiredViewAsType(source, R.id.et_circle_search, "field 'etCircleSearch'", EditText.class);
    target.rvCircleList = Utils.findRequiredViewAsType(source, R.id.rv_circle_list, "field 'rvCircleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_circle_search, "method 'onViewClicked'");
    viewTvCircleSearch = view;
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
    QiuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.etCircleSearch = null;
    target.rvCircleList = null;

    viewTvCircleSearch.setOnClickListener(null);
    viewTvCircleSearch = null;
  }
}
