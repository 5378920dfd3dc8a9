/*
 * Counts from one restore run: inserted, failed, and skipped as already present.
 */
package com.evlanix.idrive360.restore.utils

data class RestoreStatus(val restoreSuccess: Int, val restoreFail: Int, val alreadyExits: Int)
