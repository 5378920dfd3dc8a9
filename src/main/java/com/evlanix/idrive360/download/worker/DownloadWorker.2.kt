package com.evlanix.idrive360.download.worker

private const val TAG = "DownloadWorker"
/**
 * Key for a flag that says whether browsing was non-selective.
 */
const val IS_BROWSING_NON_SELECTIVE = "isBrowsingNonSelective"
const val DOWNLOAD_DATA = "download_data"
const val DOWNLOAD_WORKER_TAG_ALL = "DOWNLOAD_WORKER_TAG_ALL"
