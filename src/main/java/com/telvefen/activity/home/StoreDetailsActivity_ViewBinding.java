/*
 * Wires StoreDetailsActivity's fields to the views in its layout, and sends clicks on five of
 * those views to the activity's onViewClicked(View). The constructor looks up each view by ID
 * under one root view and casts it to the field's type. For each clickable view it also keeps a
 * private reference and installs a debouncing listener. unbind() reverses all of this and may run
 * only once per binding.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.telvefen.R;
import com.telvefen.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Once unbind() has run this is null, which is how a second call is
     * detected.
     */
    private StoreDetailsActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind() can remove
     * their listeners. store_tv_image has no activity field at all, only this reference.
     */
    private View ivStoreBackView;
    private View bBuyView;
    private View rlBottomView;
    private View tvGetCouponView;
    private View storeTvImageView;

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, with the quoted description in its message, if
        // the ID is absent. castView throws the same way when the view is of another class, so a
        // layout missing any of these views fails here rather than at first use.
        target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onViewClicked'");
        target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
        ivStoreBackView = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables itself
        // on the main thread, so a double tap yields one call. The clicked view is passed on, so
        // one handler serves all five views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivStoreSmall = Utils.findRequiredViewAsType(source, R.id.iv_store_small, "field 'ivStoreSmall'", CircleImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.storeTvAddress = Utils.findRequiredViewAsType(source, R.id.store_tv_address, "field 'storeTvAddress'", TextView.class);
        target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
        target.storeTvType = Utils.findRequiredViewAsType(source, R.id.store_tv_type, "field 'storeTvType'", TextView.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        target.storeDetailTab = Utils.findRequiredViewAsType(source, R.id.store_detail_tab, "field 'storeDetailTab'", TabLayout.class);
        target.storeDetailVp = Utils.findRequiredViewAsType(source, R.id.store_detail_vp, "field 'storeDetailVp'", ViewPager.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        target.ivHomeInfo = Utils.findRequiredViewAsType(source, R.id.iv_home_info, "field 'ivHomeInfo'", ImageView.class);
        target.tvHomeNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_number, "field 'tvHomeNumber'", TextView.class);
        target.bRela = Utils.findRequiredViewAsType(source, R.id.b_rela, "field 'bRela'", RelativeLayout.class);
        target.bText = Utils.findRequiredViewAsType(source, R.id.b_text, "field 'bText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.b_buy, "field 'bBuy' and method 'onViewClicked'");
        target.bBuy = Utils.castView(view, R.id.b_buy, "field 'bBuy'", TextView.class);
        bBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onViewClicked'");
        target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        tvGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storeDetailRefresh = Utils.findRequiredViewAsType(source, R.id.store_detail_refresh, "field 'storeDetailRefresh'", SmartRefreshLayout.class);
        // This view is bound only for its click, so no field is assigned and the description names
        // just the method.
        view = Utils.findRequiredView(source, R.id.store_tv_image, "method 'onViewClicked'");
        storeTvImageView = view;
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
        StoreDetailsActivity target = this.target;
        // The target doubles as the bound flag, so clearing it first makes any later call throw
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields sees null.
        target.ivStoreImg = null;
        target.ivStoreBack = null;
        target.ivStoreSmall = null;
        target.tvStoreName = null;
        target.storeTvAddress = null;
        target.tvStorePhone = null;
        target.storeTvType = null;
        target.llStore = null;
        target.ll_activity = null;
        target.storeDetailTab = null;
        target.storeDetailVp = null;
        target.bottomSheetLayout = null;
        target.ivHomeInfo = null;
        target.tvHomeNumber = null;
        target.bRela = null;
        target.bText = null;
        target.bBuy = null;
        target.rlBottom = null;
        target.tvGetCoupon = null;
        target.storeDetailRefresh = null;

        // Removing each listener releases the anonymous listener, which captured the target
        // activity, from the view.
        ivStoreBackView.setOnClickListener(null);
        ivStoreBackView = null;
        bBuyView.setOnClickListener(null);
        bBuyView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
        tvGetCouponView.setOnClickListener(null);
        tvGetCouponView = null;
        storeTvImageView.setOnClickListener(null);
        storeTvImageView = null;
    }
}
