package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Books a goods item: String uid, Integer goods_id, then count, person and phone as Strings.
 */
public class StoreBookPresenter extends BasePresenter {
    public StoreBookPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).addBookOrder((String) obj[0], (Integer) obj[1], (String) obj[2],
                (String) obj[3], (String) obj[4]);
    }
}
