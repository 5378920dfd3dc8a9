package com.evlanix.idrive360.upload.requestbody

/**
 * Private to this file, so it does not clash with the package-level TAG.
 */
private const val TAG = "ContentUriRequestBody"
