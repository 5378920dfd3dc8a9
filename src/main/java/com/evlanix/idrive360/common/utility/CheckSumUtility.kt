/*
 * Computes MD5 fingerprints of files and reads the size a content URI reports. Both
 * calculateCheckSumMD5 overloads hash only a 30-byte sample, ten bytes each from the start, the
 * midpoint and the end. They return 32 lowercase hex characters, or an empty string on any
 * failure. getMd5FromFile hashes the whole file instead, so its results are not comparable with
 * the sampled ones.
 */
package com.evlanix.idrive360.common.utility

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.system.OsConstants
import java.io.File
import java.io.RandomAccessFile
import java.math.BigInteger
import java.security.MessageDigest

object CheckSumUtility {
    /**
     * Opens the URI read-only through the content resolver and seeks with Os.lseek on the raw
     * descriptor, so offsets come from statSize rather than from a File path.
     */
    fun calculateCheckSumMD5(context: Context, uri: Uri): String {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        return try {
            // The three 10-byte reads fill the 30-byte data buffer exactly; changing one count
            // without the other breaks the copy loop below or leaves zero padding.
            val sizeOfFileToRead = 30
            val firstNumber = 0
            val middleNumber: Long = 2
            val lastCheckSumBytesCount = 10
            val data = ByteArray(sizeOfFileToRead)
            val firstCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val lastCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val middleCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val byteList = mutableListOf<Byte>()
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val desFileDescriptor = parcelFileDescriptor!!.fileDescriptor
            android.system.Os.lseek(desFileDescriptor, firstNumber.toLong(), OsConstants.SEEK_SET)
            android.system.Os.read(desFileDescriptor, firstCheckSumBytes, 0, lastCheckSumBytesCount)
            // For a 100-byte file the middle read starts at 100 / 2 = 50 and the last read at 100
            // - 10 = 90, so bytes 0-9, 50-59 and 90-99 are sampled.
            android.system.Os.lseek(
                desFileDescriptor,
                parcelFileDescriptor.statSize / middleNumber,
                OsConstants.SEEK_SET
            )
            // Os.read may return fewer bytes than asked near the end of a short file; the unfilled
            // slots keep their zero value and are still hashed.
            android.system.Os.read(
                desFileDescriptor,
                middleCheckSumBytes,
                0,
                lastCheckSumBytesCount
            )
            // A file shorter than 10 bytes, or a statSize of -1, gives a negative offset, so lseek
            // throws and the method returns an empty string.
            android.system.Os.lseek(
                desFileDescriptor,
                parcelFileDescriptor.statSize - lastCheckSumBytesCount,
                OsConstants.SEEK_SET
            )
            android.system.Os.read(
                desFileDescriptor,
                lastCheckSumBytes,
                0,
                lastCheckSumBytesCount
            )
            byteList.addAll(firstCheckSumBytes.toList())
            byteList.addAll(middleCheckSumBytes.toList())
            byteList.addAll(lastCheckSumBytes.toList())
            for (i in byteList.indices) {
                data[i] = byteList[i]
            }
            val digest = MessageDigest.getInstance("MD5")
            val checkSumBytes = digest.digest(data)
            val sb = StringBuilder(2 * checkSumBytes.size)
            for (b in checkSumBytes) {
                // Each digest byte becomes two zero-padded lowercase hex digits, giving 32
                // characters for the 16-byte MD5.
                sb.append(String.format("%02x", b))
            }
            sb.toString()
        } catch (e: Exception) {
            ""
        } finally {
            // Closing is best effort; a close failure does not change the returned value.
            try {
                parcelFileDescriptor?.close()
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Same sampling as the URI overload, but via RandomAccessFile and File.length; a null or
     * missing path throws inside the try and yields an empty string.
     */
    @Deprecated("Image path will not be available in upcoming versions of android")
    fun calculateCheckSumMD5(imagePath: String?): String {
        var resultString: String
        resultString = ""
        var file: RandomAccessFile? = null
        try {
            val sizeOfFileToRead = 30
            val firstNumber = 0
            val middleNumber: Long = 2
            val lastCheckSumBytesCount = 10
            val data = ByteArray(sizeOfFileToRead)
            val firstCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val lastCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val middleCheckSumBytes = ByteArray(lastCheckSumBytesCount)
            val byteList = mutableListOf<Byte>()
            val fileToRead = File(imagePath)
            file = RandomAccessFile(fileToRead, "r")
            file.seek(firstNumber.toLong())
            file.read(firstCheckSumBytes, 0, lastCheckSumBytesCount)
            file.seek(fileToRead.length() / middleNumber)
            file.read(middleCheckSumBytes, 0, lastCheckSumBytesCount)
            file.seek(fileToRead.length() - lastCheckSumBytesCount)
            file.read(lastCheckSumBytes, 0, lastCheckSumBytesCount)
            byteList.addAll(firstCheckSumBytes.toList())
            byteList.addAll(middleCheckSumBytes.toList())
            byteList.addAll(lastCheckSumBytes.toList())
            for (i in byteList.indices) {
                data[i] = byteList[i]
            }
            val digest = MessageDigest.getInstance("MD5")
            val checkSumBytes = digest.digest(data)
            val sb = StringBuilder(2 * checkSumBytes.size)
            for (b in checkSumBytes) {
                sb.append(String.format("%02x", b))
            }
            resultString = sb.toString()
        } catch (e: java.lang.Exception) {
        } finally {
            try {
                file?.close()
            } catch (e: Exception) {
            }
        }
        return resultString
    }

    /**
     * Hashes the full file content read into one array, so memory use equals the file size;
     * returns null on any failure.
     */
    fun getMd5FromFile(filePath: String): String? {
        return try {
            val file = RandomAccessFile(filePath, "r")

            val stringTOConvert = ByteArray(file.length().toInt())

            file.readFully(stringTOConvert)
            file.close()

            val md = MessageDigest.getInstance("MD5")

            md.update(stringTOConvert)

            val messageDigest = md.digest()

            val number = BigInteger(1, messageDigest)
            // BigInteger drops leading zeros, so this hex text can be shorter than 32 characters.
            number.toString(16)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row the content resolver returns for the URI;
     * yields 0 when the query gives no cursor, no SIZE column or no rows.
     */
    fun getFileSize(fileUri: Uri, context: Context): Long {

        val returnCursor: Cursor? =
            fileUri.let { context.contentResolver.query(it, null, null, null, null) }

        /*
        * Get the column index of the size in the Cursor,
        * move to the first row in the Cursor and get the data.
        */
        val sizeIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
        val hasRow = returnCursor?.moveToFirst() == true
        val size = if (sizeIndex != null && sizeIndex >= 0 && hasRow) {
            returnCursor?.getLong(sizeIndex) ?: 0L
        } else {
            0L
        }
        returnCursor?.close()
        return size
    }
}
