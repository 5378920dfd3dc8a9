/*
 * zip() writes every existing, readable listed path into a new archive, copying each in 2048-byte
 * chunks, then removes the qualifying sources only after the archive is closed. A failure on one
 * file is printed and skipped, which leaves that file out of the archive and on disk.
 */
package com.evlanix.idrive360.common.utility

import android.os.Environment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the listed files into _zipFile flat, named by the text after the last "/", then deletes the
 * archived sources whose path lacks ".xml".
 */
class Compress(private var _files: ArrayList<String>?, private val _zipFile: String) {
    private val nZipCount = 1
    private var ZipPath: File? = null
    var tcount: Int = 0
    var dest: FileOutputStream? = null
    fun zip() {
        try {
            ZipPath = Environment.getExternalStorageDirectory()
            val f = File(_zipFile)
            if (f.exists()) {
                f.delete()
            }
            val obj = File(_zipFile)
            dest = FileOutputStream(obj)
            val out = ZipOutputStream(BufferedOutputStream(dest!!))
            val data = ByteArray(BUFFER)
            val archived = mutableSetOf<String>()
            for (i in _files!!.indices) {
                try {
                    // Counts every listed path that is tried, including ones skipped as missing or
                    // unreadable.
                    tcount++
                    val fi = File(_files!![i])
                    if (fi.exists() && fi.canRead()) {
                        val fi1 = FileInputStream(_files!![i])
                        val origin = BufferedInputStream(fi1, BUFFER)
                        // Example: "/sdcard/logs/a.txt" is stored as "a.txt"; a second path with
                        // the same name makes putNextEntry throw, so that file is skipped and kept
                        // on disk.
                        val en = ZipEntry(_files!![i].substring(_files!![i].lastIndexOf("/") + 1))
                        out.putNextEntry(en)
                        var count: Int
                        while (origin.read(data, 0, BUFFER)
                                .also { count = it } != -1
                        ) {
                            out.write(data, 0, count)
                        }
                        out.closeEntry()
                        // Recorded only after the entry is closed, so only fully written files
                        // qualify for deletion.
                        archived.add(_files!![i])
                        fi1.close()
                        origin.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Closing finishes the archive before any source is deleted.
            out.close()
            //Delete the archived non-xml files after creating zip
            for (d in _files!!.indices) {
                // The match is case-sensitive and anywhere in the path: "b.XML" is deleted,
                // "b.xml.bak" is kept.
                val xmlIndex = _files!![d].indexOf(".xml", 0, ignoreCase = false)
                if (xmlIndex == -1 && archived.contains(_files!![d])) {
                    val archivedFile = File(_files!![d])
                    if (archivedFile.exists())
                        archivedFile.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val BUFFER = 2048
    }
}
