/*
 * Declares Retrofit coroutine endpoints for registration, storage quota, backup status and file
 * uploads. The fixed paths resolve against the client's base URL, while both upload methods take a
 * full URL per call. The first four return Response wrappers so callers inspect the status. The
 * upload methods return the converted body directly, so Retrofit throws on a non-2xx reply
 * instead.
 */
package com.evlanix.idrive360.common.datasource.remote.retrofit

import com.evlanix.idrive360.base.data.models.ApiResponse
import com.evlanix.idrive360.base.data.models.ErrorResponse
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.base.data.models.upload.requests.NonSelectiveFileUploadResponse
import com.evlanix.idrive360.base.data.models.upload.requests.UploadStatusRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface ApiService {

    @POST("api/v1/mobile/register/")
    suspend fun registerRequest(@Body body: LoginRequest): Response<ApiResponse<LoginResponse, ErrorResponse>>

    /**
     * Same endpoint as registerRequest, but the body is a plain string map rather than a
     * LoginRequest.
     */
    @POST("api/v1/mobile/register/")
    suspend fun registerPrivateKeyRequest(@Body body: Map<String, String>): Response<ApiResponse<LoginResponse, ErrorResponse>>

    @POST("api/v1/mobile/usedspace/")
    suspend fun quotaRequest(@Body body: QuotaRequest): Response<ApiResponse<String, ErrorResponse>>

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL, unlike the other fixed paths here.
     */
    @POST("/api/v1/mobile/backup")
    suspend fun categoryUploadSuccess(@Body uploadStatusRequest: UploadStatusRequest): Response<ApiResponse<String, Any>>

    @Headers("Connection:Keep-Alive")
    @Multipart
    @POST
    suspend fun uploadMultiPart(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @HeaderMap headers: Map<String, String>,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): NonSelectiveFileUploadResponse?

    @Headers("Connection:Keep-Alive")
    @POST
    suspend fun uploadMediaFile(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>
    ): FileUploadResponse
}
