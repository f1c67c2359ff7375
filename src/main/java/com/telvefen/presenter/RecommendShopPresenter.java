/*
 * Requests recommended shops by passing obj[0] and obj[1] to recommend_shop as boxed Doubles, in
 * that order; an Integer or Float argument throws ClassCastException.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class RecommendShopPresenter extends BasePresenter {
    public RecommendShopPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return  HttpUtils.getHttpUtils().create(IRequest.class).recommend_shop((Double) obj[0],(Double) obj[1]);
    }
}
