/*
 * Gives callers a single IDataRepository over two injected sources. Network operations (login,
 * quota, folder browsing, help) are passed straight to the remote source, and its Retrofit
 * Response is returned without being checked or unwrapped. The photo and video counts come from
 * the local source as LiveData. Nothing is cached, merged or retried at this level.
 */
package com.evlanix.idrive360.common.datasource

import androidx.lifecycle.LiveData
import com.evlanix.idrive360.base.data.models.ApiResponse
import com.evlanix.idrive360.base.data.models.BrowseFolderApiResponse
import com.evlanix.idrive360.base.data.models.ErrorResponse
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.QuotaRequest
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.settings.model.HelpResponse
import javax.inject.Inject
import retrofit2.Response

class DataRepository @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val remoteDataSource: IRemoteDataSource
) : IDataRepository {

    override suspend fun login(loginRequest: LoginRequest): Response<ApiResponse<LoginResponse, ErrorResponse>> {
        return remoteDataSource.login(loginRequest)
    }

    override suspend fun fetchQuota(quotaRequest: QuotaRequest): Response<ApiResponse<String, ErrorResponse>> {
        return remoteDataSource.fetchQuota(quotaRequest)
    }

    override suspend fun fetchBrowseFolderAPI(path: String): Response<BrowseFolderApiResponse> {
        return remoteDataSource.fetchBrowseFolderAPI(path)
    }

    /**
     * The remote result is nullable and is passed through unchanged, so callers must handle a null
     * as well as an unsuccessful HTTP status.
     */
    override suspend fun fetchOnlyFolders(path: String): Response<BrowseFolderApiResponse>? {
        return remoteDataSource.fetchOnlyFolders(path)
    }

    /**
     * This is nullable like fetchOnlyFolders, so a missing response reaches the caller as null.
     */
    override suspend fun getHelp(): Response<HelpResponse>? {
        return remoteDataSource.getHelp()
    }

    /**
     * Each read of this property calls the local source again instead of reusing a stored
     * LiveData, so an observer should hold on to the instance it first received.
     */
    override val photoVideoCount: LiveData<Int>
        get() = localDataSource.getPhotoVideoCount()

    override val unprotectedPhotoVideoCount: LiveData<Int>
        get() = localDataSource.getUnprotectedPhotoVideoCount()
}
