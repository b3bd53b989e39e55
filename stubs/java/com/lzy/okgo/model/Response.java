/* Stand-in for OkGo's Response (not served by a registry): the parsed body of an answer, if any. */
package com.lzy.okgo.model;

/**
 * Only the body here; OkGo's Response also carries the status code and any exception.
 */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
