/* Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp), which no registry serves: only the members this app calls. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A request's callback: parseNetworkResponse turns the response into a T, then onResponse gets
 * that T, or onError gets the failure. (The request runner that calls these is not part of this
 * stand-in; the app's subclasses only implement them.)
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
