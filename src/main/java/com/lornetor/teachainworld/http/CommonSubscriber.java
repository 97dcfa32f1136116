package com.lornetor.teachainworld.http;

import android.util.Log;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Hands each value to onSuccess. onError only logs; the subclasses show the message.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private static final String TAG = "CommonSubscriber";

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {

    }
}
