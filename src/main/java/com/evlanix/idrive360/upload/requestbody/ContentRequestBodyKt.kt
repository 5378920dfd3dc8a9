/*
 * Shared log tag and chunk size for ContentRequestBody's upload loop.
 */
package com.evlanix.idrive360.upload.requestbody

internal const val TAG = "ContentRequestBody"
internal const val UPLOAD_PROGRESS_BUFFER_SIZE = 8192
