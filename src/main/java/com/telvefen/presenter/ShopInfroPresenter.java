/*
 * Fetches shop info by passing a String and then an Integer from obj to getShopInfo; an argument
 * of the wrong type throws ClassCastException before any request is made.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class ShopInfroPresenter extends BasePresenter {
    public ShopInfroPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getShopInfo((String) obj[0],(Integer)obj[1]);
    }
}
