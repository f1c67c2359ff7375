package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Type 1 books a local service (uid, goods_id, count, contact, mobile); any other type pays an
 * order (uid, oid). Every argument is a String.
 */
public class LocalBookPresenter extends BasePresenter {
    private int type;

    public LocalBookPresenter(BaseCall baseCall, int type) {
        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        if (type == 1) {
            return iRequest.bookLocal((String) obj[0], (String) obj[1], (String) obj[2], (String) obj[3], (String) obj[4]);
        } else
            return iRequest.payLocal((String) obj[0], (String) obj[1]);
    }
}
