/*
 * Runs a repeating job with id 5082 that keeps a battery receiver registered on the application
 * context. Each run ends itself, queues the same JobInfo again, and swaps in this instance's
 * receiver for power-connected, "BATTERY_ACTION" and battery-changed broadcasts. The receiver then
 * does its own charging check. The companion holds shared static state: JOB_INFO is the job that
 * scheduleJob, rescheduleJob and cancelJob act on, and registeredReceiver is the receiver
 * currently registered. That receiver may belong to an earlier service instance. registerJob must
 * run first, because the other companion functions do nothing while JOB_INFO is null.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.service

import android.annotation.SuppressLint
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow

@SuppressLint("SpecifyJobSchedulerIdRange")
class BatteryChangeBroadcastReceiverForNougatAndAbove : JobService() {

    /**
     * A fresh receiver per service instance, created in onCreate and registered by onStartJob.
     */
    private lateinit var batteryChangeBroadcastReceiverForMarshmallowAndBelow: BatteryChangeBroadcastReceiverForMarshmallowAndBelow

    override fun onCreate() {
        super.onCreate()
        batteryChangeBroadcastReceiverForMarshmallowAndBelow =
                BatteryChangeBroadcastReceiverForMarshmallowAndBelow()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        try {

            // Marks this run done without retry. scheduleJob then queues the next run, which
            // produces the repeating cycle.
            jobFinished(
                params,
                false
            )
            scheduleJob(applicationContext)
            //register the receiver here
            val batteryFilter = IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction("BATTERY_ACTION")
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
            // Registered on the application context, so the receiver outlives this service
            // instance until onStopJob or the next run unregisters it.
            registeredReceiver?.let { applicationContext.unregisterReceiver(it) }
            registeredReceiver = null
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
            // at once and the receiver's check runs immediately.
            applicationContext.registerReceiver(
                batteryChangeBroadcastReceiverForMarshmallowAndBelow,
                batteryFilter
            )
            // Remembered statically so that the next run, even in a new service instance,
            // unregisters it before registering its own receiver.
            registeredReceiver = batteryChangeBroadcastReceiverForMarshmallowAndBelow

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return Service.START_NOT_STICKY
    }


    override fun onStopJob(params: JobParameters): Boolean {
        //unregister receiver here
        try {
            // If this instance's receiver is not registered, for example because it was never
            // registered, this throws. The catch then skips jobFinished and rescheduleJob.
            applicationContext.unregisterReceiver(batteryChangeBroadcastReceiverForMarshmallowAndBelow)
            registeredReceiver = null
            // true asks the scheduler to retry this run. rescheduleJob also queues JOB_INFO again.
            jobFinished(
                params,
                true
            )
            rescheduleJob(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    companion object {
        private var JOB_INFO: JobInfo? = null

        private var registeredReceiver: BroadcastReceiver? = null

        /**
         * Scans the pending jobs for id 5082. On a match it caches that job in JOB_INFO, so
         * registerJob reuses it instead of building a new one.
         */
        private fun isRegistered(pContext: Context): Boolean {
            val scheduler = pContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
            val jobs = scheduler!!.allPendingJobs
            val jobsCount = jobs.size
            for (k in 0 until jobsCount) {
                if (jobs[k].id == 5082) {
                    JOB_INFO = jobs[k]
                    return true
                }
            }
            return false
        }

        fun scheduleJob(context: Context) {
            val scheduler =
                context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
            if (null != JOB_INFO) {
                // Scheduling with an id that is already pending replaces that pending job.
                scheduler!!.schedule(JOB_INFO!!)
            }
        }

        fun rescheduleJob(context: Context) {
            val scheduler =
                context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
            if (null != JOB_INFO) {
                scheduler!!.schedule(JOB_INFO!!)
            }
        }

        /**
         * On Marshmallow and above it builds JOB_INFO only when no job 5082 is pending, then
         * schedules in either case. Below Marshmallow it clears JOB_INFO, so scheduleJob,
         * rescheduleJob and cancelJob become no-ops.
         */
        fun registerJob() {
            val appContext = IDrive360App.appContext
            if (Version.isMarshmallowPlus()) {
                if (!isRegistered(appContext)) {
                    // Targets this JobService. A minimum latency of 3 * 1000 = 3000 ms and an
                    // override deadline of 3000 ms make each run start at about 3 seconds.
                    JOB_INFO = JobInfo
                        .Builder(
                            5082,
                            ComponentName(
                                appContext!!,
                                BatteryChangeBroadcastReceiverForNougatAndAbove::class.java.name
                            )
                        )
                        .setMinimumLatency((3 * 1000).toLong())
                        .setOverrideDeadline(3000)
                        .build()
                }
                scheduleJob(appContext)
            } else {
                JOB_INFO = null
            }
        }

        /**
         * JOB_INFO stays set after cancelling, so a later scheduleJob or rescheduleJob queues the
         * job again.
         */
        fun cancelJob() {
            val scheduler =
                IDrive360App.appContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?

            if (null != JOB_INFO) {
                scheduler!!.cancel(5082)
            }
        }
    }
}
