/*
 * Requests store coupons by passing one String followed by two Integers from obj to
 * getStoreCoupon, in the same order, and returns the resulting Observable.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class StoreCouponPresenter extends BasePresenter {
    public StoreCouponPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getStoreCoupon((String) obj[0],(Integer)obj[1],(Integer)obj[2]);
    }
}
