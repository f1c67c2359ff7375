/*
 * Turns a response into a Regist by reading the whole body as a string and mapping it with
 * JsonUtil.jsonToBean. The parse may throw any Exception.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class RegisteCallback extends Callback<Regist> {
    @Override
    public Regist parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        Regist regist= JsonUtil.jsonToBean(result,Regist.class);
        return regist;
    }
}
