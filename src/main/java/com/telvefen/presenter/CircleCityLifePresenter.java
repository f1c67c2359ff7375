package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * One page of a local category's stores: type and page (from 1), both Integer.
 */
public class CircleCityLifePresenter extends BasePresenter {
    public CircleCityLifePresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getHomecommonData((Integer) obj[0], String.valueOf(obj[1]));
    }
}
