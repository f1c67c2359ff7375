/*
 * Maps a response body, read in full as text, into a UseInfo with JsonUtil.jsonToBean. The parse
 * is declared to throw any Exception.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract  class UseInfoCallback  extends Callback<UseInfo> {
    @Override
    public UseInfo parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        UseInfo useInfo= JsonUtil.jsonToBean(result,UseInfo.class);
        return useInfo;
    }
}
