/*
 * Enqueues and cancels WorkManager jobs for local media sync, remote media sync and media
 * location, and schedules a new-media job on Nougat and later. Each enqueue uses a unique work
 * name with ExistingWorkPolicy.KEEP. If unfinished work with that name already exists, the new
 * request is dropped and the running job goes on.
 */
package com.evlanix.idrive360.upload.utils

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.dashboard.jobs.NewMediaFetcher
import com.evlanix.idrive360.dashboard.workers.LocalSyncWorker
import com.evlanix.idrive360.dashboard.workers.LocationWorker
import com.evlanix.idrive360.dashboard.workers.RemoteSyncWorker

/**
 * forceSync defaults to true and reaches the worker as the "FORCE_SYNC" input value.
 */
fun triggerLocalSyncWorker(application: Context, forceSync: Boolean = true) =
    WorkManager.getInstance(application).enqueueUniqueWork(
        "TAG_SYNC_LOCAL_MEDIA",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<LocalSyncWorker>().addTag("TAG_SYNC_LOCAL_MEDIA")
            .setInputData(workDataOf("FORCE_SYNC" to forceSync))
            .build()
    )


fun scheduleNewMediaObserver() {
    // On versions older than Nougat nothing is scheduled.
    if (Version.isNougatPlus()) {
        val context = IDrive360App.appContext
        val newMediaFetcher = NewMediaFetcher()
        // The isScheduled check keeps the job from being scheduled twice.
        if (!newMediaFetcher.isScheduled(context)) {
            newMediaFetcher.scheduleJob(context)
        }
    }
}

/**
 * Runs only while a network connection is available; the extra "DO_LOGOUT" tag lets work cancelled
 * by that tag stop this request too.
 */
fun Context.triggerRemoteSyncWorker() {
    WorkManager.getInstance(this).enqueueUniqueWork(
        "TAG_SYNC_REMOTE_MEDIA",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<RemoteSyncWorker>()
            .addTag("TAG_SYNC_REMOTE_MEDIA").addTag("DO_LOGOUT")
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).build()
    )
}

fun cancelRemoteWorker(application: Context) {
    // Cancels by tag, which matches requests from triggerRemoteSyncWorker whether they are queued
    // or running.
    WorkManager.getInstance(application).cancelAllWorkByTag("TAG_SYNC_REMOTE_MEDIA")
}

/**
 * Uses the application context and sets no constraints, so it can run without a network.
 */
fun triggerLocationWorker() =
    WorkManager.getInstance(IDrive360App.appContext).enqueueUniqueWork(
        "TAG_SYNC_MEDIA_LOCATION",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<LocationWorker>()
            .addTag("TAG_SYNC_MEDIA_LOCATION")
            .build()
    )
