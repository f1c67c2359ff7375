package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Needs one string argument; a non-string first element throws ClassCastException.
 */
public class OrderForErrandPresenter extends BasePresenter {
    public OrderForErrandPresenter(BaseCall baseCall) {

        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getOrderForErrand((String) obj[0]);
    }
}
