package com.evlanix.idrive360.dashboard.workers

/**
 * Log tag of the worker that syncs cloud data with the local database
 */
private val TAG = RemoteSyncWorker::class.java.simpleName
