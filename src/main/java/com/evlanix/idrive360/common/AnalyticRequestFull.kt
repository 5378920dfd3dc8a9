package com.evlanix.idrive360.common

import android.os.Build
import com.evlanix.idrive360.BuildConfig

/**
 * Body of an analytics event: who sent it, from which device and app version, about which API.
 */
data class AnalyticRequestFull(
    val username: String,
    val device_id: String,
    val device_name: String = Build.MODEL,
    val os: String = "android",
    val app_version: String = BuildConfig.VERSION_NAME,
    val api: String,
    val message: String,
    val time: Long = System.currentTimeMillis()
)
