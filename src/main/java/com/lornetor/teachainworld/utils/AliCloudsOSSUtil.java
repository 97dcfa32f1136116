package com.lornetor.teachainworld.utils;

import android.content.Context;
import android.os.Looper;

import com.lornetor.teachainworld.http.RetrofitFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Image storage: upImage PUTs a file to &lt;endpoint&gt;/&lt;objectName&gt; and getImgUrl gives that
 * address. The endpoint is the system property "teachain.ossUrl", by default the API base URL
 * followed by "oss/".
 */
public class AliCloudsOSSUtil {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String objectName;

    public AliCloudsOSSUtil(Context context, String objectName) {
        this.objectName = objectName;
    }

    /**
     * Uploads the file at localPath under this object's name; true when the store answers 2xx.
     * On the main thread it waits for the upload run on a worker thread.
     */
    public boolean upImage(final String localPath) throws IOException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return put(localPath);
        }
        try {
            return EXECUTOR.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws IOException {
                    return put(localPath);
                }
            }).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IOException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private boolean put(String localPath) throws IOException {
        Request request = new Request.Builder()
                .url(getImgUrl(objectName))
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                .build();
        Response response = CLIENT.newCall(request).execute();
        try {
            return response.isSuccessful();
        } finally {
            response.close();
        }
    }

    public String getImgUrl(String objectName) {
        String endpoint = System.getProperty("teachain.ossUrl", RetrofitFactory.getBaseUrl() + "oss/");
        return endpoint.endsWith("/") ? endpoint + objectName : endpoint + "/" + objectName;
    }
}
