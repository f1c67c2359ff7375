/*
 * Reads the whole response body as one string and maps it into an AdBean with JsonUtil.jsonToBean,
 * leaving the remaining abstract handlers to subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract  class AdCallback  extends Callback<AdBean> {
    @Override
    public AdBean parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        AdBean adBean= JsonUtil.jsonToBean(result,AdBean.class);
        return adBean;
    }
}
