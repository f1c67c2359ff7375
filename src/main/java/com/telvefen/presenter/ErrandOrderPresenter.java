package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Places an errand order: uid, shop_id (Integer), name, address, goods ids, counts and total.
 */
public class ErrandOrderPresenter extends BasePresenter {
    public ErrandOrderPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).addErrandOrder((String) obj[0], (Integer) obj[1],
                (String) obj[2], (String) obj[3], (String) obj[4], (String) obj[5], (String) obj[6]);
    }
}
