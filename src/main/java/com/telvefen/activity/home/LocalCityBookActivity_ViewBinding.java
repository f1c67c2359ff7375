/*
 * Assigns LocalCityBookActivity's eleven view fields by id from the source view, and wires both
 * the back view and the submit view to onViewClicked(View), which switches on the clicked view.
 * unbind clears every field, detaches both listeners and drops the stored views; calling it again
 * throws IllegalStateException. If an id is missing, or a clickable view's type differs from its
 * field, construction fails with the quoted field name in the error.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class LocalCityBookActivity_ViewBinding implements Unbinder {
  private LocalCityBookActivity target;

  /**
   * Both stored views exist only so unbind can remove the listeners set on them.
   */
  private View viewIvMeBack;

  private View viewTvLocalbookSumbit;

  @UiThread
  public LocalCityBookActivity_ViewBinding(LocalCityBookActivity target) {
    // Uses the window's decor view as the search root, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalCityBookActivity_ViewBinding(final LocalCityBookActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    viewIvMeBack = view;
    // The debouncing listener lets one click through and drops any that arrive before its posted
    // re-enable runs, so a double tap cannot submit twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvLocalbookStorename = Utils.findRequiredViewAsType(source, R.id.tv_localbook_storename, "field 'tvLocalbookStorename'", TextView.class);
    target.tvLocalbookGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_localbook_goodsname, "field 'tvLocalbookGoodsname'", TextView.class);
    target.tvLocalbookPrice = Utils.findRequiredViewAsType(source, R.id.tv_localbook_price, "field 'tvLocalbookPrice'", TextView.class);
    target.etLocalbookNumber = Utils.findRequiredViewAsType(source, R.id.et_localbook_number, "field 'etLocalbookNumber'", EditText.class);
    target.llLocalbookContact = Utils.findRequiredViewAsType(source, R.id.ll_localbook_contact, "field 'llLocalbookContact'", LinearLayout.class);
    target.etLocalbookPerson = Utils.findRequiredViewAsType(source, R.id.et_localbook_person, "field 'etLocalbookPerson'", EditText.class);
    target.etLocalbookPhone = Utils.findRequiredViewAsType(source, R.id.et_localbook_phone, "field 'etLocalbookPhone'", EditText.class);
    target.tvLocalbookTotal = Utils.findRequiredViewAsType(source, R.id.tv_localbook_total, "field 'tvLocalbookTotal'", TextView.class);
    // The submit view shares the back view's handler; the activity picks the action from the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_localbook_sumbit, "field 'tvLocalbookSumbit' and method 'onViewClicked'");
    target.tvLocalbookSumbit = Utils.castView(view, R.id.tv_localbook_sumbit, "field 'tvLocalbookSumbit'", TextView.class);
    viewTvLocalbookSumbit = view;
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
    LocalCityBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above rather than
    // partway through.
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvLocalbookStorename = null;
    target.tvLocalbookGoodsname = null;
    target.tvLocalbookPrice = null;
    target.etLocalbookNumber = null;
    target.llLocalbookContact = null;
    target.etLocalbookPerson = null;
    target.etLocalbookPhone = null;
    target.tvLocalbookTotal = null;
    target.tvLocalbookSumbit = null;

    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
    viewTvLocalbookSumbit.setOnClickListener(null);
    viewTvLocalbookSumbit = null;
  }
}
