/*
 * Wraps an OkHttp response body, passes its length and type through unchanged, and logs download
 * progress while the bytes are read. source() builds the wrapped, buffered source once and caches
 * it. Every caller therefore reads the same stream, and the running byte count covers every read.
 */
package com.evlanix.idrive360.restore.responsebody

import com.evlanix.idrive360.common.utils.AppLogger
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

private const val TAG = "ContentResponseBody"
private const val RESTORE_PROGRESS_BUFFER_SIZE = 8192

class ContentResponseBody(internal val responseBody: ResponseBody) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    // Wraps the source to log the download progress as a percentage while reading
    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read returns -1 at end of stream, so that value is counted as zero and does not
                // lower the total.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                val contentLength = responseBody.contentLength()
                // An unknown length comes back as -1, and zero would divide by zero, so progress
                // is logged only when the length is positive. For example, 4096 of 16384 bytes
                // logs 25.
                if (contentLength > 0) {
                    val progress = (totalBytesRead * 100) / contentLength
                    AppLogger.log("Download Progress $progress")
                }
                return bytesRead
            }
        }
    }
}
