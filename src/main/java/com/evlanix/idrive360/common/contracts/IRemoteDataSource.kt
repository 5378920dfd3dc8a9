/*
 * Declares the network contract behind the repository. It covers server selection, login with or
 * without a private key, quota, search, stream tokens, deletion, folder creation, uploads, version
 * listings, downloads, folder browsing, encryption key validation, analytics and help. Most calls
 * return Retrofit Response wrappers, so callers check status and body themselves. The two upload
 * calls instead return a parsed result or null, and several calls return Unit and act only through
 * side effects. Download calls hand back raw OkHttp ResponseBody streams, which the caller must
 * read and close.
 */
package com.evlanix.idrive360.common.contracts

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.ApiResponse
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.ErrorResponse
import com.evlanix.idrive360.base.data.models.FileUploadResponse
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.base.data.models.search.SearchApiResponse
import com.evlanix.idrive360.base.data.models.search.SearchRequest
import com.evlanix.idrive360.base.data.models.search.SearchResults
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.base.data.models.upload.requests.NonSelectiveFileUploadResponse
import com.evlanix.idrive360.delete.model.DeleteFileApiResponse
import com.evlanix.idrive360.delete.model.DeleteRequest
import com.evlanix.idrive360.details.model.StreamingRequest
import com.evlanix.idrive360.details.model.xml.TokenTree
import com.evlanix.idrive360.login.model.CommonApiResponse
import com.evlanix.idrive360.login.model.EncryptionKeyValidationRequest
import com.evlanix.idrive360.restore.model.CreateFolderResponse
import com.evlanix.idrive360.restore.model.FileRestoreRequest
import com.evlanix.idrive360.restore.model.xml.Tree
import com.evlanix.idrive360.settings.model.HelpResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface IRemoteDataSource {

  /**
   * This call, changeMainServer, createCategoryFolders, sendAnalyticData and categoryUploadSuccess
   * return nothing. Callers only learn of a failure through an exception.
   */
  suspend fun findNearByServers()

  suspend fun changeMainServer()

  suspend fun login(
    loginRequest: LoginRequest
  ): Response<ApiResponse<LoginResponse, ErrorResponse>>

  suspend fun fetchQuota(
    quotaRequest: QuotaRequest
  ): Response<ApiResponse<String, ErrorResponse>>

  suspend fun searchFilesInRoot(
    searchRequest: SearchRequest
  ): Response<SearchApiResponse>

  suspend fun sendAnalyticData(message: String, api: String)

  suspend fun searchFiles(
    searchRequest: SearchRequest
  ): Response<SearchResults>

  /**
   * The body is parsed into TokenTree, the XML model from the details package.
   */
  suspend fun getStreamToken(
    streamingRequest: StreamingRequest
  ): Response<TokenTree>

  suspend fun deleteFile(
    deleteRequest: DeleteRequest
  ): Response<DeleteFileApiResponse>

  suspend fun createFolder(
    currentPath: String, folderName: String
  ): Response<CreateFolderResponse>

  /**
   * The caller prepares the RequestBody and FileUploadRequest, and this call also takes the
   * category and its server path. It returns a nullable parsed result rather than a Response, so
   * callers check for null instead of an HTTP status.
   */
  suspend fun uploadMultiPart(
    category: Category,
    body: RequestBody,
    categoryPath: String,
    uploadRequest: FileUploadRequest
  ): NonSelectiveFileUploadResponse?

  suspend fun uploadMediaFile(
    body: RequestBody,
    uploadRequest: FileUploadRequest
  ): FileUploadResponse?

  suspend fun searchFilesInSinglePath(
    serverFolderPath: String
  ): Response<SearchApiResponse>

  /**
   * The version listing for a category is parsed into the restore XML Tree model.
   */
  suspend fun getVersions(
    category: Category
  ): Response<Tree>

  suspend fun createCategoryFolders()

  /**
   * Gives a plain Boolean per category, not a Response.
   */
  suspend fun isFileExists(category: Category): Boolean

  suspend fun categoryUploadSuccess(status: String)

  suspend fun downloadXmlFile(
    restoreRequest: FileRestoreRequest, fileServerPath: String
  ): Response<ResponseBody>

  suspend fun downloadOtherFile(
    restoreRequest: FileRestoreRequest, fileServerPath: String
  ): Response<ResponseBody>

  /**
   * Fetches several files in one call as a single zip stream described by restoreRequest.
   */
  suspend fun downloadMultipleFilesAsZip(
    restoreRequest: FileRestoreRequest
  ): Response<ResponseBody>

  /**
   * Same response shape as login, with an added privateKey string.
   */
  suspend fun loginWithPrivateKey(
    loginRequest: LoginRequest, privateKey: String
  ): Response<ApiResponse<LoginResponse, ErrorResponse>>

  suspend fun fetchBrowseFolderAPI(
    path: String
  ): Response<BrowseFolderApiResponse>

  /**
   * Nullable like the matching repository call, so a null result must be handled apart from an
   * unsuccessful response.
   */
  suspend fun fetchOnlyFolders(
    path: String
  ): Response<BrowseFolderApiResponse>?

  suspend fun encryptionKeyValidation(
    validationRequest: EncryptionKeyValidationRequest
  ): Response<CommonApiResponse>

  suspend fun getHelp(): Response<HelpResponse>?
}
