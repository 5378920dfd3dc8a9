/*
 * Backs up the device call log into a zip and restores chosen entries back into the call log
 * provider. For backup, retrieveCallLogs reads the provider newest first into a Hashtable keyed
 * 1..n. generateXml then writes that table to calllogs.xml in a private calllogs folder and passes
 * the file's MD5 to the caller's callback. zipFile packs the XML into a zip named after the
 * device's ANDROID_ID. For restore, the selected entries are optionally preceded by wiping the
 * provider, then each one is inserted unless a matching row already exists, giving one
 * RestoreStatus per entry.
 */
package com.evlanix.idrive360.upload.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CallLog
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Xml
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utility.CheckSumUtility
import com.evlanix.idrive360.common.utility.Compress
import com.evlanix.idrive360.common.utility.extensions.SingletonHolder
import com.evlanix.idrive360.common.utility.extensions.printableStackTrace
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

class CallLogsUtility(private val mContext: Context) {

    /**
     * Returns "unable to create directory" when the file can't be opened, an empty string for a
     * null or empty table, "SUCCESS" once an MD5 is computed, and "FAIL" otherwise. It reads keys
     * 1..size, so the table must have contiguous keys, as retrieveCallLogs builds it.
     */
    private fun generateXml(callLogs: Hashtable<Int, CallLogInfo>?, onMd5: (String) -> Unit): String {

        val xmlSerializer = Xml.newSerializer()
        // If the folder can't be made, dir is null and the File constructor falls back to a bare
        // relative name.
        val dir: File? = getCalllogsDirectory()
        val file = File(dir, "calllogs.xml")
        var writer: String
        var outputStream: FileOutputStream? = null
        try {
            // Failure here is only logged, because opening the output stream below creates or
            // truncates the file anyway.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            outputStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        if (outputStream == null)
            return "unable to create directory"

        try {
            if (callLogs?.isNotEmpty() == true) {
                xmlSerializer.setOutput(outputStream, "UTF-8")
                xmlSerializer.startDocument(null, true)
                xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)
                var count = 1
                // count starts at 1, so the root tag opens once, and it ends at size + 1. For
                // three entries it goes 1, 2, 3, 4, and 4 equals 3 + 1, so the check below closes
                // the document.
                for (i in 1..callLogs.size) {
                    if (count == 1) xmlSerializer.startTag("", "callLog")
                    val callLogInfo = callLogs[i]
                    xmlSerializer.startTag("", "call")
                    xmlSerializer.attribute("", "callLogIdentifier", callLogInfo?.eventID)
                    xmlSerializer.attribute("", "name", callLogInfo?.name)
                    xmlSerializer.attribute("", "callLogType", callLogInfo?.callLogType)
                    xmlSerializer.attribute("", "number", callLogInfo?.number)
                    xmlSerializer.attribute("", "date", callLogInfo?.date)
                    xmlSerializer.attribute("", "duration", callLogInfo?.duration)

                    xmlSerializer.endTag("", "call")
                    count++
                }
                if (count == callLogs.size + 1) {
                    xmlSerializer.endTag("", "callLog")
                    xmlSerializer.endDocument()
                    xmlSerializer.flush()
                    outputStream.close()
                }

                // The checksum is taken after the stream is closed, so it covers the flushed
                // document.
                val md5Checksum = CheckSumUtility.getMd5FromFile(file.absolutePath)
                md5Checksum?.let {
                    onMd5(it)
                }
                writer = if (md5Checksum != null) "SUCCESS" else "FAIL"

            } else {
                writer = ""
            }
        } catch (ignored: Exception) {
            writer = "FAIL"
        }
        return writer
    }

    /**
     * Creates only the single calllogs level under filesDir and returns null only when mkdir
     * fails.
     */
    private fun getCalllogsDirectory(): File? {
        val filesDir = mContext.filesDir
        val calllogDir = File(filesDir, "calllogs")
        if (!calllogDir.exists()) {
            if (!calllogDir.mkdir()) {
                return null
            }
        }
        return calllogDir
    }

