/*
 * Passes obj[0] as a String to getOrderAddress on an IRequest created through HttpUtils and
 * returns the resulting Observable to BasePresenter.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class StoreOrderPresenter extends BasePresenter {
    public StoreOrderPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getOrderAddress((String) obj[0]);
    }
}
