/*
 * Receiver for the outcome of one request. HttpHelper reads T from the callback's anonymous
 * subclass, so T must be written out as a concrete type.
 */
package com.commonlibrary.http.callback;

import com.lzy.okgo.model.Response;

/**
 * Answer of a request, on the main thread. T is the type the body is parsed into.
 */
public abstract class HttpCallback<T> {

    /**
     * Runs only when the parsed body is a ResponseBean whose code is SUCCESS.
     */
    public abstract void onResult(T response);

    /**
     * A failed request or a refused envelope; response.body() is the envelope when there is one.
     */
    public void onError(Response<T> response) {
    }
}
