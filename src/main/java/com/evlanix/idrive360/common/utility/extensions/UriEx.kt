/*
 * Classifies a Uri by its MediaStore collection and finds its byte length. length first tries the
 * asset file descriptor. For content URIs it then falls back to the provider's
 * OpenableColumns.SIZE column. It returns -1 when neither gives a size.
 */
package com.evlanix.idrive360.common.utility.extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.FileNotFoundException

/**
 * Plain string prefix test: images give 1, audio 2, video 3, anything else 0.
 */
val Uri.fileType: Int
    get() {
        return when {
            toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) -> 1
            toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()) -> 3
            toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()) -> 2
            else -> 0
        }
    }

fun Uri.length(contentResolver: ContentResolver): Long {
    val fileDescriptor = try {
        contentResolver.openAssetFileDescriptor(this, "r")
    } catch (e: FileNotFoundException) {
        null
    }
    // AssetFileDescriptor reports -1 when its length is unknown, which sends control to the query
    // fallback.
    val length = fileDescriptor?.use { it.length } ?: -1L
    if (length != -1L) {
        return length
    }

    // Fall back to the size column of the content provider
    if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    return cursor.run {
                        moveToFirst()
                        // A failing getLong gives -1; the cursor is still closed by use when this
                        // returns.
                        runCatching { getLong(sizeIndex) }.getOrNull() ?: -1
                    }
                }
            }
    }
    return -1L
}
