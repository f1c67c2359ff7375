package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

/**
 * One page of the job and rental entries: type (9) and page (from 1), both Integer.
 */
public class EmployeePresenter extends BasePresenter {
    public EmployeePresenter(BaseCall baseCall) {
        super(baseCall);
    }

    @Override
    protected Observable observable(Object... obj) {
        return HttpUtils.getHttpUtils().create(IRequest.class).getHomecommonData((Integer) obj[0], String.valueOf(obj[1]));
    }
}
