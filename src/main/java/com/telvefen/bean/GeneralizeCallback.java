/*
 * Reads the full response body as text and converts it into a Generalize with JsonUtil.jsonToBean,
 * while subclasses provide the other abstract handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class GeneralizeCallback extends Callback<Generalize> {
    @Override
    public Generalize parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        Generalize generalize=JsonUtil.jsonToBean(result,Generalize.class);
        return generalize;
    }
}
