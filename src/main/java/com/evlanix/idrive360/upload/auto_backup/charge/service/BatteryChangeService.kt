/*
 * Keeps a battery receiver registered for as long as this started service lives, on devices below
 * N. onCreate registers a new receiver instance for ACTION_BATTERY_CHANGED on the application
 * context, and onDestroy unregisters it. START_STICKY lets the system recreate a killed service,
 * which runs onCreate again. The companion functions do nothing on N and above.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.auto_backup.charge.receiver.BatteryChangeBroadcastReceiverForMarshmallowAndBelow

class BatteryChangeService : Service() {

    /**
     * Created and registered in onCreate, so it is set before onDestroy reads it.
     */
    lateinit var batteryChangeReceiver: BatteryChangeBroadcastReceiverForMarshmallowAndBelow


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }


    override fun onCreate() {
        super.onCreate()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        batteryChangeReceiver = BatteryChangeBroadcastReceiverForMarshmallowAndBelow()
        // The battery broadcast is sticky, so this delivers the current state at once and a charge
        // check runs as soon as the service is created.
        applicationContext.registerReceiver(batteryChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        // The receiver registered in onCreate goes with the service, so a restart keeps only one.
        applicationContext.unregisterReceiver(batteryChangeReceiver)
        super.onDestroy()
    }

    companion object {
        fun registerService() {
            if (Version.isLessThanN()) {
                val appContext = IDrive360App.appContext
                AppLogger.log(
                    appContext!!,
                    "AutoBackup: Register BatteryChangeService "
                )
                val batteryServiceIntent = Intent(
                    appContext, BatteryChangeService::class.java
                )
                // Stopping first makes the start create a new service, so onCreate registers a
                // fresh receiver after the old one is removed in onDestroy.
                appContext?.stopService(batteryServiceIntent)
                appContext?.startService(batteryServiceIntent)
            }
        }

        fun stopService() {
            if (Version.isLessThanN()) {
                val appContext = IDrive360App.appContext
                AppLogger.log(
                    appContext!!,
                    "AutoBackup: Stop BatteryChangeService "
                )
                appContext?.stopService(
                    Intent(appContext, BatteryChangeService::class.java)
                )
            }
        }
    }

}
