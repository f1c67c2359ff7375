package com.telvefen.core;

import com.telvefen.exception.ApiException;

/**
 * description: 操作Callback类
 */
public interface BaseCall<T> {

    //成功回调
    void loadSuccess(T result);
    //失败回调
    void loadError(ApiException e);
}
