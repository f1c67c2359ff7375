/*
 * Connects a StoreBookActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id in the source view, casts it to its field's type
 * and stores it on the target. It attaches debounced click listeners to the back icon, the coupon
 * row and the submit text, all routed to the activity's single onViewClicked handler. unbind must
 * come after construction and only once: it nulls every field on the target and removes the three
 * listeners.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class StoreBookActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private StoreBookActivity target;

  /**
   * The three clickable views are kept separately from the target's fields so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View viewIvMeBack;

  private View viewRlBookCoupon;

  private View viewTvBookSumbit;

  @UiThread
  public StoreBookActivity_ViewBinding(StoreBookActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreBookActivity_ViewBinding(final StoreBookActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message raised when the id is absent
    // from the source tree.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
    target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
    viewIvMeBack = view;
    // The debouncing listener drops further clicks until a reset it posts to the main thread has
    // run, so a quick double tap on submit reaches onViewClicked once; the handler tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are looked up and type-checked in one call; a view of another class
    // fails with an exception naming the field.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.tvShopbookStorename = Utils.findRequiredViewAsType(source, R.id.tv_shopbook_storename, "field 'tvShopbookStorename'", TextView.class);
    target.tvShopbookGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_shopbook_goodsname, "field 'tvShopbookGoodsname'", TextView.class);
    target.etBookNumber = Utils.findRequiredViewAsType(source, R.id.et_book_number, "field 'etBookNumber'", EditText.class);
    target.etBookPerson = Utils.findRequiredViewAsType(source, R.id.et_book_person, "field 'etBookPerson'", EditText.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.etBookPhone = Utils.findRequiredViewAsType(source, R.id.et_book_phone, "field 'etBookPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_book_coupon, "field 'rlBookCoupon' and method 'onViewClicked'");
    target.rlBookCoupon = Utils.castView(view, R.id.rl_book_coupon, "field 'rlBookCoupon'", RelativeLayout.class);
    viewRlBookCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBookTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_book_totalprice, "field 'tvBookTotalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_book_sumbit, "field 'tvBookSumbit' and method 'onViewClicked'");
    target.tvBookSumbit = Utils.castView(view, R.id.tv_book_sumbit, "field 'tvBookSumbit'", TextView.class);
    viewTvBookSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreorderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_coupon, "field 'tvStoreorderCoupon'", TextView.class);
    target.chao = Utils.findRequiredViewAsType(source, R.id.chao, "field 'chao'", RelativeLayout.class);
    target.bu = Utils.findRequiredViewAsType(source, R.id.bu, "field 'bu'", RelativeLayout.class);
    target.tv_errandorder_bu = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_bu, "field 'tv_errandorder_bu'", TextView.class);
    target.tv_errandorder_price = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_price, "field 'tv_errandorder_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBookActivity target = this.target;
    // A second call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the bindings count as released before the fields below are reset.
    this.target = null;

    target.ivMeBack = null;
    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.tvShopbookStorename = null;
    target.tvShopbookGoodsname = null;
    target.etBookNumber = null;
    target.etBookPerson = null;
    target.llShow = null;
    target.etBookPhone = null;
    target.rlBookCoupon = null;
    target.tvBookTotalprice = null;
    target.tvBookSumbit = null;
    target.tvStoreorderCoupon = null;
    target.chao = null;
    target.bu = null;
    target.tv_errandorder_bu = null;
    target.tv_errandorder_price = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
    viewRlBookCoupon.setOnClickListener(null);
    viewRlBookCoupon = null;
    viewTvBookSumbit.setOnClickListener(null);
    viewTvBookSumbit = null;
  }
}
