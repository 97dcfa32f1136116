package com.lornetor.teachainworld.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lornetor.teachainworld.bean.CodeMsgBean;

import org.reactivestreams.Publisher;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for the reply envelope. Every error that leaves handleBody, handleMsg or
 * handleCodeMsg is an ApiException with a non-null message; an expired session carries exactly
 * "登录失效".
 */
public class RxUtils {

    /** The server's msg for an expired session, passed on unchanged. */
    public static final String LOGIN_INVALID = "登录失效";

    /**
     * Requests on the io thread, results on the main thread.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, HttpResponse<T>> applyFSchedulers() {
        return new FlowableTransformer<HttpResponse<T>, HttpResponse<T>>() {
            @Override
            public Publisher<HttpResponse<T>> apply(Flowable<HttpResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Emits the body of a successful reply; a failed one errors with ApiException(errorCode, msg).
     * A successful reply without a body completes without a value.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleBody() {
        return new FlowableTransformer<HttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<HttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<HttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(HttpResponse<T> response) {
                        if (!response.isSuccess()) {
                            return Flowable.error(failure(response));
                        }
                        if (response.getBody() == null) {
                            return Flowable.empty();
                        }
                        return Flowable.just(response.getBody());
                    }
                }).onErrorResumeNext(RxUtils.<T>mapError());
            }
        };
    }

    /**
     * Emits the msg of a successful reply ("" when there is none); a failed one errors with
     * ApiException(errorCode, msg).
     */
    public static <T> FlowableTransformer<HttpResponse<T>, String> handleMsg() {
        return new FlowableTransformer<HttpResponse<T>, String>() {
            @Override
            public Publisher<String> apply(Flowable<HttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<HttpResponse<T>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(HttpResponse<T> response) {
                        if (!response.isSuccess()) {
                            return Flowable.error(failure(response));
                        }
                        return Flowable.just(response.getMsg() == null ? "" : response.getMsg());
                    }
                }).onErrorResumeNext(RxUtils.<String>mapError());
            }
        };
    }

    /**
     * Emits the envelope's errorCode and msg as a CodeMsgBean, for success and business failure
     * alike; only an expired session (and network/parse failures) go to onError.
     */
    public static FlowableTransformer<HttpResponse<CodeMsgBean>, CodeMsgBean> handleCodeMsg() {
        return new FlowableTransformer<HttpResponse<CodeMsgBean>, CodeMsgBean>() {
            @Override
            public Publisher<CodeMsgBean> apply(Flowable<HttpResponse<CodeMsgBean>> upstream) {
                return upstream.flatMap(new Function<HttpResponse<CodeMsgBean>, Publisher<CodeMsgBean>>() {
                    @Override
                    public Publisher<CodeMsgBean> apply(HttpResponse<CodeMsgBean> response) {
                        if (!response.isSuccess() && LOGIN_INVALID.equals(response.getMsg())) {
                            return Flowable.error(failure(response));
                        }
                        return Flowable.just(new CodeMsgBean(response.getErrorCode(), response.getMsg()));
                    }
                }).onErrorResumeNext(RxUtils.<CodeMsgBean>mapError());
            }
        };
    }

    private static ApiException failure(HttpResponse<?> response) {
        String msg = response.getMsg();
        if (msg == null || "".equals(msg)) {
            msg = "请求失败";
        }
        return new ApiException(msg);
    }

    private static <R> Function<Throwable, Publisher<R>> mapError() {
        return new Function<Throwable, Publisher<R>>() {
            @Override
            public Publisher<R> apply(Throwable t) {
                return Flowable.error(toApiException(t));
            }
        };
    }

    private static ApiException toApiException(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        String msg;
        if (t instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) t).code() + ")";
        } else if (t instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            msg = "数据解析错误";
        } else if (t instanceof IOException) {
            msg = "网络异常";
        } else {
            msg = "未知错误";
        }
        ApiException e = new ApiException(msg);
        e.initCause(t);
        return e;
    }
}
