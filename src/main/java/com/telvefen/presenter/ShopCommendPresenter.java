/*
 * Uses type to choose between getGoodsInfo, when it is 1, and getShopCommend for any other value;
 * both take a single Integer id from obj[0].
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class ShopCommendPresenter extends BasePresenter {
    private int type;

    public ShopCommendPresenter(BaseCall baseCall, int type) {

        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        if (type == 1) {
            // A String id here throws ClassCastException, because both calls in this presenter
            // take the id as an Integer.
            return iRequest.getGoodsInfo((Integer) obj[0]);
        } else
            return iRequest.getShopCommend((Integer) obj[0]);
    }
}
