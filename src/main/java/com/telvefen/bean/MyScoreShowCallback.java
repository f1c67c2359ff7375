/*
 * Converts an HTTP response into a MyScoreShow. The body is read in full as a string and mapped by
 * JsonUtil.jsonToBean, and subclasses provide the handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public  abstract  class MyScoreShowCallback extends Callback<MyScoreShow> {
    @Override
    public MyScoreShow parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        MyScoreShow myScoreShow= JsonUtil.jsonToBean(result,MyScoreShow.class);
        return myScoreShow;
    }
}
