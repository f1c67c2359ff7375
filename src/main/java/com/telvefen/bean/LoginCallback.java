/*
 * Maps a response body, read whole as text, into a Login using JsonUtil.jsonToBean. The parse is
 * declared to throw any Exception.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract  class LoginCallback  extends Callback<Login> {
    @Override
    public Login parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        Login login= JsonUtil.jsonToBean(result,Login.class);
        return login;
    }
}
