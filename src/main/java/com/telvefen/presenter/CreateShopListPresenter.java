/*
 * Builds the shop-list request for one category from five positional arguments and hands it to
 * BasePresenter, which runs it off the main thread and reports to the BaseCall.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * A category's shops: type, page, latitude, longitude and order (1 default, 2 distance, 3 sales).
 */
public class CreateShopListPresenter extends BasePresenter {
    public CreateShopListPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        // Latitude and longitude must be boxed Doubles; a String or Float in those slots fails the
        // cast.
        return HttpUtils.getHttpUtils().create(IRequest.class).cate_shop_list((Integer) obj[0], (Integer) obj[1], (Double) obj[2], (Double) obj[3], (Integer) obj[4]);
    }
}
