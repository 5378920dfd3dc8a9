/*
 * Streams a form-POST download so the caller can read the body as it arrives instead of after full
 * buffering. Each element of paths becomes its own repeated "p" field.
 */
package com.evlanix.idrive360.common.datasource.remote.retrofit

import com.evlanix.idrive360.download.models.ProgressResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApiService {

    @Streaming
    @FormUrlEncoded
    @POST
    suspend fun downloadOtherFile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("device_id") deviceId: String,
        @Field("p") paths: List<String>,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("version") version: String,
        @Field("pvtkey") pvtKey: String
    ): Response<ProgressResponseBody>
}
