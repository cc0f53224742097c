package com.velleren.poolbhr.network.service;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one APIService (Gson converter, RxJava 2 call adapter, default OkHttpClient).
 */
public class APIServiceHelper {

    /**
     * The base URL is a setting, not a fixed address: the system property "poolbhr.api.url"
     * (it must end with "/"), with a loopback default. It is read on every call, and the service
     * is built again when it changed.
     */
    private static final String BASE_URL_PROPERTY = "poolbhr.api.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static APIService apiService;
    private static String baseUrl;

    public static synchronized APIService getInstance() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(APIService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
