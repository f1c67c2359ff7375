/*
 * Wires FangFragment to its layout: it fills the two view fields and gives each of the eight
 * clickable views a debounced listener that forwards to onViewClicked. The clickable views are
 * kept in fields only so unbind can take their listeners off again. unbind then drops every
 * reference, so neither the fragment nor this object keeps the view tree. Build one per inflated
 * view and unbind it once; a second unbind throws.
 */
package com.telvefen.fragment.fang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class FangFragment_ViewBinding implements Unbinder {
  private FangFragment target;

  private View viewTvCircleSearch;
  private View viewTvFangTypeOne;
  private View viewTvFangTypeTwo;
  private View viewTvFangTypeThree;
  private View viewTvFangTypeFour;
  private View viewTvFangTypeFive;
  private View viewTvFangInfo;
  private View viewTvFangSuan;

  @UiThread
  public FangFragment_ViewBinding(final FangFragment target, View source) {
    this.target = target;

    // Reused for each lookup; the field assigned right after each one keeps that view for unbind.
    View view;
    target.etCircleSearch = Utils.findRequiredViewAsType(source, R.id.et_circle_search, "field 'etCircleSearch'", EditText.class);
    target.rvCircleList = Utils.findRequiredViewAsType(source, R.id.rv_circle_list, "field 'rvCircleList'", RecyclerView.class);
    // The quoted text names the method in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_circle_search, "method 'onViewClicked'");
    viewTvCircleSearch = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five type views all forward to one method, which tells them apart by their position in
    // the parent.
    view = Utils.findRequiredView(source, R.id.tv_fang_type_one, "method 'onViewClicked'");
    viewTvFangTypeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_type_two, "method 'onViewClicked'");
    viewTvFangTypeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_type_three, "method 'onViewClicked'");
    viewTvFangTypeThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_type_four, "method 'onViewClicked'");
    viewTvFangTypeFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_type_five, "method 'onViewClicked'");
    viewTvFangTypeFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_info, "method 'onViewClicked'");
    viewTvFangInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang_suan, "method 'onViewClicked'");
    viewTvFangSuan = view;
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
    FangFragment target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from keeping its old views after the view is
    // destroyed.
    target.etCircleSearch = null;
    target.rvCircleList = null;

    // Listeners come off before the fields are nulled, since afterwards no reference would be left
    // to reach the views through.
    viewTvCircleSearch.setOnClickListener(null);
    viewTvCircleSearch = null;
    viewTvFangTypeOne.setOnClickListener(null);
    viewTvFangTypeOne = null;
    viewTvFangTypeTwo.setOnClickListener(null);
    viewTvFangTypeTwo = null;
    viewTvFangTypeThree.setOnClickListener(null);
    viewTvFangTypeThree = null;
    viewTvFangTypeFour.setOnClickListener(null);
    viewTvFangTypeFour = null;
    viewTvFangTypeFive.setOnClickListener(null);
    viewTvFangTypeFive = null;
    viewTvFangInfo.setOnClickListener(null);
    viewTvFangInfo = null;
    viewTvFangSuan.setOnClickListener(null);
    viewTvFangSuan = null;
  }
}
