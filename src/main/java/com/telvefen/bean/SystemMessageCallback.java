/*
 * Reads the complete response body as one string and maps it into a SystemMessage with
 * JsonUtil.jsonToBean. The remaining abstract handlers are left for subclasses to implement.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class SystemMessageCallback extends Callback<SystemMessage> {
    @Override
    public SystemMessage parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        SystemMessage systemMessage=JsonUtil.jsonToBean(result,SystemMessage.class);
        return systemMessage;
    }
}
