/*
 * Reads a zip archive from its path. getInputStream positions a stream at one named entry, while
 * unzip extracts every entry into the directory holding the archive. That directory is computed
 * once in init, and resolveEntry skips entries whose paths would fall outside it.
 */
package com.evlanix.idrive360.common.utility

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class Decompress(private var zipFile: String) {
    private lateinit var _location: String
    /**
     * Returns the stream already advanced to the first entry with this name, or past the last
     * entry if none matches; it is null when the file cannot be opened, other I/O errors
     * propagate, and the caller must close it.
     */
    @Throws(IOException::class)
    fun getInputStream(name: String): ZipInputStream? {
        var bufferedInputStream: ZipInputStream? = null
        try {
            val fileInputStream = FileInputStream(zipFile)
            bufferedInputStream = ZipInputStream(fileInputStream)
            var entry: ZipEntry?

            while (bufferedInputStream.nextEntry.also { entry = it } != null) {
                if (entry!!.name == name) {
                    break
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return bufferedInputStream
    }

    init {
        try {
            // "/data/a.zip" gives "/data"; a path with no "/" after index 0, such as "a.zip",
            // leaves _location unset, and unzip then fails inside its catch.
            if (zipFile.lastIndexOf("/") > 0)
                _location = zipFile.substring(0, zipFile.lastIndexOf("/"))
        } catch (e: StringIndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    fun unzip() {
        try {
            val fin = FileInputStream(zipFile)
            val zin = ZipInputStream(fin)
            var ze: ZipEntry? = null
            while (zin.nextEntry.also { ze = it } != null) {

                Log.e(TAG, "unzip:Decompress Unzipping " + ze!!.name)
                if (ze!!.isDirectory) {
                    dirChecker(ze!!.name)
                } else {
                    val file = resolveEntry(ze!!.name)
                    if (file == null) {
                        zin.closeEntry()
                        continue
                    }
                    if (file.exists())
                        file.delete()
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                    FileOutputStream(file).use { fout ->
                        var byteRead = zin.read()
                        // Copies one byte per call until the current entry ends.
                        while (byteRead != -1) {
                            fout.write(byteRead)
                            byteRead = zin.read()
                        }
                    }
                    zin.closeEntry()
                }
            }
            zin.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resolveEntry(name: String): File? {
        val base = File(_location).canonicalFile
        val target = File(base, name).canonicalFile
        // Rejects names whose canonical path leaves the base: with base "/data/app", both
        // "../etc/f" and "/data/app2/f" return null, the latter because of the separator check.
        return if (target.path == base.path || target.path.startsWith(base.path + File.separator)) target else null
    }

    private fun dirChecker(dir: String) {
        val f = resolveEntry(dir) ?: return
        if (!f.isDirectory) {
            f.mkdirs()
        }
    }
}
