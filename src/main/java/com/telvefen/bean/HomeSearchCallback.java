/*
 * Parses a response into a HomeSearch by reading the body whole as a string and mapping it with
 * JsonUtil.jsonToBean, while subclasses supply the other handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract  class HomeSearchCallback extends Callback<HomeSearch> {
    @Override
    public HomeSearch parseNetworkResponse(Response response, int id) throws IOException {
       String result=response.body().string();
        HomeSearch homeSearch=JsonUtil.jsonToBean(result,HomeSearch.class);
        return homeSearch;
    }
}
