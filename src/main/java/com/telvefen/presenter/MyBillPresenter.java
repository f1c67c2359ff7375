package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Type 1 asks for the user's withdrawals (uid, page); type 2 the shop's withdrawals and type 3 the
 * shop's bill (uid, shop_id, page). uid is a String, the others boxed Integers.
 */
public class MyBillPresenter extends BasePresenter {
    private int type;

    public MyBillPresenter(BaseCall baseCall, int type) {
        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        if (type == 1) {
            return iRequest.getUserExtract((String) obj[0], (Integer) obj[1]);
        } else if (type == 2) {
            return iRequest.getExtract((String) obj[0], (Integer) obj[1], (Integer) obj[2]);
        } else
            return iRequest.getStoreBill((String) obj[0], (Integer) obj[1], (Integer) obj[2]);
    }
}
