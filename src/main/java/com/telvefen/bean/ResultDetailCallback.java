/*
 * Reads the full response body as text and returns it mapped into a Result by JsonUtil.jsonToBean,
 * without an intermediate variable.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ResultDetailCallback extends Callback<Result> {
    @Override
    public Result parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        return JsonUtil.jsonToBean(result,Result.class);
    }
}
