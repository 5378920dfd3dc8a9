package com.evlanix.idrive360.upload.requestbody

/**
 * Private to this file, under its own name beside the package-level TAG.
 */
private const val URI_TAG = "ContentUriRequestBody"
