package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * Sends a city-join application: uid, province, city, area, name, mobile (Strings) and type
 * (Integer).
 */
public class JoinCityPresenter extends BasePresenter {
    public JoinCityPresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).joinCity((String) obj[0], (String) obj[1], (String) obj[2],
                (String) obj[3], (String) obj[4], (String) obj[5], (Integer) obj[6]);
    }
}
