package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Places a delivery order: String uid, Integer shop_id, then goods ids, counts, address and
 * remark as Strings.
 */
public class AddStoreOrderPresenter extends BasePresenter {
    public AddStoreOrderPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).addStoreOrder((String) obj[0], (Integer) obj[1], (String) obj[2],
                (String) obj[3], (String) obj[4], (String) obj[5]);
    }
}
