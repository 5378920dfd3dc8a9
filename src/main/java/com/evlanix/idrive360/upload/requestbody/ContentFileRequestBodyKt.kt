package com.evlanix.idrive360.upload.requestbody

/**
 * Private to this file, under its own name beside the package-level TAG used by
 * ContentRequestBody.
 */
private const val FILE_TAG = "ContentUriRequestBody"
