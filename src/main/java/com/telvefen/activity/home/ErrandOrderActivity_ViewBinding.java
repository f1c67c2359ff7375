/*
 * Fills ErrandOrderActivity's nineteen annotated view fields from a layout and sends taps on four
 * of them to onViewClicked; unbind reverses both steps. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches any root it is given. Views without a
 * handler are found and cast in one step. Clickable views are found first, then cast, and also
 * stored here for unbind. Any missing id or type mismatch throws during construction, and the
 * message names the field, so a layout change surfaces at once and not as a later null.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class ErrandOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a repeated unbind is detected.
   */
  private ErrandOrderActivity target;

  /**
   * The four clickable views, kept so their listeners can be removed after the activity's fields
   * are nulled.
   */
  private View ivActionbarBackView;
  private View rlErrandorderAddressView;
  private View rlErrandorderCouponView;
  private View tvErrandOkView;

  @UiThread
  public ErrandOrderActivity_ViewBinding(ErrandOrderActivity target) {
    // The decor view only holds the layout once the activity's content has been set, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrandOrderActivity_ViewBinding(final ErrandOrderActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and onViewClicked, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_actionbar_back, "field 'ivActionbarBack' and method 'onViewClicked'");
    target.ivActionbarBack = Utils.castView(view, R.id.iv_actionbar_back, "field 'ivActionbarBack'", ImageView.class);
    ivActionbarBackView = view;
    // Every handler in this constructor calls the same onViewClicked, which has to tell the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvErrandorderAddress = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_address, "field 'tvErrandorderAddress'", TextView.class);
    target.llErrandorderAddress = Utils.findRequiredViewAsType(source, R.id.ll_errandorder_address, "field 'llErrandorderAddress'", LinearLayout.class);
    // The cast is checked against EditText, so the view with this id in the layout must be one or
    // construction throws.
    target.tvErrandorderUsername = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_username, "field 'tvErrandorderUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_errandorder_address, "field 'rlErrandorderAddress' and method 'onViewClicked'");
    target.rlErrandorderAddress = Utils.castView(view, R.id.rl_errandorder_address, "field 'rlErrandorderAddress'", RelativeLayout.class);
    rlErrandorderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Both checkboxes are bound only as fields; any checked-state handling belongs to the
    // activity.
    target.cbErrandorderAddress = Utils.findRequiredViewAsType(source, R.id.cb_errandorder_address, "field 'cbErrandorderAddress'", CheckBox.class);
    target.cbErrandorderAroundaddress = Utils.findRequiredViewAsType(source, R.id.cb_errandorder_aroundaddress, "field 'cbErrandorderAroundaddress'", CheckBox.class);
    target.etErrandorderAddress = Utils.findRequiredViewAsType(source, R.id.et_errandorder_address, "field 'etErrandorderAddress'", EditText.class);
    target.tvErrandorderErrandprice = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_errandprice, "field 'tvErrandorderErrandprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_errandorder_coupon, "field 'rlErrandorderCoupon' and method 'onViewClicked'");
    target.rlErrandorderCoupon = Utils.castView(view, R.id.rl_errandorder_coupon, "field 'rlErrandorderCoupon'", RelativeLayout.class);
    rlErrandorderCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // chao and bu are bound as RelativeLayout; the same checked cast applies to them.
    target.chao = Utils.findRequiredViewAsType(source, R.id.chao, "field 'chao'", RelativeLayout.class);
    target.bu = Utils.findRequiredViewAsType(source, R.id.bu, "field 'bu'", RelativeLayout.class);
    target.tv_errandorder_bu = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_bu, "field 'tv_errandorder_bu'", TextView.class);
    target.tv_errandorder_price = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_price, "field 'tv_errandorder_price'", TextView.class);
    target.tvErrandPrice = Utils.findRequiredViewAsType(source, R.id.tv_errand_price, "field 'tvErrandPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_errand_ok, "field 'tvErrandOk' and method 'onViewClicked'");
    target.tvErrandOk = Utils.castView(view, R.id.tv_errand_ok, "field 'tvErrandOk'", TextView.class);
    tvErrandOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last lookups; if any earlier one throws, these fields stay unset and unbind cannot run,
    // since construction never finished.
    target.errandRlBottom = Utils.findRequiredViewAsType(source, R.id.errand_rl_bottom, "field 'errandRlBottom'", RelativeLayout.class);
    target.tvStoreorderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_coupon, "field 'tvStoreorderCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrandOrderActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are removed, which works because the
    // clickable views are also held in this object's own fields.
    target.ivActionbarBack = null;
    target.tvErrandorderAddress = null;
    target.llErrandorderAddress = null;
    target.tvErrandorderUsername = null;
    target.rlErrandorderAddress = null;
    target.llParent = null;
    target.cbErrandorderAddress = null;
    target.cbErrandorderAroundaddress = null;
    target.etErrandorderAddress = null;
    target.tvErrandorderErrandprice = null;
    target.rlErrandorderCoupon = null;
    target.chao = null;
    target.bu = null;
    target.tv_errandorder_bu = null;
    target.tv_errandorder_price = null;
    target.tvErrandPrice = null;
    target.tvErrandOk = null;
    target.errandRlBottom = null;
    target.tvStoreorderCoupon = null;

    // Removing each listener drops the captured target, so the views no longer keep the activity
    // reachable.
    ivActionbarBackView.setOnClickListener(null);
    ivActionbarBackView = null;
    rlErrandorderAddressView.setOnClickListener(null);
    rlErrandorderAddressView = null;
    rlErrandorderCouponView.setOnClickListener(null);
    rlErrandorderCouponView = null;
    tvErrandOkView.setOnClickListener(null);
    tvErrandOkView = null;
  }
}
