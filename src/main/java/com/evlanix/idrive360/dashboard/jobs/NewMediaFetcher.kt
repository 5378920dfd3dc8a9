package com.evlanix.idrive360.dashboard.jobs

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "NewMediaFetcher"

@TargetApi(Build.VERSION_CODES.N)
@SuppressLint("SpecifyJobSchedulerIdRange")
@AndroidEntryPoint
class NewMediaFetcher : Hilt_NewMediaFetcher() {

    private var mRunningParams: JobParameters? = null

    private val job = Job()
    /**
     * IO dispatcher work is tied to this Job, so cancelling the job cancels every coroutine
     * launched from this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    @Inject
    lateinit var uploadDataSource: IUploadDataSource

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var fileUploadManager: FileUploadManager

    @Inject
    lateinit var userRepo: UserRepo

    internal val mHandler: Handler = Handler(Looper.getMainLooper())

    // Reschedules the content trigger job and finishes the current run.
    private val mWorker: Runnable = Runnable {
        scheduleJob(this)
        // Content trigger jobs fire once per schedule, so scheduleJob above re-arms the watch
        // before this run is finished. Passing true asks the system to reschedule the job as well.
        jobFinished(mRunningParams, true)
    }

    // Triggers the local sync worker, then hands over to the rescheduling worker.
    internal val dataSyncAutoUploadWork: Runnable = Runnable {
        coroutineScope.launch {
            triggerLocalSyncWorker(application, forceSync = false)
        }
        // The sync worker launch is not awaited, so rescheduling and finishing happen while the
        // sync may still be starting.
        mHandler.post(mWorker)
    }

    /**
     * Returns whether the content trigger job is currently pending.
     */
    fun isScheduled(context: Context): Boolean {
        val jobScheduler = context.getSystemService(JobScheduler::class.java)
        // Only pending jobs are checked, so this returns false while the job is running and after
        // its one-shot trigger has fired, until it is scheduled again.
        return jobScheduler!!.allPendingJobs.any {
            it.id == FILES_CONTENT_JOB
        }
    }

    /**
     * Called when a content change triggers the job. If content authorities were reported,
     * the data sync work is posted to the main handler after a one second delay.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        AppLogger.log("triggered new media")
        // The params are stored because mWorker runs later on the main thread and needs them for
        // jobFinished.
        mRunningParams = params
        coroutineScope.launch {
            // When no content authority is reported, only the rescheduling worker is posted so the
            // trigger is re-armed and this run is finished.
            if (params.triggeredContentAuthorities != null) {
                mHandler.postDelayed(dataSyncAutoUploadWork, TimeUnit.SECONDS.toMillis(1))
            } else {
                mHandler.post(mWorker)
            }
        }

        // Returning true keeps the job running after onStartJob returns; it ends only when mWorker
        // calls jobFinished with the stored params.
        return true
    }

    /**
     * Called by the system when the job is stopped before it finished.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        // Let the system know that the job should be retried.
        return true
    }

    /**
     * Builds JobInfo object and schedules the JobService to be executed.
     */
    fun scheduleJob(context: Context) {
        val serviceComponent = ComponentName(context, NewMediaFetcher::class.java)
        // FILES_CONTENT_JOB is the same ID that isScheduled looks for, so a new schedule replaces
        // any pending job with this ID.
        val builder = JobInfo.Builder(FILES_CONTENT_JOB, serviceComponent)

        // Add uris to the JobInfo.
        // Whenever there is any change in uri the job will get triggered.
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(INTERNAL_FILE_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(INTERNAL_IMAGE_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(INTERNAL_VIDEO_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(MEDIA_FILES_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(MEDIA_IMAGES_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )
        builder.addTriggerContentUri(
            JobInfo.TriggerContentUri(MEDIA_VIDEOS_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        )

        // Set the minimum delay from a detected content change until the job is scheduled.
        builder.setTriggerContentUpdateDelay(1)
        // Set the maximum delay from the first detected content change until the job is scheduled.
        builder.setTriggerContentMaxDelay(100)
        try {
            // A failure to schedule is only logged, so no content trigger is armed until
            // scheduleJob is called again.
            context.getSystemService(JobScheduler::class.java)?.schedule(builder.build())
        } catch (e: Exception) {
            AppLogger.log(context, TAG + " : " + e.stackTraceToString())
        }
    }

    companion object {

        /**
         * Simple job ID that we set to our content trigger job.
         */
        const val FILES_CONTENT_JOB = 1

        /**
         * Get notified when images are added to the media store.
         *
         * @see [JobInfo.Builder.addTriggerContentUri]
         */
        private val MEDIA_IMAGES_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        private val INTERNAL_IMAGE_URI: Uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI

        /**
         * Get notified when videos are added to the media store.
         *
         * @see [JobInfo.Builder.addTriggerContentUri]
         */
        private val MEDIA_VIDEOS_URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        private val INTERNAL_VIDEO_URI: Uri = MediaStore.Video.Media.INTERNAL_CONTENT_URI

        /**
         * The Files table covers all media types, so an image change can match both this URI and
         * MEDIA_IMAGES_URI.
         */
        private val MEDIA_FILES_URI: Uri = MediaStore.Files.getContentUri("external")
        private val INTERNAL_FILE_URI: Uri = MediaStore.Files.getContentUri("internal")
    }
}
