/*
 * Turns an HTTP response into a UseCoupon. The whole body is read as a string and mapped by
 * JsonUtil.jsonToBean, and subclasses provide the handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class UseCouponCallback extends Callback<UseCoupon> {
    @Override
    public UseCoupon parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        UseCoupon useCoupon= JsonUtil.jsonToBean(result,UseCoupon.class);
        return useCoupon;
    }
}