    /**
     * A null cursor is treated the same as zero rows.
     */
    fun isEmpty(): Boolean {
        val cursor = mContext.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null)
        val isEmpty = (cursor?.use { it.count } ?: 0) == 0
        return isEmpty
    }

    /**
     * The selection is kept in the order of allCallLogs, and membership uses CallLogInfo equality.
     * Any exception, including a date the restore step can't parse, is logged and turns into an
     * empty result.
     */
    fun restoreCallLogs(
        isDeleteAll: Boolean = false,
        selectedList: Set<CallLogInfo>,
        allCallLogs: List<CallLogInfo>
    ): ArrayList<RestoreStatus> {
        return try {
            val list = ArrayList<CallLogInfo>()
            allCallLogs.forEach {
                if (selectedList.contains(it))
                    list.add(it)
            }
            restoreCallLogs(isDeleteAll, list)
        } catch (e: Exception) {
            AppLogger.log(IDrive360App.appContext, e.printableStackTrace)
            ArrayList()
        }
    }

    @SuppressLint("Range")
    fun retrieveCallLogs(onMd5: (String) -> Unit): String {

        val files = ArrayList<String>()
        // A zip left from an earlier run is not sent again.
        File(zipFilePath()).delete()
        val contentResolver = mContext.contentResolver
        val projection = arrayOf("_id", "type", "name", "number", "date", "duration")
        // Sorting newest first means key 1 ends up as the most recent call.
        val managedCursor = contentResolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, "date DESC")
        var callLogCount = 0
        val callLogs = Hashtable<Int, CallLogInfo>()

        // With no rows, nothing is built and the zip path is still returned, though no zip exists.
        if (managedCursor != null && managedCursor.count > 0) {
            managedCursor.moveToFirst()
            try {
                do {
                    try {
                        val callLogInfo = CallLogInfo()
                        // The getString indexes follow the projection order: 0 _id, 1 type, 2
                        // name, 3 number, 5 duration.
                        callLogInfo.eventID = managedCursor.getString(0)
                        val type = managedCursor.getString(1)
                        if (type != null) {
                            // Voicemail, rejected and blocked calls are stored as incoming calls
                            when (type) {
                                "4" -> callLogInfo.callLogType = "1"
                                "5" -> callLogInfo.callLogType = "1"
                                "6" -> callLogInfo.callLogType = "1"
                                else -> {
                                    callLogInfo.callLogType = type
                                }
                            }
                        } else {
                            callLogInfo.callLogType = type
                        }
                        // A missing cached name is stored as the placeholder "Unknown", which
                        // restoreSingleCallLog turns back into null.
                        callLogInfo.name = if (managedCursor.getString(2) == null) "Unknown" else managedCursor.getString(2)
                        callLogInfo.number = managedCursor.getString(3)
                        // The date keeps only minutes and uses the default time zone, so seconds
                        // are lost on restore.
                        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale("en"))
                        callLogInfo.date = sdf.format(Date(managedCursor.getString(managedCursor.getColumnIndex(CallLog.Calls.DATE)).toLong()))
                        callLogInfo.duration = managedCursor.getString(5)
                        // The counter rises only after every field was read, so a row that throws
                        // is skipped without leaving a gap in the keys.
                        callLogCount++
                        callLogs[callLogCount] = callLogInfo
                    } catch (ignored: Exception) {

                    }

                } while (managedCursor.moveToNext())
                // The zip is rebuilt only when the XML succeeded. Otherwise the path of a zip that
                // does not exist is returned.
                if (generateXml(callLogs, onMd5).equals("SUCCESS", true)) {
                    val directory = getCalllogsDirectory()
                    if (directory != null) {
                        files.add(directory.toString() + File.separator + "calllogs.xml")
                        zipFile(files)
                    } else {
                        // An empty string tells the caller the folder vanished between writing the
                        // XML and zipping it.
                        return ""
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                managedCursor.close()
            }
        }
        return zipFilePath()
    }

    /**
     * The !! throws if the folder can't be created. Compress receives the file list and the same
     * path that zipFilePath returns.
     */
    private fun zipFile(pathlist: ArrayList<String>?) {
        if (pathlist?.isNotEmpty() == true) {
            getCalllogsDirectory()!!
            val compress = Compress(pathlist, zipFilePath())

            compress.zip()
        }
    }

    /**
     * The path is recomputed on each call, and each call may create the folder. A null folder
     * makes the string start with "null".
     */
    @SuppressLint("HardwareIds")
    private fun zipFilePath() = "${getCalllogsDirectory()}${File.separator}${
        Settings.Secure.getString(
            mContext.contentResolver, Settings.Secure.ANDROID_ID
        )
    }.zip"

    // delete all the existing call logs
    private fun removeAllCallLogs(): Int {
        // A null selection deletes every row in the provider. The return value is the number of
        // rows removed.
        val callUri = Uri.parse("content://call_log/calls")
        return mContext.contentResolver.delete(callUri, null, null)
    }

    private fun restoreCallLogs(
        isDelete: Boolean,
        toBeRestoredList: ArrayList<CallLogInfo>
    ): ArrayList<RestoreStatus> {
        val status = ArrayList<RestoreStatus>()

        // Wiping happens before any insert, so with isDelete the provider ends up holding only the
        // restored entries.
        if (isDelete)
            removeAllCallLogs()

        for (callLog in toBeRestoredList) {
            status.add(restoreSingleCallLog(callLog))
        }

        return status
    }

    private fun restoreSingleCallLog(cal_info: CallLogInfo): RestoreStatus {
        val values = ContentValues()
        // The type is written as backed up, so voicemail, rejected and blocked calls come back as
        // incoming.
        values.put(CallLog.Calls.TYPE, cal_info.callLogType)
        values.put(CallLog.Calls.CACHED_NAME, if (cal_info.name.equals("Unknown")) null else cal_info.name)
        values.put(CallLog.Calls.NUMBER, cal_info.number)
        // The legacy Date(String) parser reads the backup's date text. Unparseable text throws
        // IllegalArgumentException, which aborts the whole restore in the public overload.
        val calendar = Date(cal_info.date)
        values.put(CallLog.Calls.DATE, calendar.time)
        values.put(CallLog.Calls.DURATION, cal_info.duration)

        var result: Uri? = null
        var isCallLogExists = 0
        // The duplicate check matches the date in milliseconds, the duration and the number, all
        // compared as strings.
        val cursor = mContext.contentResolver.query(
            CallLog.Calls.CONTENT_URI, null,
            "date=? AND duration=? AND number=?",
            arrayOf(calendar.time.toString(), cal_info.duration.toString(), cal_info.number.toString()), null
        )
        // A match is reported as existing and is not inserted, so result stays null.
        if ((cursor?.count ?: 0) > 0) {
            isCallLogExists = 1
            cursor?.close()
        } else {
            cursor?.close()
            result = mContext.contentResolver.insert(CallLog.Calls.CONTENT_URI, values)
        }
        // The first argument is 1 only when the insert returned a URI, and the third is 1 only
        // when a duplicate was found.
        return RestoreStatus(if (result != null) 1 else 0, 0, isCallLogExists)
    }

    /**
     * The companion builds instances through SingletonHolder with the Context constructor.
     */
    companion object : SingletonHolder<CallLogsUtility, Context>(::CallLogsUtility) {
        /**
         * The answer depends only on SMS capability, so a device that can't handle SMS returns
         * false.
         */
        fun whetherDeviceSupportsSim(): Boolean {
            val tm =
                IDrive360App.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return if (tm.isSmsCapable) {
                true
            } else {
                tm.phoneType
                false
            }
        }
    }
}
