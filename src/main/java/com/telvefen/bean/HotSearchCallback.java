/*
 * Reads the entire response body as a string and maps it into a HotSearch through
 * JsonUtil.jsonToBean, leaving the other handlers to subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract  class HotSearchCallback  extends Callback<HotSearch>{
    @Override
    public HotSearch parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        HotSearch hotSearch=JsonUtil.jsonToBean(result,HotSearch.class);
        return hotSearch;
    }
}
