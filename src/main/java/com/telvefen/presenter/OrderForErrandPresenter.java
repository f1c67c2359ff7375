package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Needs the uid as a String and the page as an Integer; other types throw ClassCastException.
 */
public class OrderForErrandPresenter extends BasePresenter {
    public OrderForErrandPresenter(BaseCall baseCall) {

        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getOrderForErrand((String) obj[0], (Integer) obj[1]);
    }
}
