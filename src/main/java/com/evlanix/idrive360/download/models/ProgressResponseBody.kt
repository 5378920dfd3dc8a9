/*
 * OkHttp body wrapper whose source counts bytes as they are read and turns the count into a
 * whole-number percentage of the declared length.
 */
package com.evlanix.idrive360.download.models

import com.evlanix.idrive360.download.contracts.DownloadProgressListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Passes the body on and tells the listener the percentage read whenever it changes.
 */
class ProgressResponseBody(
    private val body: ResponseBody,
    private val listener: DownloadProgressListener
) : ResponseBody() {

    /**
     * Built once, so the byte count and the last percent persist however often source() is called.
     */
    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var totalBytesRead = 0L
            var lastPercent = -1
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // The -1 end-of-stream signal is not added, so the check below sees an unchanged
                // total and reports nothing new.
                if (bytesRead != -1L) totalBytesRead += bytesRead
                val contentLength = body.contentLength()
                // An unknown length is -1 and a length of 0 leaves nothing to divide by, so in
                // either case no progress is reported.
                if (contentLength > 0) {
                    // Multiplying first keeps precision: 512 of 2048 bytes gives 51200 / 2048 =
                    // 25.
                    val percent = (totalBytesRead * 100 / contentLength).toInt()
                    // lastPercent starts at -1, so even a first read at 0 percent is reported.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        listener.onProgressChange(percent)
                    }
                }
                return bytesRead
            }
        }.buffer()
    }

    override fun contentLength(): Long = body.contentLength()

    override fun contentType(): MediaType? = body.contentType()

    override fun source(): BufferedSource = bufferedSource
}
