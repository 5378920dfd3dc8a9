package com.evlanix.idrive360.common.datasource.remote

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.BrowseFolderRequest
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.base.data.models.search.SearchApiResponse
import com.evlanix.idrive360.base.data.models.search.SearchRequest
import com.evlanix.idrive360.base.data.models.search.SearchResults
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.base.data.models.upload.requests.NonSelectiveFileUploadResponse
import com.evlanix.idrive360.base.data.models.upload.requests.UploadStatusRequest
import com.evlanix.idrive360.common.AnalyticRequestFull
import com.evlanix.idrive360.common.contracts.E_TAG
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.discoverFastServer
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.delete.model.DeleteRequest
import com.evlanix.idrive360.details.model.StreamingRequest
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.login.model.EncryptionKeyValidationRequest
import com.evlanix.idrive360.restore.model.CreateFolderRequest
import com.evlanix.idrive360.restore.model.FileRestoreRequest
import com.evlanix.idrive360.settings.model.HelpResponse
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Every server call of the app. The account fields of the storage calls come from the stored login;
 * a call that gets no reply returns HTTP 999 (or null where the interface allows it) instead of throwing.
 */
class RemoteDataSource @Inject constructor(
    private val apiService: ApiService,
    private val secureApiService: SecureApiService,
    private val userRepo: UserRepo
) : IRemoteDataSource {

    private val headers = mapOf("User-Agent" to BuildConfig.USER_AGENT)

    private suspend fun account(): LoginResponse = userRepo.loginResponse.first()!!

    private fun LoginResponse.pvtKey() = config?.privateKey ?: ""

    private fun evsUrl(server: String, op: String) = "https://$server/sc/evs/$op"

    private suspend fun <T> orNull(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    private suspend fun <T> call(block: suspend () -> Response<T>): Response<T> =
        orNull(block) ?: Response.error(999, "".toResponseBody())

    private suspend fun <T> Response<T>.saveETag(): Response<T> {
        headers()[E_TAG]?.let { userRepo.saveETag(it) }
        return this
    }

    override suspend fun findNearByServers() {
        orNull { secureApiService.getAllServers()?.body()?.let { discoverFastServer(it.filterNotNull()) } }
    }

    override suspend fun changeMainServer() {
        orNull {
            val login = account()
            val reply = secureApiService.getServerAddress(
                evsUrl(login.server.webApiServer, "getServerAddress"), headers,
                mapOf("uid" to login.username, "pwd" to login.password, "device_id" to login.bucket.device_id, "json" to "yes")
            ).body() as? Map<*, *>
            (reply?.get("webApiServer") as? String)?.takeIf { it.isNotEmpty() }?.let {
                login.server.webApiServer = it
                userRepo.saveLoginResponse(login)
            }
        }
    }

    override suspend fun login(loginRequest: LoginRequest) = call { apiService.registerRequest(loginRequest) }

    override suspend fun fetchQuota(quotaRequest: QuotaRequest) = call { apiService.quotaRequest(quotaRequest) }

    override suspend fun searchFilesInRoot(searchRequest: SearchRequest): Response<SearchApiResponse> = call {
        with(searchRequest) {
            secureApiService.searchFilesInRoot(
                evsUrl(server, "searchFiles"), eTag, json, trash, deviceId, pvtKey, pwd, searchKey, uid, from, paths
            ).saveETag()
        }
    }

    override suspend fun sendAnalyticData(message: String, api: String) {
        orNull {
            val login = userRepo.loginResponse.firstOrNull()
            secureApiService.sendAnalyticData(
                "${BuildConfig.BASE_URL}api/v1/mobile/analytics", headers,
                AnalyticRequestFull(login?.username ?: "", login?.bucket?.device_id ?: "", api = api, message = message)
            )
        }
    }

    override suspend fun searchFiles(searchRequest: SearchRequest): Response<SearchResults> = call {
        with(searchRequest) {
            secureApiService.searchFiles(
                evsUrl(server, "searchFiles"), eTag, json, trash, deviceId, pvtKey, pwd, searchKey, uid, from, paths
            ).saveETag()
        }
    }

    override suspend fun getStreamToken(streamingRequest: StreamingRequest) = call {
        with(streamingRequest) { secureApiService.getStreamToken(url, deviceId, path, pwd, uid, pvtKey, mp4_stream) }
    }

    override suspend fun deleteFile(deleteRequest: DeleteRequest) = call {
        with(deleteRequest) { secureApiService.deleteFile(url, deviceId, pwd, uid, pvtKey, paths, json) }
    }

    override suspend fun createFolder(currentPath: String, folderName: String) = call {
        val login = account()
        with(
            CreateFolderRequest(
                login.bucket.device_id, currentPath, login.password, login.pvtKey(), login.username,
                login.server.webApiServer, folderName = folderName
            )
        ) { secureApiService.createFolder(url, this.folderName, json, deviceId, pvtKey, pwd, uid, path) }
    }

    override suspend fun uploadMultiPart(
        category: Category, body: RequestBody, categoryPath: String, uploadRequest: FileUploadRequest
    ): NonSelectiveFileUploadResponse? = orNull {
        val login = account()
        val part = MultipartBody.Part.createFormData("file", URLDecoder.decode(uploadRequest.title, "UTF-8"), body)
        val params = mapOf(
            "uid" to login.username, "pwd" to login.password, "device_id" to login.bucket.device_id,
            "pvtkey" to login.pvtKey(), "p" to categoryPath, "json" to "yes"
        ).mapValues { it.value.toRequestBody(MultipartBody.FORM) }
        apiService.uploadMultiPart(evsUrl(uploadRequest.server, "uploadCategoryZip"), part, headers, params)
    }

    // userName, password, path and title arrive URL-encoded (UploadWorker); the rest is encoded here.
    override suspend fun uploadMediaFile(body: RequestBody, uploadRequest: FileUploadRequest): FileUploadResponse? =
        orNull {
            with(uploadRequest) {
                apiService.uploadMediaFile(
                    evsUrl(server, "uploadFile") + "?uid=$userName&pwd=$password&device_id=${bucketID.encode()}" +
                        "&pvtkey=${account().pvtKey().encode()}&p=$path&filename=$title&size=$size" +
                        "&lmd=${dateModified.encode()}&chk=${checksum.encode()}&meta=${captureTime.encode()}" +
                        "&location=${location.encode()}&orientation=${orientation.encode()}&app=${appName.encode()}",
                    body, headers
                )
            }
        }

    override suspend fun searchFilesInSinglePath(serverFolderPath: String): Response<SearchApiResponse> = call {
        val login = account()
        with(
            SearchRequest(
                userRepo.getETag().firstOrNull() ?: "", login.server.webApiServer, login.bucket.device_id,
                login.pvtKey(), login.password, login.username, paths = listOf(serverFolderPath)
            )
        ) {
            secureApiService.searchFilesInSinglePath(
                evsUrl(server, "searchFiles"), eTag, json, trash, deviceId, pvtKey, pwd, searchKey, uid, paths
            ).saveETag()
        }
    }

    override suspend fun getVersions(category: Category) = call {
        val login = account()
        secureApiService.getVersions(
            evsUrl(login.server.webApiServer, "getVersions"), headers, login.username, login.pvtKey(),
            login.password, FileUtils.getXmlPath(category), login.bucket.device_id
        )
    }

    override suspend fun createCategoryFolders() {
        orNull {
            val login = account()
            val folders = listOf(
                Category.PHOTOS, Category.VIDEOS, Category.MUSIC, Category.OTHER_FILES,
                Category.CONTACTS, Category.CALENDAR, Category.CALL_LOGS, Category.SMS
            ).map { FileUtils.getCategoryFolderName(it) }
            secureApiService.createCategoryFolders(
                evsUrl(login.server.webApiServer, "createFolder"), login.password, login.username,
                login.pvtKey(), folders, "yes", login.bucket.device_id, "/"
            )
        }
    }

    override suspend fun isFileExists(category: Category): Boolean = orNull {
        val xmlPath = FileUtils.getXmlPath(category)
        val md5 = userRepo.getSavedMd5(category)
        browse(xmlPath.substringBeforeLast('/') + "/").body()?.contents
            ?.any { it.name == xmlPath.substringAfterLast('/') && md5 != null && it.checkSum == md5 }
    } == true

    override suspend fun categoryUploadSuccess(status: String) {
        orNull {
            val login = account()
            apiService.categoryUploadSuccess(
                UploadStatusRequest(
                    login.username, login.password, login.bucket.device_id, login.unitId,
                    System.currentTimeMillis().toString(), status, login.pvtKey()
                )
            )
        }
    }

    override suspend fun downloadXmlFile(restoreRequest: FileRestoreRequest, fileServerPath: String) = call {
        with(restoreRequest) {
            secureApiService.downloadXmlFile(url, fileServerPath, deviceId, json, isContacts, paths, pwd, uid, pvtKey, version)
        }
    }

    override suspend fun downloadOtherFile(restoreRequest: FileRestoreRequest, fileServerPath: String) = call {
        with(restoreRequest) {
            secureApiService.downloadOtherFile(url, fileServerPath, headers, deviceId, paths, pwd, uid, version, pvtKey)
        }
    }

    override suspend fun downloadMultipleFilesAsZip(restoreRequest: FileRestoreRequest) = call {
        with(restoreRequest) { secureApiService.downloadMultipleFilesAsZip(url, headers, deviceId, paths, pwd, uid, pvtKey) }
    }

    override suspend fun loginWithPrivateKey(loginRequest: LoginRequest, privateKey: String) = call {
        with(loginRequest) {
            apiService.registerPrivateKeyRequest(
                mapOf(
                    "token" to token, "device_id" to device_id, "device_name" to device_name, "os" to os,
                    "user_email" to (user_email ?: ""), "pvtkey" to privateKey
                )
            )
        }
    }

    private suspend fun browse(path: String): Response<BrowseFolderApiResponse> {
        val login = account()
        return with(
            BrowseFolderRequest(
                login.password, login.bucket.device_id, path, login.pvtKey(), dedupDeviceID = login.bucket.device_id,
                server = login.server.webApiServer, uid = login.username
            )
        ) { secureApiService.browseFolders(url, json, deviceId, pvtKey, pwd, uid, paths, dedupDeviceID) }
    }

    override suspend fun fetchBrowseFolderAPI(path: String) = call { browse(path) }

    override suspend fun fetchOnlyFolders(path: String): Response<BrowseFolderApiResponse>? = orNull {
        val response = browse(path)
        response.body()?.let { body ->
            Response.success(body.copy(contents = body.contents.filter { it.isDir == true }), response.raw())
        } ?: response
    }

    override suspend fun encryptionKeyValidation(validationRequest: EncryptionKeyValidationRequest) = call {
        with(validationRequest) {
            secureApiService.encryptionValidationRequest(
                evsUrl(account().server.webApiServer, "validateAccount"), headers,
                mapOf("uid" to uid, "pwd" to pwd, "pvtkey" to pvtkey, "dedup" to dedup, "json" to json)
            )
        }
    }

    override suspend fun getHelp(): Response<HelpResponse>? =
        orNull { secureApiService.getHelp("${BuildConfig.BASE_URL}api/v1/mobile/help") }
}
