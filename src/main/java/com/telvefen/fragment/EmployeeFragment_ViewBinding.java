/*
 * ButterKnife binding for EmployeeFragment. The constructor finds the list and the refresh layout
 * in the given root view and writes them into the fragment's fields, and unbind sets those fields
 * back to null. Each binding object serves one bind and one unbind.
 */
package com.telvefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  @UiThread
  public EmployeeFragment_ViewBinding(EmployeeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name goes into
    // that error message.
    target.employeeRecycler = Utils.findRequiredViewAsType(source, R.id.employee_recycler, "field 'employeeRecycler'", RecyclerView.class);
    target.employeeRefresh = Utils.findRequiredViewAsType(source, R.id.employee_refresh, "field 'employeeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeRecycler = null;
    target.employeeRefresh = null;
  }
}
