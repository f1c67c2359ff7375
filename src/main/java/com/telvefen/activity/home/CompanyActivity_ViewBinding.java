/*
 * Looks up the store screen's eight views by id, stores them in CompanyActivity's fields, and
 * wires the back view to onViewClicked; unbind clears the fields and the listener. A missing id
 * makes construction fail, and the error carries the quoted field or method name.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View viewMeBack;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.ivCompanyImg = Utils.findRequiredViewAsType(source, R.id.iv_company_img, "field 'ivCompanyImg'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyDelivery = Utils.findRequiredViewAsType(source, R.id.tv_company_delivery, "field 'tvCompanyDelivery'", TextView.class);
    target.llCompanyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_company_coupon, "field 'llCompanyCoupon'", LinearLayout.class);
    // The back view has no field in the activity: only its listener is bound, and viewMeBack keeps
    // the view for unbind.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewMeBack = view;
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
    CompanyActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of failing on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.ivCompanyImg = null;
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.tvCompanyPhone = null;
    target.tvCompanyAddress = null;
    target.tvCompanyDelivery = null;
    target.llCompanyCoupon = null;

    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
  }
}
