/*
 * Passes download progress to one listener per server path: callers register with
 * addDownloadListener, report percentages through onProgressChange, and take the listener back
 * with removeDownloadListener.
 */
package com.evlanix.idrive360.download.contracts

import javax.inject.Singleton

@Singleton
class DownloadProgressHandler(val dataSource: IDownloadDataSource) {
    private val downloadListenerMap: MutableMap<String, DownloadProgressListener> = mutableMapOf()

    fun addDownloadListener(fileServerPath: String, downloadProgressListener: DownloadProgressListener){
        // A second registration for the same path replaces the first.
        downloadListenerMap[fileServerPath] = downloadProgressListener
    }

    fun onProgressChange(fileServerPath: String, percentage:Int){
        // Progress for a path with no registered listener is dropped.
        downloadListenerMap[fileServerPath]?.onProgressChange(percentage)
    }

    fun removeDownloadListener(fileServerPath: String):DownloadProgressListener?{
        return downloadListenerMap.remove(fileServerPath)
    }
}
