/*
 * Handles a broadcast by updating the user's files version on an IO coroutine. Two seconds after
 * that update returns, it starts a non-forced local sync worker. The delay runs through a
 * main-looper Handler, whose runnable launches back onto the same IO scope. Both launches share
 * one parent Job.
 */
package com.evlanix.idrive360.dashboard.receivers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Camera-captured media receiver used on SDK levels below 24.
 */
@AndroidEntryPoint
class CameraCapturedMediaReceiverForMarshmallowAndBelow :
    Hilt_CameraCapturedMediaReceiverForMarshmallowAndBelow() {
    @Inject
    lateinit var fileUploadManager: FileUploadManager

    @Inject
    lateinit var uploadDataSource: IUploadDataSource

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Parent of every coroutine this receiver launches. Nothing here cancels or completes it.
     */
    private val job: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * The delay leaves the IO coroutine and runs on the main thread. The runnable there only
     * launches another IO coroutine.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val dataSyncAutoUploadWork = Runnable {
        coroutineScope.launch {
            triggerLocalSyncWorker(
                IDrive360App.appContext,
                forceSync = false
            )
        }
    }

    /**
     * Calls super first so Hilt injects the lateinit fields before the coroutine reads userRepo.
     */
    override fun onReceive(context: Context?, data: Intent?) {
        super.onReceive(context, data)
        coroutineScope.launch {
            userRepo.updateFilesVersion()
            // Delay the local sync so it runs after the files version update settles
            mHandler.postDelayed(
                dataSyncAutoUploadWork,
                TimeUnit.SECONDS.toMillis(2L)
            )
        }
    }
}
