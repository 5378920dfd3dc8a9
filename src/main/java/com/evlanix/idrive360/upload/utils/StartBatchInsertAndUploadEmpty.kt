/*
 * Supplies a no-op callback for callers needing no first-batch hook.
 */
package com.evlanix.idrive360.upload.utils

internal val emptyFirstBatchUploadStart: () -> Unit = {}
