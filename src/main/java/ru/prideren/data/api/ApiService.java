/*
 * Declares the backend's Retrofit calls; each returns an RxJava Single whose JSON body Gson
 * converts.
 */
package ru.prideren.data.api;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ru.prideren.data.Language;

/** The backend's calls beside the misc ones. */
public interface ApiService {

    /**
     * Each entry is a string key with a string value, which RemoteConfigStorage stores as given.
     */
    @GET("config")
    Single<Map<String, String>> getConfig();

    /**
     * Gson fills each Language's code field from a JSON field named "code".
     */
    @GET("languages")
    Single<List<Language>> getLanguages();

    /** Posts the user's sync version; the answer is the version the backend keeps. */
    @POST("sync")
    Single<Long> syncUser(@Header("Authorization") String token, @Body Map<String, Long> body);
}
