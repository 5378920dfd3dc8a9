package com.evlanix.idrive360.base.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.cleanDataForLogout
import com.evlanix.idrive360.common.utility.parseErrorMessage
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.utils.FileUploadManager

/**
 * Base of the workers that talk to the server: network state and what to do about a server error.
 */
abstract class BaseWorker(
    appContext: Context,
    params: WorkerParameters,
    private val localDataSource: ILocalDataSource,
    private val userRepo: UserRepo,
    private val fileUploadManager: FileUploadManager,
    private val fileDownloadManager: FileDownloadManager,
    private val remoteDataSource: IRemoteDataSource,
    private val networkMonitor: NetworkMonitor
) : CoroutineWorker(appContext, params) {

    fun isNetworkConnected(): Boolean = networkMonitor.isNetworkConnected()

    fun isWifiEnabled(): Boolean = networkMonitor.isWifi()

    fun useCellularData(): Boolean = CommonData.useCellularData

    /**
     * True when the server's message was dealt with here: an account error logs out (the work
     * reports "doLogout", which the screens watch on the "DO_LOGOUT" tag), a moved account
     * switches the main server.
     */
    suspend fun handleApiErrors(message: String): Boolean {
        val action = parseErrorMessage(message)
        if (action.logoutRequired) {
            cleanDataForLogout(userRepo, localDataSource, fileUploadManager, fileDownloadManager)
            setProgress(workDataOf("doLogout" to true))
            return true
        }
        if (action.changeMainServer) {
            remoteDataSource.changeMainServer()
            return true
        }
        return false
    }
}
