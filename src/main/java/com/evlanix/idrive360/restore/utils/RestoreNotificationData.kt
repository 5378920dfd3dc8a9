package com.evlanix.idrive360.restore.utils

/**
 * Text and restored count of a category's "restore finished" notification.
 */
data class RestoreNotificationData(val message: String, val successCount: Int)
