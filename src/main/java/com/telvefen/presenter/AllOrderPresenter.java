package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * The orders lists beside UnfinishedPresenter's: type 2 fetches the finished orders, any other type
 * all orders, each from a string and an Integer page.
 */
public class AllOrderPresenter extends BasePresenter {
    private int type;

    public AllOrderPresenter(BaseCall baseCall, int type) {
        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        if (type == 2) {
            return iRequest.getFinished((String) obj[0], (Integer) obj[1]);
        } else
            return iRequest.getAllOrder((String) obj[0], (Integer) obj[1]);
    }
}
