package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * One store's information; needs the shop id as a String.
 */
public class CompanyPresenter extends BasePresenter {
    public CompanyPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getStoreDetail((String) obj[0]);
    }
}
