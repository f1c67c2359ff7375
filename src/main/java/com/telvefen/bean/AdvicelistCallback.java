/*
 * Parses an HTTP response into an Advicelist. The body is read fully into a string,
 * JsonUtil.jsonToBean maps it, and subclasses implement the other handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class AdvicelistCallback extends Callback<Advicelist> {
    @Override
    public Advicelist parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        Advicelist  advicelist= JsonUtil.jsonToBean(result,Advicelist.class);
        return advicelist;
    }
}
