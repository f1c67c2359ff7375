/*
 * Maps a response body, read whole as text, into an OrderDeatil with JsonUtil.jsonToBean. This
 * parse is declared to throw any Exception.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class OrderDeatilCallback extends Callback<OrderDeatil> {
    @Override
    public OrderDeatil parseNetworkResponse(Response response, int id) throws Exception {
        String result=response.body().string();
        OrderDeatil orderDeatil=JsonUtil.jsonToBean(result,OrderDeatil.class);
        return orderDeatil;
    }
}
