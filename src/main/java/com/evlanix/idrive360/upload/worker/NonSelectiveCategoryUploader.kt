package com.evlanix.idrive360.upload.worker

/**
 * This constant is private to this file, so it does not clash with TAG in other files of the
 * package.
 */
private const val TAG = "NSCU"
