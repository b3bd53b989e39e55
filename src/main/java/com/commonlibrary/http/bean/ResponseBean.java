/*
 * Server reply envelope that Gson fills in; a code equal to SUCCESS is what sends it to onResult
 * in HttpHelper.
 */
package com.commonlibrary.http.bean;

/**
 * The mall server's envelope: code 200 is success, msg tells why otherwise, data is the payload.
 */
public class ResponseBean<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
}
