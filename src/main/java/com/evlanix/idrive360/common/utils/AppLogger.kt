/*
 * Keeps an append-only text log in a folder under the app's internal files directory, with one
 * timestamped line per message. Both log overloads go through writeLogEntry. That method creates
 * the folder and deletes the file once it grows past 20 MB. When the file has to be created, it
 * writes a version header before the entry. writeNewVersionToLogFile appends the same header to an
 * existing file, and printLogFile reads the whole log back into Logcat. Most failures are caught
 * and printed rather than thrown, so logging does not stop the caller.
 */
package com.evlanix.idrive360.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.FILE_LOGGER
import com.evlanix.idrive360.common.FOLDER_LOGGER
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

object AppLogger {
    private val TAG = AppLogger::class.java.simpleName
    /**
     * Holds the last PackageInfo looked up; writeLogEntry and writeNewVersionToLogFile refetch it
     * before reading versionName.
     */
    private var pInfo: PackageInfo? = null
    /**
     * mkdir creates only the last folder level, and a failed createNewFile is only printed, so the
     * returned File may not exist yet.
     */
    fun getLogFile(context: Context): File {
        val filesDir = context.filesDir
        val appLoggerDir = File(filesDir, FOLDER_LOGGER)
        if (!appLoggerDir.exists()) {
            appLoggerDir.mkdir()
        }
        val file = File(appLoggerDir, FILE_LOGGER)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Uses the application-wide context from IDrive360App, so callers need no Context of their
     * own.
     */
    fun log(msg: String?) {
        log(IDrive360App.appContext, msg)
    }

    fun log(context: Context, msg: String?) {
        // writeLogEntry returns null on success and on most failures; only an IOException from
        // opening or writing the file comes back, and its stack trace is printed here.
        val e = writeLogEntry(context, msg) ?: return
        try {
            e.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Appends a timestamped entry; returns the write failure to report, if any
    private fun writeLogEntry(context: Context, msg: String?): Throwable? {
        val filesDir: File
        var appLoggerDir: File
        val logFile = FILE_LOGGER
        val mb: Long
        return try {
            filesDir = context.filesDir
            appLoggerDir = File(filesDir, FOLDER_LOGGER)
            if (!appLoggerDir.exists()) {
                appLoggerDir.mkdir()
            }
            appLoggerDir = File(appLoggerDir, logFile)
            // Integer division truncates, so 20.9 MB gives 20 and the size check does not fire;
            // deletion starts only once the file reaches 21 × 1048576 bytes.
            mb = appLoggerDir.length() / 1048576 // file size in MB
            try {
                pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            try {
                // Rotation is by deletion: the whole log is discarded, and the block below
                // recreates the file.
                if (appLoggerDir.exists() && mb > 20) {
                    appLoggerDir.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whenever the file is missing, whether it was never created or was just deleted,
            // so every new file starts with the version header.
            if (!appLoggerDir.exists()) try {
                val version = pInfo!!.versionName
                // createNewFile returns false if the file appeared in the meantime; the entry is
                // then not written.
                if (!appLoggerDir.createNewFile()) {
                    return null
                }
                val writer = BufferedWriter(FileWriter(appLoggerDir, true))
                writer.append("IDrive360 Version").append(" : ").append(version)
                writer.newLine()
                writer.append("-----------------------")
                writer.newLine()
                writer.newLine()
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Still missing here means the header step failed, so the entry is skipped.
            if (!appLoggerDir.exists()) {
                return null
            }
            val writer = try {
                BufferedWriter(FileWriter(appLoggerDir, true))
            } catch (e: IOException) {
                return e
            } catch (e: Exception) {
                return null
            }
            // "@" stays as the timestamp if formatting throws; otherwise the default-locale
            // pattern gives weekday, date, 24-hour time and zone name.
            var time = "@"
            try {
                val now = Date()
                time = SimpleDateFormat("E yyyy/MM/dd HH:mm:ss zzz").format(now)
            } catch (e: AssertionError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return try {
                // Writer.append writes the text "null" for a null msg, so each entry is still one
                // "time : msg" line.
                writer.append(time).append(" : ").append(msg)
                writer.newLine()
                writer.close()
                null
            } catch (ex: IOException) {
                ex
            } catch (ex: Exception) {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Method for display the stored log data.
     */
    fun printLogFile(context: Context) {
        // readLine drops line breaks and the lines are joined with no separator, so the whole log
        // reaches Logcat at error level as one string.
        var ret = ""
        val logFile = getLogFile(context)
        try {
            // Reads the file at the Applogger path that getLogFile returns.
            val inputStream = FileInputStream(logFile)
            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String? = ""
                val stringBuilder = StringBuilder()
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    stringBuilder.append(receiveString)
                }
                inputStream.close()
                ret = stringBuilder.toString()
                Log.e(TAG, ret)
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Writes a blank line and then the version header, but only into a file that already exists;
     * writeLogEntry writes its own header when it creates the file.
     */
    fun writeNewVersionToLogFile(context: Context) {
        try {
            val filesDir = context.filesDir
            var appLoggerDir = File(filesDir, FOLDER_LOGGER)
            if (!appLoggerDir.exists()) {
                appLoggerDir.mkdir()
            }
            val logFileName = FILE_LOGGER
            appLoggerDir = File(appLoggerDir, logFileName)
            try {
                pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (appLoggerDir.exists()) {
                val version = pInfo!!.versionName
                val writer = BufferedWriter(FileWriter(appLoggerDir, true))
                writer.newLine()
                writer.append("IDrive360 Version").append(" : ").append(version)
                writer.newLine()
                writer.append("-----------------------")
                writer.newLine()
                writer.newLine()
                writer.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
