/*
 * Receives any broadcast it is registered for and only writes a fixed log line; the context and
 * intent go unused.
 */
package com.evlanix.idrive360.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evlanix.idrive360.common.utils.AppLogger

class NetworkChangeReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.log("In NetworkChangeReceiver:")
    }
}
