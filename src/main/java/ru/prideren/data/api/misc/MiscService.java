/*
 * Declares the decrypt call; RequestBody and ResponseBody bypass the Gson converter, so the
 * database bytes travel unparsed both ways.
 */
package ru.prideren.data.api.misc;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MiscService {

    /** Uploads the stored database; the answer is its decrypted copy. */
    @POST("decrypt")
    Single<ResponseBody> decryptDb(@Body RequestBody database);
}
