/*
 * Holds the module-internal log tag that Decompress passes to Log.e.
 */
package com.evlanix.idrive360.common.utility

internal const val TAG = "Decompress"
