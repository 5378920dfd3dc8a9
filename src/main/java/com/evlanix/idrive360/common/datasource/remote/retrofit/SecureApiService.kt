/*
 * Declares Retrofit coroutine endpoints for browsing, searching, creating folders, downloading,
 * deleting, versions, stream tokens, server lookup, analytics and help. Every method except
 * getAllServers takes its full endpoint through @Url, so the caller picks the server on each
 * request. Most methods send uid, pwd, pvtkey and device_id as form fields on every call, and
 * nothing is stored here. Each List parameter bound with @Field expands into one repeated field
 * per element. Every method returns a Response, so callers check the status and body themselves.
 */
package com.evlanix.idrive360.common.datasource.remote.retrofit

import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.search.SearchApiResponse
import com.evlanix.idrive360.base.data.models.search.SearchResults
import com.evlanix.idrive360.common.AnalyticRequestFull
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.ServerFinderResponse
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.delete.model.DeleteFileApiResponse
import com.evlanix.idrive360.details.model.xml.TokenTree
import com.evlanix.idrive360.login.model.CommonApiResponse
import com.evlanix.idrive360.restore.model.CreateFolderResponse
import com.evlanix.idrive360.restore.model.xml.Tree
import com.evlanix.idrive360.settings.model.HelpResponse
import com.evlanix.idrive360.upload.model.CreateCategoryFolderMultipleResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Url

interface SecureApiService {

    /**
     * The analytics object is serialized by the configured converter; both the Response and its
     * body are declared nullable.
     */
    @POST
    suspend fun sendAnalyticData(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>,
        @Body analyticRequestFull: AnalyticRequestFull
    ): Response<ResponseBody?>?

    @FormUrlEncoded
    @POST
    @Xml
    suspend fun getVersions(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>,
        @Field("uid") uid: String,
        @Field("pvtkey") pvtkey: String,
        @Field("pwd") pwd: String,
        @Field("p") p: String,
        @Field("device_id") device_id: String
    ): Response<Tree>

    @GET("https://servers.example/appjsp/UploadServers.jsp")
    suspend fun getAllServers(): Response<List<ServerFinderResponse?>?>?

    @Xml
    @FormUrlEncoded
    @POST
    suspend fun getStreamToken(
        @Url url: String, @Field("device_id") deviceId: String,
        @Field("p") path: String,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("pvtkey") pvtKey: String,
        @Field("mp4_stream") isStream: String?
    ):
            Response<TokenTree>

    /**
     * FieldMap sends every map entry as a separate form field; the Any response leaves the result
     * type to the converter.
     */
    @FormUrlEncoded
    @POST
    suspend fun getServerAddress(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>,
        @FieldMap bodyMap: Map<String, String>
    ): Response<Any>

