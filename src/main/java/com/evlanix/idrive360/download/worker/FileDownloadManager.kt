package com.evlanix.idrive360.download.worker

/**
 * Log tag used only inside this file.
 */
private const val TAG = "FileDownloadManager"
