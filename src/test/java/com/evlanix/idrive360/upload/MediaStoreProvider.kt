package com.evlanix.idrive360.upload

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicLong

/**
 * The phone's media store for tests (Robolectric has none): the photos a test adds, their bytes read through the resolver.
 * Register with Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").
 */
class MediaStoreProvider : ContentProvider() {
    private val columns = arrayOf("_id", "date_added", "datetaken", "date_modified", "mime_type", "media_type", "title",
        "_display_name", "_data", "bucket_id", "orientation", "_size", "duration")
    private val rows = mutableListOf<Array<Any?>>()

    /** Ids stay unique in the JVM: the app's tables outlive a test. */
    companion object { private val nextId = AtomicLong() }

    /** A new JPEG photo in [folder]; returns its content URI as the app keys it. */
    fun addPhoto(name: String, bytes: ByteArray, folder: String = "/storage/emulated/0/DCIM/Camera"): Uri {
        val id = nextId.incrementAndGet()
        val seconds = System.currentTimeMillis() / 1000
        rows += arrayOf(id, seconds, seconds * 1000, seconds, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            name.substringBefore('.'), name, "$folder/$name", folder.hashCode().toString(), "0", bytes.size.toLong(), 0L)
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
            .also { shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() } }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(columns).apply {
            rows.filter { uri.lastPathSegment!!.toLongOrNull().let { id -> id == null || it[0] == id } }.forEach { addRow(it) }
        }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
