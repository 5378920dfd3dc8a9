package com.evlanix.idrive360.restore.utils

/**
 * Counts of one restore: entries written, entries that failed, entries the phone already had.
 */
data class RestoreStatus(val restoreSuccess: Int, val restoreFail: Int, val alreadyExits: Int)
