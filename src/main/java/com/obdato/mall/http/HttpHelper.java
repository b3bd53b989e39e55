/*
 * Sends GET and form-POST requests to HOST plus a path on one shared OkHttp client, adding the
 * login token when there is one. The body is decoded with Gson into the type argument of the
 * callback's anonymous class. The call runs on OkHttp's threads, and the result is posted to the
 * main thread. There, the envelope's code decides between onResult and onError.
 */
package com.obdato.mall.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.commonlibrary.http.bean.ResponseBean;
import com.commonlibrary.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.obdato.mall.base.Api;
import com.obdato.mall.util.LoginHelper;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Requests to the mall server. The body is parsed into the callback's type argument, and the
 * callback runs on the main thread: onResult when the envelope's code is success, else onError.
 */
public class HttpHelper {
    /**
     * A single client for every call, so all requests share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static <T> void get(Context context, String path, int tag, HttpParams params, HttpCallback<T> callback) {
        // A malformed HOST or path throws here, on the caller's thread.
        HttpUrl.Builder url = HttpUrl.get(Api.HOST + path).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            // Keys and values are URL-encoded; an empty map leaves the URL unchanged.
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        send(new Request.Builder().url(url.build()), tag, callback);
    }

    public static <T> void post(Context context, String path, int tag, HttpParams params, HttpCallback<T> callback) {
        // Parameters go form-encoded in the body, not in the query string.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        send(new Request.Builder().url(Api.HOST + path).post(body.build()), tag, callback);
    }

    private static <T> void send(Request.Builder request, int tag, final HttpCallback<T> callback) {
        if (LoginHelper.isLogin()) {
            // The token is read on every call, so a login or logout applies from the next request
            // on.
            request.header("token", LoginHelper.getToken());
        }
        // callback must be a direct anonymous subclass with a concrete type. For example, new
        // HttpCallback<ResponseBean<UserEntity>>() {} yields ResponseBean<UserEntity>. A
        // superclass that carries no type arguments fails this cast.
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        client.newCall(request.tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure: with no body, onError gets a Response that holds null.
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Every HTTP status reaches this point; an error page that is not JSON leaves body
                // null.
                T body = null;
                try {
                    body = gson.fromJson(response.body().string(), type);
                } catch (Exception e) {
                    // Not an envelope: delivered as an error without a body.
                } finally {
                    // Closing in finally releases the connection even when reading or parsing
                    // throws.
                    response.close();
                }
                deliver(callback, body);
            }
        });
    }

    private static <T> void deliver(final HttpCallback<T> callback, final T body) {
        // The main looper lets callbacks update views directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only a ResponseBean with code 200 succeeds. If T is not a ResponseBean, every
                // reply goes to onError.
                if (body instanceof ResponseBean && ((ResponseBean) body).code == ResponseBean.SUCCESS) {
                    callback.onResult(body);
                } else {
                    callback.onError(new Response<>(body));
                }
            }
        });
    }
}
