/*
 * Builds Retrofit clients over one shared OkHttp builder and runs the two HttpService calls
 * through RxJava. getInstance is the only way to get an object, and it also creates the shared
 * builder with its 30-second connect timeout. createService caches one Retrofit for the version
 * lookup. creatService makes a fresh one per download so that a progress interceptor reports on
 * that download alone. Version results are delivered on the Android main thread, while download
 * results stay on an IO thread.
 */
package com.telnedor.oximeter.https;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.model.TOadVersion;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtil {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed object to
     * other threads.
     */
    private static volatile HttpUtil instance;
    public static String BASE_URL = "https://api.example:505/api/";
    private static final int CONNECT_TIME_OUT = 30;
    private static final String TAG = HttpUtil.class.getSimpleName();

    HttpService service = null;
    Retrofit retrofit = null;
    /**
     * Static, and assigned in getInstance together with the first instance, so every instance
     * method finds it already set.
     */
    static OkHttpClient.Builder httpClient;
    /**
     * Shared by both factories; BASE_URL is read when the instance is constructed, so changing it
     * afterwards does not reach this builder.
     */
    Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        if (instance == null)
            synchronized (HttpUtil.class) {
                // The second check inside the lock keeps two threads that both saw null from each
                // creating an instance and a builder.
                if (instance == null) {
                    Logger.t(TAG).i("httpcreat HttpUtil");
                    instance = new HttpUtil();
                    httpClient = new OkHttpClient().newBuilder();
                    httpClient.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
                }
            }
        return instance;
    }

    public <S> S createService(Class<S> serviceClass) {
        // Built on the first call and reused after that; the client is taken from httpClient at
        // that moment, so later builder changes do not reach it.
        if (retrofit == null) {
            OkHttpClient client = httpClient
                    .build();
            retrofit = builder.client(client)
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    /**
     * Unlike createService, this builds a new client and Retrofit on every call, from a copy of
     * the shared builder, so each call's interceptor stays with its own client.
     */
    public <S> S creatService(Class<S> serviceClass, final OnDownLoadProgressListener progressListener) {
        // Wraps every response body so the listener gets download progress
        OkHttpClient.Builder progressClient = httpClient.build().newBuilder().addInterceptor(new Interceptor() {
            // Passes the request on unchanged, then replaces only the response body with a
            // ProgressResponseBody over it and the listener; newBuilder keeps status and headers.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Logger.t(TAG).e("creatService intercept");
                Request originalRequest = chain.request();
                Response originalResponse = chain.proceed(originalRequest);
                ProgressResponseBody progressResponseBody = new ProgressResponseBody(originalResponse.body(),
                        progressListener);
                return originalResponse.newBuilder()
                        .body(progressResponseBody)
                        .build();
            }
        });
        OkHttpClient client = progressClient
                .build();

        return builder
                .client(client)
                .build()
                .create(serviceClass);
    }

    /**
     * Both observeOn and subscribeOn use the IO scheduler, so the subscriber's callbacks,
     * including any handling of the body, run off the main thread.
     */
    public void downloadFile(String url, OnDownLoadProgressListener progressListener, Subscriber<retrofit2.Response<ResponseBody>> responseSubscriber) {
        HttpService httpService = creatService(HttpService.class, progressListener);
        httpService.downloadFile(url)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(responseSubscriber);
    }


    /**
     * Uses the cached service; each map entry becomes a query parameter on oximeter/version under
     * BASE_URL, and results reach the subscriber on the main thread.
     */
    public void getDeviceVersion(Map<String, String> deviceid, Subscriber<retrofit2.Response<TOadVersion>> responseSubscriber) {
        HttpService httpService = createService(HttpService.class);
        httpService.getDeviceVersion(deviceid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseSubscriber);
    }
}
