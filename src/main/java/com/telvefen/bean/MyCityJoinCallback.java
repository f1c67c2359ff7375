/*
 * Turns an HTTP response into a MyCityJoin. The body string is read in full, then
 * JsonUtil.jsonToBean maps it, and subclasses implement the remaining handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public  abstract  class MyCityJoinCallback extends Callback<MyCityJoin> {
    @Override
    public MyCityJoin parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        MyCityJoin myCityJoin= JsonUtil.jsonToBean(result,MyCityJoin.class);
        return myCityJoin;
    }
}
