/*
 * Connects StoreOrderActivity's twenty view fields to its layout and sends clicks on five views to
 * the activity's onViewClicked(View): ivBack, llOrderAddress, rlStoreorderRemark,
 * rlStoreorderCoupon and tvBuy. The constructor resolves every field by ID under one root. For the
 * clickable views it keeps a second, private reference so their listeners can be detached later.
 * unbind() must follow a successful bind and can run once: it clears the fields, removes the five
 * listeners and releases the stored views.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class StoreOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks the binding as already
     * released.
     */
    private StoreOrderActivity target;
    /**
     * The five clickable views, held so unbind() can still reach them after the activity's own
     * fields are nulled.
     */
    private View ivBackView;
    private View llOrderAddressView;
    private View rlStoreorderRemarkView;
    private View rlStoreorderCouponView;
    private View tvBuyView;

    @UiThread
    public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
        // The decor view spans the whole window, so this overload needs the activity's content
        // view already in place. A missing ID then fails during construction.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreOrderActivity_ViewBinding(final StoreOrderActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views, lookup and cast are separate steps because the raw view is both
        // kept for unbind() and assigned to the field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener captures the final target parameter rather than the field. That is why
        // unbind() must remove it to stop the view from keeping the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvStoreorderAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_address, "field 'tvStoreorderAddress'", TextView.class);
        target.tvStoreorderAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_address_tag, "field 'tvStoreorderAddressTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_address, "field 'llOrderAddress' and method 'onViewClicked'");
        target.llOrderAddress = Utils.castView(view, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
        llOrderAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreorderShopname = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_shopname, "field 'tvStoreorderShopname'", TextView.class);
        target.tvStoreorderRemark = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_remark, "field 'tvStoreorderRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_storeorder_remark, "field 'rlStoreorderRemark' and method 'onViewClicked'");
        target.rlStoreorderRemark = Utils.castView(view, R.id.rl_storeorder_remark, "field 'rlStoreorderRemark'", RelativeLayout.class);
        rlStoreorderRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreorderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_coupon, "field 'tvStoreorderCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_storeorder_coupon, "field 'rlStoreorderCoupon' and method 'onViewClicked'");
        target.rlStoreorderCoupon = Utils.castView(view, R.id.rl_storeorder_coupon, "field 'rlStoreorderCoupon'", RelativeLayout.class);
        rlStoreorderCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreorderPostprice = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_postprice, "field 'tvStoreorderPostprice'", TextView.class);
        // The two check boxes are bound as CheckBox, so a layout that declares them as another
        // widget class fails the cast here.
        target.cbErrandorderAddress = Utils.findRequiredViewAsType(source, R.id.cb_errandorder_address, "field 'cbErrandorderAddress'", CheckBox.class);
        target.cbErrandorderAroundaddress = Utils.findRequiredViewAsType(source, R.id.cb_errandorder_aroundaddress, "field 'cbErrandorderAroundaddress'", CheckBox.class);
        target.tvStoreorderTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_totalprice, "field 'tvStoreorderTotalprice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStoreParent = Utils.findRequiredViewAsType(source, R.id.ll_store_parent, "field 'llStoreParent'", LinearLayout.class);
        target.chao = Utils.findRequiredViewAsType(source, R.id.chao, "field 'chao'", RelativeLayout.class);
        target.bu = Utils.findRequiredViewAsType(source, R.id.bu, "field 'bu'", RelativeLayout.class);
        target.tv_errandorder_bu = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_bu, "field 'tv_errandorder_bu'", TextView.class);
        target.tv_errandorder_price = Utils.findRequiredViewAsType(source, R.id.tv_errandorder_price, "field 'tv_errandorder_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOrderActivity target = this.target;
        // The target is copied to a local and the field is nulled before anything is cleared, so a
        // second call throws immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments are independent, so their order does not matter.
        target.ivBack = null;
        target.rlTitle = null;
        target.tvStoreorderAddress = null;
        target.tvStoreorderAddressTag = null;
        target.llOrderAddress = null;
        target.tvStoreorderShopname = null;
        target.tvStoreorderRemark = null;
        target.rlStoreorderRemark = null;
        target.tvStoreorderCoupon = null;
        target.rlStoreorderCoupon = null;
        target.tvStoreorderPostprice = null;
        target.cbErrandorderAddress = null;
        target.cbErrandorderAroundaddress = null;
        target.tvStoreorderTotalprice = null;
        target.tvBuy = null;
        target.llStoreParent = null;
        target.chao = null;
        target.bu = null;
        target.tv_errandorder_bu = null;
        target.tv_errandorder_price = null;

        // Each listener is detached before its stored reference is dropped. Doing it the other way
        // round would lose the only handle to the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llOrderAddressView.setOnClickListener(null);
        llOrderAddressView = null;
        rlStoreorderRemarkView.setOnClickListener(null);
        rlStoreorderRemarkView = null;
        rlStoreorderCouponView.setOnClickListener(null);
        rlStoreorderCouponView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
