package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Goods search: Integer type, String goods name, Integer page, in that order.
 */
public class HomeSearchPresenter extends BasePresenter {
    public HomeSearchPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).typeSearch((Integer) obj[0], (String) obj[1], (Integer) obj[2]);
    }
}
