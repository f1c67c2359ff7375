package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Asks for one page (a boxed Integer) of the joined cities.
 */
public class CityJoinPresenter extends BasePresenter {
    public CityJoinPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getCityjoinlist((Integer) obj[0]);
    }
}
