/*
 * Maps a response into a StoreData, not a type named after the class, by reading the body whole
 * and passing it to JsonUtil.jsonToBean.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class MyRchantCallback extends Callback<StoreData> {
    @Override
    public StoreData parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        StoreData storeData= JsonUtil.jsonToBean(result,StoreData.class);
        return storeData;
    }
}
