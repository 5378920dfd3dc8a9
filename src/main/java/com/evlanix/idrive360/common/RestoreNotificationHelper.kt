/*
 * Shared notification IDs and the channel ID for restore notifications.
 */
package com.evlanix.idrive360.common

const val RESTORE_FOREGROUND_NOTIFICATION_ID = 29
const val RESTORE_NO_WIFI_NOTIFICATION_ID = 211
const val RESTORE_FINISHED_NOTIFICATION_ID = 210

const val RESTORE_CHANNEL_ID = "restore channel"
