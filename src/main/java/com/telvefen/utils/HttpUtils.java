/*
 * Lazily builds one Retrofit with Gson conversion and an RxJava2 call adapter, so each IRequest
 * method returns an Observable that the presenters subscribe to.
 */
package com.telvefen.utils;

import com.telvefen.R;
import com.telvefen.application.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app, on the base URL of the string resource base_url.
 */
public class HttpUtils {
    private static HttpUtils httpUtils;
    private final Retrofit retrofit;

    private HttpUtils() {
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; MyApplication's context
     * must be ready, because the constructor reads the base URL resource.
     */
    public static synchronized HttpUtils getHttpUtils() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils();
        }
        return httpUtils;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
