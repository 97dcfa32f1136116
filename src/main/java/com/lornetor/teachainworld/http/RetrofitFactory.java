package com.lornetor.teachainworld.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one BaseHttpService of the app. The base URL is the system property "teachain.baseUrl",
 * or ApiUrl.BASE_URL when it is not set; it is read when the service is first built.
 */
public class RetrofitFactory {

    private static volatile BaseHttpService service;

    private RetrofitFactory() {
    }

    public static BaseHttpService getInstance() {
        if (service == null) {
            synchronized (RetrofitFactory.class) {
                if (service == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(getBaseUrl())
                            .client(new OkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    service = retrofit.create(BaseHttpService.class);
                }
            }
        }
        return service;
    }

    public static String getBaseUrl() {
        return System.getProperty("teachain.baseUrl", ApiUrl.BASE_URL);
    }
}
