package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request of a subclass off the main thread and hands its Result, whatever its code, to
 * the call on the main thread; a failure reaches the call as an ApiException.
 */
public abstract class BasePresenter {
    private final BaseCall baseCall;

    public BasePresenter(BaseCall baseCall) {
        this.baseCall = baseCall;
    }

    protected abstract Observable observable(Object... obj);

    @SuppressWarnings("unchecked")
    public void request(Object... obj) {
        Observable observable = observable(obj);
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        baseCall.loadSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        baseCall.loadError(new ApiException(e, "网络连接失败"));
                    }
                });
    }
}
