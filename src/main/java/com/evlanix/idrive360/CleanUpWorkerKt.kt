/*
 * Notification ID and channel ID used by the cleanup worker's foreground notification.
 */
package com.evlanix.idrive360

const val CLEAN_UP_FOREGROUND_NOTIFICATION_ID = 1

const val CLEAN_UP_CHANNEL_ID = "CleanUp channel"
