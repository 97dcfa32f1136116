package com.lornetor.teachainworld.http;

/**
 * A failed request: a business failure from the envelope, an expired session ("登录失效"), or a
 * network/parse failure turned into a readable message.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
