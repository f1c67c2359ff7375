/*
 * Switches on tag between sendCoupon, which takes eleven String arguments in obj order, and
 * stopCoupon, which takes four; both use an IRequest built through HttpUtils.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class SendCouponPresenter extends BasePresenter {
    private int tag;

    public SendCouponPresenter(BaseCall baseCall, int tag) {
        super(baseCall);
        this.tag = tag;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        // Only tag 1 sends; any other tag stops, and passing fewer arguments than the chosen call
        // needs throws ArrayIndexOutOfBoundsException.
        if (tag ==1){
            return iRequest.sendCoupon((String) obj[0], (String) obj[1], (String) obj[2], (String) obj[3], (String) obj[4], (String) obj[5], (String) obj[6], (String) obj[7], (String) obj[8], (String) obj[9], (String) obj[10]);
        }else
            return iRequest.stopCoupon((String) obj[0],(String) obj[1],(String) obj[2],(String) obj[3]);
    }
}
