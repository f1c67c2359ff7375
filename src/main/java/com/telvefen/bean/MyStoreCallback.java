/*
 * Reads the full response body as a string and turns it into a Mystore via JsonUtil.jsonToBean,
 * leaving the remaining handlers to subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class MyStoreCallback extends Callback<Mystore> {
    @Override
    public Mystore parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        Mystore mystore= JsonUtil.jsonToBean(result,Mystore.class);
        return mystore;
    }
}
