/*
 * Base OkHttp request body that copies an upload item's bytes into the request in fixed-size
 * chunks. Between chunks it checks network permission, cancellation and progress. Subclasses
 * supply the bytes through getStream and also implement contentLength and contentType. writeTo
 * relies on contentLength to compute percentages, and it opens a new stream each time it is
 * called. The three checking lambdas run once for every chunk read.
 */
package com.evlanix.idrive360.upload.requestbody

import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.utils.AppLogger
import java.io.IOException
import java.io.InputStream
import okhttp3.RequestBody
import okio.BufferedSink

abstract class ContentRequestBody(
    private val uploadingFile: UploadItem,
    private val isWifiEnabled: () -> Boolean,
    private val useCellularData: () -> Boolean,
    private val isCancelled: (UploadItem) -> Boolean,
    private val onProgressUpdate: (UploadItem, Int) -> Boolean
) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        getStream().use { inputStream ->
            val contentLength = contentLength()

            var uploaded = 0L
            var buffer = ByteArray(UPLOAD_PROGRESS_BUFFER_SIZE)
            var read: Int

            var lastPercentage = 0

            // Before each chunk is written, the upload stops unless Wi-Fi is on or cellular use is
            // allowed, and it also stops if the item is cancelled. The chunk just read is then
            // dropped.
            while (inputStream.read(buffer).also { read = it } != -1) {
                val isWifiEnabled = isWifiEnabled()
                val useCellularData = useCellularData()
                val isCancelled = isCancelled(uploadingFile)
                if (isWifiEnabled || useCellularData) {
                    if (isCancelled) {
                        AppLogger.log("$TAG : Upload cancelled.. wifi : $isWifiEnabled , useCellular : $useCellularData , cancelled : $isCancelled")
                        // Closing the sink and breaking ends writeTo without an exception, having
                        // written fewer bytes than contentLength reported.
                        sink.close()
                        break
                    }
                    uploaded += read
                    sink.write(buffer, 0, read)
                    sink.flush()
                    // Example: with 8192-byte chunks and a contentLength of 1,000,000, the first
                    // chunk gives 819200/1000000 = 0, so nothing is reported until the second
                    // chunk reaches 1.
                    val percentage = (uploaded * 100 / contentLength).toInt()
                    // Progress is reported only when the whole-percent value changes, at most
                    // about 100 calls per upload.
                    // A false from onProgressUpdate (paused, cancelled or row gone) stops the upload.
                    if (lastPercentage != percentage) {
                        if (!onProgressUpdate(uploadingFile, percentage)) {
                            sink.close()
                            break
                        }
                        // Updated only after a successful report, so each percent value is
                        // reported once.
                        lastPercentage = percentage
                    }
                } else {
                    AppLogger.log("$TAG : Upload cancelled.. wifi : $isWifiEnabled , useCellular : $useCellularData , cancelled : $isCancelled")
                    sink.close()
                    break
                }
            }
        }
    }

    @Throws(IOException::class)
    abstract fun getStream(): InputStream
}
