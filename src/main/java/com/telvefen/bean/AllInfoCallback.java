/*
 * Maps a response body into AllInfo by reading it whole as text and handing it to
 * JsonUtil.jsonToBean, leaving the other handlers to subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class AllInfoCallback extends Callback<AllInfo> {
    @Override
    public AllInfo parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        AllInfo allInfo= JsonUtil.jsonToBean(result,AllInfo.class);
        return allInfo;
    }
}
