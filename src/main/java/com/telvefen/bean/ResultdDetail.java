/*
 * Maps an HTTP response into a Resultd: the body is read whole as a string and JsonUtil.jsonToBean
 * builds the object. The parse may throw any Exception.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ResultdDetail extends Callback<Resultd> {
    @Override
    public Resultd parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        Resultd resultd= JsonUtil.jsonToBean(result,Resultd.class);
        return resultd;
    }
}
