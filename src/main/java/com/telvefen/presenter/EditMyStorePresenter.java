package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Registers the user's store: uid, store name, shop type (Integer), its name, mobile, address,
 * then lat and lng (Strings).
 */
public class EditMyStorePresenter extends BasePresenter {
    public EditMyStorePresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).registerStore((String) obj[0], (String) obj[1], (Integer) obj[2],
                (String) obj[3], (String) obj[4], (String) obj[5], (String) obj[6], (String) obj[7]);
    }
}
