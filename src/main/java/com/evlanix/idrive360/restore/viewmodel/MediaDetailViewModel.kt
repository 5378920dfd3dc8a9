package com.evlanix.idrive360.restore.viewmodel

/**
 * The type of download requested; NONE means no request is pending.
 */
const val DOWNLOAD_TYPE_NONE = -1
const val DOWNLOAD_TYPE_VIEW = 1
const val DOWNLOAD_TYPE_SAVE = 2
const val DOWNLOAD_TYPE_SHARE = 3
const val DOWNLOAD_TYPE_GIF = 4
