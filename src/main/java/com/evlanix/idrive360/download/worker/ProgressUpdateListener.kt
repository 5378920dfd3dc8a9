/*
 * Adapts a Long progress callback to DownloadProgressListener, passing each integer percent on as
 * a Long.
 */
package com.evlanix.idrive360.download.worker

import com.evlanix.idrive360.download.contracts.DownloadProgressListener

class ProgressUpdateListener(private val onProgressUpdate: (Long) -> Unit) :
    DownloadProgressListener {

    override fun onProgressChange(percent: Int) {
        this.onProgressUpdate(percent.toLong())
    }
}