    /**
     * Uses the same header-map and field-map pattern as getServerAddress, but converts the reply
     * to CommonApiResponse.
     */
    @FormUrlEncoded
    @POST
    suspend fun encryptionValidationRequest(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Response<CommonApiResponse>

    @FormUrlEncoded
    @POST
    suspend fun downloadOtherFile(
        @Url url: String, @Tag fileServerPath: String, @HeaderMap headers: Map<String, String>,
        @Field("device_id") deviceId: String,
        @Field("p") paths: List<String>,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("version") version: String,
        @Field("pvtkey") pvtKey: String
    ): Response<ResponseBody>

    /**
     * Carries the same tag as downloadOtherFile but takes no header map. It adds the json and
     * iscontacts fields.
     */
    @FormUrlEncoded
    @POST
    suspend fun downloadXmlFile(
        @Url url: String, @Tag fileServerPath: String,
        @Field("device_id") deviceId: String,
        @Field("json") json: String,
        @Field("iscontacts") isContacts: String,
        @Field("p") paths: List<String>,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("pvtkey") pvtKey: String,
        @Field("version") version: String,
    ): Response<ResponseBody>

    /**
     * When the caller omits asZip, Kotlin evaluates encode("yes") on that call and sends it as the
     * zipfile field.
     */
    @FormUrlEncoded
    @POST
    suspend fun downloadMultipleFilesAsZip(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("device_id") deviceId: String,
        @Field("p") paths: List<String>,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("pvtkey") pvtKey: String,
        @Field("zipfile") asZip: String = encode("yes")
    ): Response<ResponseBody>

    /**
     * Unlike the download and delete calls, the folder path is a single "p" string. The request
     * also adds dedupDeviceID.
     */
    @FormUrlEncoded
    @POST
    suspend fun browseFolders(
        @Url url: String, @Field("json") json: String,
        @Field("device_id") deviceId: String, @Field("pvtkey") pvtKey: String,
        @Field("pwd") pwd: String, @Field("uid") uid: String,
        @Field("p") paths: String, @Field("dedupDeviceID") dedupDeviceID: String
    ):
            Response<BrowseFolderApiResponse>

    /**
     * Each folder name becomes its own repeated foldername field, all created under the single
     * parent path p.
     */
    @FormUrlEncoded
    @POST
    suspend fun createCategoryFolders(
        @Url url: String,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("pvtkey") pvtKey: String,
        @Field("foldername") folderName: List<String>,
        @Field("json") json: String,
        @Field("device_id") deviceId: String,
        @Field("p") path: String
    ): Response<CreateCategoryFolderMultipleResponse>

    /**
     * searchFiles, searchFilesInRoot and searchFilesInSinglePath send the same e-tag header and
     * search fields. This one converts the reply to SearchResults.
     */
    @FormUrlEncoded
    @POST
    suspend fun searchFiles(
        @Url url: String,
        @Header("e-tag") eTag: String,
        @Field("json") json: String,
        @Field("trash") trash: String,
        @Field("device_id") deviceId: String,
        @Field("pvtkey") pvtKey: String,
        @Field("pwd") pwd: String,
        @Field("searchkey") searchKey: String,
        @Field("uid") uid: String,
        @Field("from") from: String,
        @Field("p") paths: List<String>
    ):
            Response<SearchResults>

    /**
     * The fields match searchFiles, but the reply is parsed as SearchApiResponse.
     */
    @FormUrlEncoded
    @POST
    suspend fun searchFilesInRoot(
        @Url url: String,
        @Header("e-tag") eTag: String,
        @Field("json") json: String,
        @Field("trash") trash: String,
        @Field("device_id") deviceId: String,
        @Field("pvtkey") pvtKey: String,
        @Field("pwd") pwd: String,
        @Field("searchkey") searchKey: String,
        @Field("uid") uid: String,
        @Field("from") from: String,
        @Field("p") paths: List<String>
    ):
            Response<SearchApiResponse>

    /**
     * Same as searchFilesInRoot except that no "from" field is sent.
     */
    @FormUrlEncoded
    @POST
    suspend fun searchFilesInSinglePath(
        @Url url: String,
        @Header("e-tag") eTag: String,
        @Field("json") json: String,
        @Field("trash") trash: String,
        @Field("device_id") deviceId: String,
        @Field("pvtkey") pvtKey: String,
        @Field("pwd") pwd: String,
        @Field("searchkey") searchKey: String,
        @Field("uid") uid: String,
        @Field("p") paths: List<String>
    ):
            Response<SearchApiResponse>

    /**
     * Creates one folder named folderName under the single parent path p.
     */
    @FormUrlEncoded
    @POST
    suspend fun createFolder(
        @Url url: String,
        @Field("foldername") folderName: String,
        @Field("json") json: String,
        @Field("device_id") deviceId: String,
        @Field("pvtkey") pvtKey: String,
        @Field("pwd") pwd: String,
        @Field("uid") uid: String,
        @Field("p") path: String
    ):
            Response<CreateFolderResponse>

    /**
     * The full URL is supplied by the caller.
     */
    @GET
    suspend fun getHelp(@Url url: String): Response<HelpResponse>

    /**
     * Each entry in paths is sent as its own "p" field, so several items can be deleted in one
     * request.
     */
    @FormUrlEncoded
    @POST
    suspend fun deleteFile(
       @Url url: String,
       @Field("device_id") deviceId: String,
       @Field("pwd") pwd: String,
       @Field("uid") uid: String,
       @Field("pvtkey") pvtKey: String,
       @Field("p") paths: List<String>,
       @Field("json") json: String
    ): Response<DeleteFileApiResponse>
}
