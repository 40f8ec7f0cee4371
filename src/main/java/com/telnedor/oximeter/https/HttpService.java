/*
 * Declares the two Retrofit endpoints as RxJava observables: a streamed download from any full
 * URL, and a version lookup whose query parameters come from a map.
 */
package com.telnedor.oximeter.https;

import com.telnedor.oximeter.model.TOadVersion;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpService {

    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);

    @GET("oximeter/version")
    Observable<Response<TOadVersion>> getDeviceVersion(@QueryMap Map<String, String> deviceid);
}
