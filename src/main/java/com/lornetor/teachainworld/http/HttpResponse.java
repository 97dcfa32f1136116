/*
 * Gson fills the fields by name. When success is false, msg explains why. body may be null even
 * when the call succeeded.
 */
package com.lornetor.teachainworld.http;

/**
 * The server's reply envelope: {success, errorCode, msg, body}.
 */
public class HttpResponse<T> {

    private boolean success;
    private String errorCode;
    private String msg;
    private T body;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
