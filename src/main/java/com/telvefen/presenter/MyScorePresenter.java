/*
 * Gets IRequest from HttpUtils and passes obj[0] to getMySorceData as a String; a value of any
 * other type throws ClassCastException before the request is made.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class MyScorePresenter extends BasePresenter {
    public MyScorePresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getMySorceData((String) obj[0]);
    }
}
