/*
 * Gives subclasses an open BroadcastReceiver to extend; its own onReceive ignores the possibly
 * null context and intent and does nothing.
 */
package com.evlanix.idrive360.dashboard.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base of the receivers of the camera's new-picture and new-video broadcasts.
 */
open class CameraCapturedMediaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
