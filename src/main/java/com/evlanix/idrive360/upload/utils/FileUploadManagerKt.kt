/*
 * Declares only a private log tag, visible solely within this file.
 */
package com.evlanix.idrive360.upload.utils

private const val TAG = "FUM"
