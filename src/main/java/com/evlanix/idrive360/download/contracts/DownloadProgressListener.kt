/*
 * Callback that receives a download's progress as a percentage.
 */
package com.evlanix.idrive360.download.contracts

interface DownloadProgressListener {
    fun onProgressChange(percent:Int)
}
