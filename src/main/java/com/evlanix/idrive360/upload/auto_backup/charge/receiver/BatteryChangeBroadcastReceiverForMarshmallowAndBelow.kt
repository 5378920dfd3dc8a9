/*
 * Triggers a charge backup through the injected AutoBackupOnChargeHelper whenever any broadcast
 * arrives while the device is charging or plugged in. onReceive ignores the extras of the intent
 * it is given. Instead it reads the current sticky ACTION_BATTERY_CHANGED intent and passes that
 * to isDevicePlugged. The companion functions are stateless checks on a battery-status intent and
 * need no receiver instance.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class BatteryChangeBroadcastReceiverForMarshmallowAndBelow : Hilt_BatteryChangeBroadcastReceiverForMarshmallowAndBelow() {


    @Inject
    lateinit var backupOnChargeHelper: AutoBackupOnChargeHelper

    override fun onReceive(context: Context, intent: Intent) {

        // The Hilt-generated base class injects backupOnChargeHelper in this call, so it must run
        // before powerConnected reads the field.
        super.onReceive(context, intent)
        context?.let {
            val action: String? = intent?.action
            AppLogger.log("Getting battery change action $action")
            try {
                val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Registering a null receiver only returns the latest sticky battery broadcast, or
                // null if there is none, and leaves nothing registered.
                val batteryStatus = context.applicationContext.registerReceiver(null, iFilter)
                if (batteryStatus != null) {
                    val plugged = isDevicePlugged(batteryStatus)

                    if (plugged) {
                        powerConnected()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun powerConnected() {
        backupOnChargeHelper.triggerChargeBackup()
    }


    companion object {

        private const val BATTERY_SAVER_LIMIT = 20

        /**
         * True only when plugStatus is exactly 0, the status is neither full nor charging, and the
         * level is at most BATTERY_SAVER_LIMIT percent. A missing EXTRA_PLUGGED reads as -1 and
         * gives false. Integer division truncates, so level 41 of scale 200 gives 4100 / 200 = 20,
         * which counts as low. A scale of 0 throws inside the try and leaves false.
         */
        fun isBatteryLevelNotAvailableForUpload(intent: Intent): Boolean {
            var result = false
            try {
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val plugStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)

                if (plugStatus == 0) {
                    if (status == BatteryManager.BATTERY_STATUS_FULL || status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    } else {
                        val percentage = level * 100 / scale
                        if (percentage <= BATTERY_SAVER_LIMIT) {
                            result = true
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return result
        }

        /**
         * Either signal alone is enough: a full or charging status, or a USB, AC or wireless plug
         * source. Missing extras read as -1 and match neither.
         */
        fun isDevicePlugged(intent: Intent): Boolean {
            val chargingStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val plugStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

            val USBCharging: Boolean = plugStatus == BatteryManager.BATTERY_PLUGGED_USB
            val ACCharging: Boolean = plugStatus == BatteryManager.BATTERY_PLUGGED_AC
            val wirelessCharging = plugStatus == BatteryManager.BATTERY_PLUGGED_WIRELESS
            AppLogger.log("AutoBackup: charge status:$chargingStatus, plug:$plugStatus, usb:$USBCharging, ac:$ACCharging, wireless:$wirelessCharging")
            return (chargingStatus == BatteryManager.BATTERY_STATUS_FULL
                    || chargingStatus == BatteryManager.BATTERY_STATUS_CHARGING
                    || USBCharging || ACCharging || wirelessCharging
                    )
        }
    }
}
