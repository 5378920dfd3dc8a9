@file:JvmName("UploadNotificationsHelperKt")

package com.evlanix.idrive360.common

/**
 * Upload Notifications Channel
 */
const val UPLOADING_CHANNEL_ID = "Uploading channel"

/**
 * ID of the foreground upload notification; must not overlap a category ordinal.
 */
const val UPLOAD_FOREGROUND_NOTIFICATION_ID = 9

/**
 * Invalid Internet Connectivity
 */
const val UPLOAD_NO_WIFI_NOTIFICATION_ID = 10

/**
 * Uploading finished
 */
const val UPLOAD_FINISHED_NOTIFICATION_ID = 11
