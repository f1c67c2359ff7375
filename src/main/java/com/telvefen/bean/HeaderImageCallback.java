/*
 * Converts an HTTP response into a HeaderIMage. The body is consumed in full as a string and
 * mapped by JsonUtil.jsonToBean, and subclasses add the handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract  class  HeaderImageCallback  extends Callback<HeaderIMage> {
    @Override
    public HeaderIMage parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        HeaderIMage headerIMage= JsonUtil.jsonToBean(result,HeaderIMage.class);
        return headerIMage;
    }
}
