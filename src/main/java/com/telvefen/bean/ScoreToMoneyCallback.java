/*
 * Parses an HTTP response into a ScoreToMoney. The body is consumed in full as a string, mapped by
 * JsonUtil.jsonToBean, and subclasses implement the other handlers.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class ScoreToMoneyCallback extends Callback<ScoreToMoney> {
    @Override
    public ScoreToMoney parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        ScoreToMoney scoreToMoney= JsonUtil.jsonToBean(result,ScoreToMoney.class);
        return scoreToMoney;
    }
}
