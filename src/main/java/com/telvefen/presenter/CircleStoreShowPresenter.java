package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * One page of a store's goods: shop id and page (from 1), both Integer.
 */
public class CircleStoreShowPresenter extends BasePresenter {
    public CircleStoreShowPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getStoreShowData((Integer) obj[0], (Integer) obj[1]);
    }
}
