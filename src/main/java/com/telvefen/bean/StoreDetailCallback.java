/*
 * Converts a response into a StoreDetail by reading the entire body as text and passing it to
 * JsonUtil.jsonToBean, while subclasses supply the other abstract handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract  class StoreDetailCallback extends Callback<StoreDetail> {
    @Override
    public StoreDetail parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        StoreDetail storeDetail= JsonUtil.jsonToBean(result,StoreDetail.class);
        return storeDetail;
    }
}
