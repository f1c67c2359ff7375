/*
 * Requests run on OkHttp's own threads. Results and errors are posted back to the main thread and
 * go to whichever view is attached when they are delivered, or are dropped if none is.
 */
package com.telvefen.hnew.Presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.telvefen.R;
import com.telvefen.hnew.netWork.LoginContract;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to a path of the server and hands the answer, parsed into the asked class, to the
 * attached view on the main thread.
 */
public class PressenterImpl {
    /**
     * One static client shared by every presenter, so all their calls use the same connection pool
     * and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread when an answer is delivered, so attaching another view redirects
     * answers still in flight.
     */
    private LoginContract.IView view;

    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    public <T> void sendMessage(Context context, String path, Map<String, String> params, final Class<T> cls) {
        String base = context.getString(R.string.base_url);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are left out of the form rather than sent empty; for example a null area
            // is omitted.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        // Trailing slashes of base_url are stripped before the path, which starts with a slash, so
        // a base ending in two slashes still gives a single separator.
        Request request = new Request.Builder().url(base.replaceAll("/+$", "") + path).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any failure here, including a null body or JSON that does not fit cls, goes
                    // to fail instead of to requesta.
                    final T bean = new Gson().fromJson(response.body().string(), cls);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (view != null) {
                                view.requesta(bean);
                            }
                        }
                    });
                } catch (Exception e) {
                    fail(e.getMessage());
                }
            }
        });
    }

    private void fail(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.fail(message);
                }
            }
        });
    }
}
