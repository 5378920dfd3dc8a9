/*
 * Streams an upload item identified by a content URI through the content resolver, feeding
 * ContentRequestBody's chunked writer. The item's uri string is passed through unmask and parsed
 * again on every call. Type, length and stream therefore all resolve the same URI.
 */
package com.evlanix.idrive360.upload.requestbody

import android.content.ContentResolver
import android.net.Uri
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.common.utility.extensions.length
import com.evlanix.idrive360.common.utility.extensions.unmask
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentUriRequestBody(
    private val contentResolver: ContentResolver,
    private val uploadingFile: UploadItem,
    isWifiEnabled: () -> Boolean,
    useCellularData: () -> Boolean,
    isCancelled: (UploadItem) -> Boolean,
    onProgressUpdate: (UploadItem, Int) -> Boolean
) :
    ContentRequestBody(
        uploadingFile,
        isWifiEnabled,
        useCellularData,
        isCancelled,
        onProgressUpdate
    ) {

    /**
     * A provider that reports no MIME type gives a null contentType.
     */
    override fun contentType() =
        contentResolver.getType(getUri(uploadingFile))?.toMediaTypeOrNull()

    @Throws(IOException::class)
    override fun getStream(): InputStream {
        // openInputStream may return null, and that is turned into an IOException so writeTo fails
        // instead of sending an empty body.
        return contentResolver.openInputStream(getUri(uploadingFile))
            ?: throw IOException("Couldn't open content URI for reading")
    }

    private fun getUri(uploadItem: UploadItem): Uri {
        return Uri.parse(uploadItem.uri.unmask())
    }

    override fun contentLength(): Long {
        return getUri(uploadingFile).length(contentResolver)
    }
}
