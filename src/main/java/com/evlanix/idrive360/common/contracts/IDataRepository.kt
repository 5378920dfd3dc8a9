/*
 * Declares the repository contract for sign-in, quota, remote folder browsing and help content,
 * together with two observable photo and video counts. Its calls suspend and return Retrofit
 * responses. Login and quota wrap their bodies in ApiResponse, which carries an ErrorResponse for
 * failures. fetchOnlyFolders and getHelp may return null instead of a response.
 */
package com.evlanix.idrive360.common.contracts

import androidx.lifecycle.LiveData

import com.evlanix.idrive360.base.data.models.ApiResponse
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.ErrorResponse
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.settings.model.HelpResponse

import retrofit2.Response

interface IDataRepository {

  suspend fun login(
    loginRequest: LoginRequest
  ): Response<ApiResponse<LoginResponse, ErrorResponse>>

  suspend fun fetchQuota(
    quotaRequest: QuotaRequest
  ): Response<ApiResponse<String, ErrorResponse>>

  val unprotectedPhotoVideoCount: LiveData<Int>

  val photoVideoCount: LiveData<Int>

  suspend fun fetchBrowseFolderAPI(
    path: String
  ): Response<BrowseFolderApiResponse>

  suspend fun fetchOnlyFolders(
    path: String
  ): Response<BrowseFolderApiResponse>?

  suspend fun getHelp(): Response<HelpResponse>?

}
