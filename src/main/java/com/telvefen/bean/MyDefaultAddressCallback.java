/*
 * Parses an HTTP response into a MyDefaultAddress. The whole body is read as text,
 * JsonUtil.jsonToBean builds the object, and subclasses supply the other abstract handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public  abstract class MyDefaultAddressCallback extends Callback<MyDefaultAddress> {
    @Override
    public MyDefaultAddress parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        MyDefaultAddress myDefaultAddress= JsonUtil.jsonToBean(result,MyDefaultAddress.class);
        return myDefaultAddress;
    }
}
