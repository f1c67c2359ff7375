package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Type 1 lists a shop's coupons (Integer shop_id); any other type takes one (String uid, Integer
 * coupon_id).
 */
public class ChooseCouponPresenter extends BasePresenter {
    private int type;

    public ChooseCouponPresenter(BaseCall baseCall, int type) {
        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        if (type == 1) {
            return iRequest.getShopCoupon((Integer) obj[0]);
        } else
            return iRequest.takeCoupon((String) obj[0], (Integer) obj[1]);
    }
}
