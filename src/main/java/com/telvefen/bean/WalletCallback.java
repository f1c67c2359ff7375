/*
 * Reads the entire response body as a string and converts it into a Wallet through
 * JsonUtil.jsonToBean, leaving the other handlers to subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public  abstract class WalletCallback extends Callback<Wallet> {
    @Override
    public Wallet parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        Wallet wallet= JsonUtil.jsonToBean(result,Wallet.class);
        return wallet;
    }
}
