package com.evlanix.idrive360.common.utility.extensions

import android.os.Bundle
import android.os.Parcel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.utils.FileUploadManager

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter

inline fun <reified T : Any> String.jsonToPojo(): T = gson.fromJson(this, T::class.java)

/**
 * Round-trips through JSON, so numbers come back as Double and nested objects as maps; the cast is
 * unchecked.
 */
fun Any.pojoToMap() =
    gson.fromJson(gson.toJson(this), LinkedHashMap::class.java) as LinkedHashMap<String, Any>

fun RecyclerView.getFirstVisiblePosition(): Int {
    // Only linear layouts can report a first visible item; other managers fall back to position 0.
    return if (this.layoutManager is LinearLayoutManager) {
        (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    } else {
        0
    }
}

val Exception.printableStackTrace: String
    get() {
        val sw = StringWriter()
        printStackTrace(PrintWriter(sw))
        return sw.toString()
    }
var Category.isUploadCancelled
    get() = try {
        // A category never set reads as not cancelled, and any failure while reading also yields
        // false.
        FileUploadManager.uploadCancelledMap[this] ?: false
    } catch (e: Exception) {
        AppLogger.log(e.printableStackTrace)
        false
    }
    set(cancelled) {
        try {
            val uploadCancelledMap = FileUploadManager.uploadCancelledMap;

            // ROOT and any unlisted category are refused; the exception is caught below, so the
            // flag silently stays unchanged.
            when (this) {
                Category.CONTACTS,
                Category.CALL_LOGS,
                Category.SMS,
                Category.CALENDAR,
                Category.PHOTOS,
                Category.VIDEOS,
                Category.MUSIC,
                Category.OTHER_FILES -> {
                    uploadCancelledMap[this] = cancelled
                }
                else -> {
                    throw RuntimeException("Not handled cancellation for category :" + this)
                }
            }
        } catch (e: Exception) {
            AppLogger.log(e.printableStackTrace)
        }
    }

/**
 * Contacts, call logs, SMS and calendar are treated as whole sets rather than item-by-item
 * selections.
 */
val Category.isNonSelective: Boolean
    get() {
        return when (this) {
            Category.CONTACTS,
            Category.CALL_LOGS,
            Category.SMS,
            Category.CALENDAR -> true
            else -> false
        }
    }

@Throws(IOException::class)
fun File.copyInputStreamToFile(inputStream: InputStream) {
    this.outputStream().use { fileOut -> inputStream.copyTo(fileOut) }
}

/**
 * Copy bytes from an [InputStream] to an [OutputStream], reporting the progress in percent
 * and closing the input stream afterwards.
 */
@Throws(IOException::class)
fun InputStream.copyToOutStream(
    out: OutputStream,
    contentLength: Long,
    onProgressUpdate: (progress: Long) -> Unit
) {
    // The input stream is closed when this returns or throws; the output stream is left open for
    // the caller.
    use { input ->
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytesCopied: Long = 0
        var prevProgress: Long = 0
        var bytes = input.read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes

            // Integer percent, e.g. 512 of 2048 bytes gives 25; a contentLength of zero throws
            // ArithmeticException.
            val newProgress = 100 * bytesCopied / contentLength
            // Reports only when the whole percent rises, so the callback fires at most about 100
            // times.
            if (newProgress > prevProgress) {
                onProgressUpdate.invoke(newProgress)
                prevProgress = newProgress
            }

            bytes = input.read(buffer)
        }
    }
}

fun getBundleSize(bundle: Bundle): Long {
    var size = 0
    // The pooled parcel must be recycled even if writing the bundle throws.
    val parcel = Parcel.obtain()
    try {
        parcel.writeBundle(bundle)
        size = parcel.dataSize()
    } finally {
        parcel.recycle()
    }
    return size.toLong()
}
