/*
 * A service that clients cannot bind to; when created, it only shows a "feature not supported"
 * toast.
 */
package com.evlanix.idrive360.restore.sms

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.evlanix.idrive360.R

class HeadlessSmsSendService:Service() {
    /**
     * Returns null, so any bind attempt gets no interface.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Toast.makeText(applicationContext,R.string.FEATURE_NOT_SUPPORTED,Toast.LENGTH_SHORT).show()
    }
}
