/*
 * Wraps a click action so that any click arriving less than 250 ms after the last accepted one is
 * dropped, timed by SystemClock.elapsedRealtime.
 */
package com.evlanix.idrive360.common.listeners

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        val timeInterval: Long = 250
        if (SystemClock.elapsedRealtime() - lastClickTime < timeInterval)
            return

        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
