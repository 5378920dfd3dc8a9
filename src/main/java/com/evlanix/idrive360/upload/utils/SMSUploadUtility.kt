package com.evlanix.idrive360.upload.utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.provider.Telephony
import com.evlanix.idrive360.common.utility.CheckSumUtility
import com.evlanix.idrive360.common.utility.Compress
import com.evlanix.idrive360.upload.parser.ContactsUtils
import com.evlanix.idrive360.common.utility.extensions.SingletonHolder
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utils.KXmlSerializer
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.xmlpull.v1.XmlSerializer

class SMSUploadUtility(context: Context) {
    private val mContext: Context = context
    private val TAG = "SMSUploadUtility"
    private var isSmsCancelled = false
    private var outZipPath: String = ""

    @SuppressLint("SimpleDateFormat")
    private fun generateXmlWithSerializer(
        smsList: List<MutableMap<Int, SmsInfo>>,
        thread_id: MutableList<String>,
        msgCount: ArrayList<String>,
        onMd5: (String) -> Unit
    ): String {

        val serializer: XmlSerializer = KXmlSerializer()
        val smsDirectory =
            getSMSDirectory() ?: return "unable to create directory"

        val pathName = "$smsDirectory${File.separator}sms.xml"

        try {
            val os = BufferedOutputStream(FileOutputStream(pathName))
            serializer.setOutput(os, "UTF-8")

            serializer.startDocument("UTF-8", true)
            serializer.startTag("", "Conversations")
            serializer.attribute("", "isNew", "yes")

            serializer.startTag("", "Timezone")

            serializer.startTag("", "Zone")
            serializer.attribute("", "value", Calendar.getInstance().timeZone.displayName)
            serializer.endTag("", "Zone")
            serializer.endTag("", "Timezone")

            var pos: Int
            var i = 0
            // Writes one SMSThread element per conversation, in the order thread ids were first
            // seen, and then scans the whole smsList for that thread's messages. The scan is
            // threads × messages, so 50 threads with 2,000 messages means 100,000 lookups.
            while (i < thread_id.count()) {
                serializer.startTag("", "SMSThread")
                serializer.attribute("", "threadid", thread_id[i])
                // msgCount and thread_id are filled together, one entry per distinct thread, so
                // index i in each refers to the same conversation.
                serializer.attribute("", "msgCount", msgCount[i])
                pos = 0
                while (pos < smsList.size) {
                    // A cancel check runs for every message scanned. On cancel the stream is
                    // closed and the partial sms.xml is left on disk with no checksum reported.
                    if (checkStatus()) {
                        os.close()
                        return SmsConstant.CANCELLED
                    }

                    // Each map in smsList holds one entry, keyed by the index it was added at, so
                    // smsList[pos][pos] reads that entry; a map holding any other key is skipped
                    // here.
                    val sms = smsList[pos][pos]
                    if (sms != null) {

                        // Both sides are parsed to Int before comparing. A thread id that is not
                        // numeric throws NumberFormatException, which the IOException catch below
                        // does not handle.
                        val key = thread_id[i].toInt()
                        val smsThreadId = sms.threadId!!.toInt()

                        if (key == smsThreadId) {

                            var displayName = sms.address ?: ""
                            // Only addresses that pass validatePhoneNumber go to a contacts
                            // lookup. If that lookup throws, the raw address is kept. If no
                            // contact matches, the lookup returns an empty display name.
                            if (ContactsUtils.validatePhoneNumber(displayName)) {
                                try {
                                    displayName = getDisplayNameForNumber(displayName)
                                } catch (ignored: Exception) {
                                }
                            }

                            // The date column is read as epoch milliseconds and written twice,
                            // once raw as "date" and once formatted as "sdate". For example, 0 is
                            // written as 1970/01/01 00:00 in UTC. If parsing fails, sdate holds
                            // the raw string.
                            var strDate = sms.date!!
                            try {
                                val netDate = Date(strDate.toLong())
                                val loc =
                                    Locale("en")
                                val sdf =
                                    SimpleDateFormat("yyyy/MM/dd HH:mm", loc)
                                strDate = sdf.format(netDate)
                            } catch (e: Exception) {
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() -> "
                                            + e.stackTraceToString()
                                )
                            }

                            serializer.startTag("", "SMS")
                            try {
                                // Missing fields are written as empty attributes rather than left
                                // out, so every SMS element carries the same set of attributes.
                                if (sms.threadId != null) serializer.attribute(
                                    "",
                                    "threadid",
                                    sms.threadId
                                )
                                else serializer.attribute("", "threadid", "")

                                if (sms.eventID != null) serializer.attribute(
                                    "",
                                    "eventid",
                                    sms.eventID
                                )
                                else serializer.attribute("", "eventid", "")

                                if (sms.address != null) serializer.attribute(
                                    "",
                                    "address",
                                    sms.address
                                )
                                else serializer.attribute("", "address", "")

                                if (sms.type != null) serializer.attribute("", "type", sms.type)
                                else serializer.attribute("", "type", "")

                                if (sms.status != null) serializer.attribute(
                                    "",
                                    "status",
                                    sms.status
                                )
                                else serializer.attribute("", "status", "")

                                if (sms.read != null) serializer.attribute("", "read", sms.read)
                                else serializer.attribute("", "read", "")

                                if (sms.date != null) serializer.attribute("", "date", sms.date)
                                else serializer.attribute("", "date", "")

                                serializer.attribute("", "sdate", strDate)
                            } catch (e: Exception) {
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() 1-> "
                                            + e.stackTraceToString()
                                )
                            }

                            serializer.startTag("", "body")

                            // When the serializer rejects the body text, the body is written again
                            // in encoded form. The endTag is repeated in the catch because the
                            // first one was never reached.
                            try {
                                if (sms.body != null) serializer.text(sms.body)
                                else serializer.text("")

                                serializer.endTag("", "body")
                            } catch (e: IllegalArgumentException) {
                                serializer.text(sms.body?.encode())
                                serializer.endTag("", "body")
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() 2-> "
                                            + e.stackTraceToString()
                                )
                            } catch (e: Exception) {
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() 3-> "
                                            + e.stackTraceToString()
                                )
                            }


                            serializer.startTag("", "displayname")
                            try {
                                serializer.text(displayName)
                                serializer.endTag("", "displayname")
                            } catch (e: IllegalArgumentException) {
                                serializer.endTag("", "displayname")
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() 4-> "
                                            + e.stackTraceToString()
                                )
                            } catch (e: Exception) {
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in generateXmlWithSerializer() 5-> "
                                            + e.stackTraceToString()
                                )
                            }

                            serializer.endTag("", "SMS")
                        }
                    }
                    pos++
                }
                serializer.endTag("", "SMSThread")
                i++
            }
            serializer.endTag("", "Conversations")
            serializer.endDocument()
            os.flush()
            os.close()
            // The MD5 is reported only after the stream is flushed and closed, so it covers the
            // finished file. If getMd5FromFile yields null, onMd5 is not called.
            CheckSumUtility.getMd5FromFile(pathName)?.let { onMd5(it) }
            return "SUCCESS"
        } catch (e: IOException) {
            AppLogger.log(
                mContext,
                TAG + ": Exception in generateXmlWithSerializer() 6-> " + e.stackTraceToString()
            )
        }
        // "FAIL" is returned only after an IOException. Other outcomes return "SUCCESS", "Upload
        // Cancelled" or the directory message.
        return "FAIL"
    }

    /**
     * Returns the first matching contact's name, or an empty string when the query yields nothing
     * or reading the row fails.
     */
    private fun getDisplayNameForNumber(number: String): String {
        var displayName = ""
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        val cursor: Cursor? = mContext.contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor even when it is null or the read throws.
        cursor.use {
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val displayNameIndex: Int =
                        cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME)
                    displayName = cursor.getString(displayNameIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return displayName
    }

    //Creates Sms Folder
    private fun getSMSDirectory(): File? {
        val directory = mContext.filesDir
        var mediaStorageDir = File(directory, "sms")

        // Only one directory level is created. A null result makes callers report "unable to
        // create directory".
        return if (!mediaStorageDir.exists()) {
            if (mediaStorageDir.mkdir()) {
                mediaStorageDir
            } else
                null
        } else {
            mediaStorageDir
        }
    }

    //Returns Zip File path
    private fun getSmsZipPath(): String {
        // The zip is named after the device's ANDROID_ID and saved next to sms.xml. The path is
        // also kept in outZipPath, which getSmsXmlFile returns.
        outZipPath = getSMSDirectory().toString() + File.separator + Settings.Secure.getString(
            mContext.contentResolver,
            Settings.Secure.ANDROID_ID
        ) + ".zip"
        return outZipPath
    }

    // Method will create an XmlSerializer in android which
    // * will create an xml file with all the SMS information.
    @SuppressLint("UseSparseArrays")
    private fun startGeneratingSmsXml(onMd5: (String) -> Unit): String {

        var result = ""
        val smsList: MutableList<MutableMap<Int, SmsInfo>> = ArrayList()
        var count = 0
        val mFileList = ArrayList<String>()
        val uriSms = Uri.parse("content://sms/conversations")

        val thread_id: MutableList<String> = ArrayList()
        val msgCount: ArrayList<String> = ArrayList()

        thread_id.clear()
        msgCount.clear()
        var eventID: String?
        var threadID: String?
        var address: String?
        var person: String?
        var date: String?
        var read: String?
        var status: String?
        var type: String?
        var body: String?
        var nullable: String? = null

        try {
            val cursor = mContext.contentResolver.query(
                uriSms, null, null, null, "Date DESC"
            )

            if ((cursor != null) && cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    try {
                        do {
                            // Cancelling here only stops collecting thread ids. The check after
                            // the loop reports the cancellation.
                            if (checkStatus()) {
                                break
                            }
                            threadID = cursor.getString((cursor.getColumnIndexOrThrow("thread_id")))
                            // contains keeps only the first row per thread, so the msg_count
                            // stored for a thread comes from that row.
                            if (!thread_id.contains(threadID)) {
                                thread_id.add(threadID!!)
                                msgCount.add(cursor.getString(cursor.getColumnIndexOrThrow("msg_count")))
                            }
                        } while (cursor.moveToNext())
                    } catch (e: IllegalArgumentException) {
                        AppLogger.log(
                            mContext,
                            TAG
                                    + ": Exception in startGeneratingSmsXml() -> "
                                    + e.stackTraceToString()
                        )
                    }
                }
                cursor.close()

                for (currentThreadId in thread_id) {
                    val uri = Uri.parse("content://sms/")

                    if (checkStatus()) {
                        result = SmsConstant.CANCELLED
                        break
                    }

                    // The condition is true unless the id both equals the previous id and is
                    // empty. In practice almost every thread is queried, since the ids were
                    // de-duplicated above.
                    if (!(currentThreadId.equals(nullable, ignoreCase = true)
                                && (currentThreadId.equals(
                            "",
                            ignoreCase = true
                        )))
                    ) {

                        try {
                            val scursor = mContext.contentResolver.query(
                                uri,
                                null,
                                "thread_id=$currentThreadId",
                                null,
                                "date Desc"
                            )

                            try {
                                if (scursor != null)
                                    if (scursor.count != 0) {
                                        if (scursor.moveToFirst()) {
                                            do {
                                                val smsInfo = SmsInfo()
                                                val map =
                                                    HashMap<Int, SmsInfo>()
                                                eventID = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "_id"
                                                    )
                                                )
                                                smsInfo.eventID = eventID
                                                threadID = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "thread_id"
                                                    )
                                                )
                                                smsInfo.threadId = threadID
                                                address = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "address"
                                                    )
                                                )
                                                smsInfo.address = address
                                                person = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "person"
                                                    )
                                                )
                                                if (person == null) {
                                                    person = "Unknown"
                                                    smsInfo.contactName = person
                                                } else smsInfo.contactName = person
                                                date = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "date"
                                                    )
                                                )
                                                smsInfo.date = date
                                                read = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "read"
                                                    )
                                                )
                                                smsInfo.read = read
                                                status = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "status"
                                                    )
                                                )
                                                smsInfo.status = status
                                                type = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "type"
                                                    )
                                                )
                                                smsInfo.type = type
                                                body = scursor.getString(
                                                    scursor.getColumnIndexOrThrow(
                                                        "body"
                                                    )
                                                )
                                                smsInfo.body = body
                                                // count increases across all threads, so every map
                                                // key is unique and equals that map's index in
                                                // smsList. generateXmlWithSerializer depends on
                                                // this.
                                                map[count] = smsInfo

                                                smsList.add(map)
                                                count++
                                            } while (scursor.moveToNext())
                                        }
                                    }
                            } catch (e: IllegalArgumentException) {
                                AppLogger.log(
                                    mContext,
                                    TAG
                                            + ": Exception in startGeneratingSmsXml() 1 -> "
                                            + e.stackTraceToString()
                                )
                            } finally {
                                scursor?.close()
                            }
                        } catch (e: Exception) {
                            AppLogger.log(
                                mContext,
                                TAG
                                        + ": Exception in startGeneratingSmsXml() 2-> "
                                        + e.stackTraceToString()
                            )
                        }
                    }
                    nullable = currentThreadId
                }

                try {
                    if (checkStatus()) {
                        result = SmsConstant.CANCELLED
                    } else {
                        // Threads that yield no rows leave smsList empty, and this is reported as
                        // "No SMS" rather than producing an empty XML.
                        if (smsList.size == 0) {
                            result = "No SMS"
                        } else {
                            result = generateXmlWithSerializer(smsList, thread_id, msgCount, onMd5)
                            if (result.equals("SUCCESS", ignoreCase = true)) {
                                // The directory is looked up again only to rebuild the same
                                // sms.xml path that generateXmlWithSerializer wrote.
                                val smsDirectory =
                                    getSMSDirectory() ?: return "unable to create directory"
                                mFileList.add("${smsDirectory}${File.separator}sms.xml")
                                zipFile(mFileList)
                            }
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    AppLogger.log(
                        mContext,
                        TAG
                                + ": Exception in startGeneratingSmsXml() 3-> "
                                + e.stackTraceToString()
                    )
                } catch (e: IllegalStateException) {
                    AppLogger.log(
                        mContext,
                        TAG
                                + ": Exception in startGeneratingSmsXml() 4-> "
                                + e.stackTraceToString()
                    )
                } catch (e: IOException) {
                    AppLogger.log(
                        mContext,
                        TAG
                                + ": Exception in startGeneratingSmsXml() 5-> "
                                + e.stackTraceToString()
                    )
                }
            } else {
                result = "No SMS"
            }
        } catch (e: Exception) {
            AppLogger.log(
                mContext,
                TAG + ": Exception in startGeneratingSmsXml() 6-> " + e.stackTraceToString()
            )
        }

        // A cancel at any point overrides whatever result was set, including after a successful
        // zip.
        if (checkStatus()) {
            result = SmsConstant.CANCELLED
        }
        return result
    }


    //Method Used to Compress File.
    private fun zipFile(pathList: ArrayList<String>) {
        if (pathList.size > 0) {
            // The !! throws NullPointerException if the directory cannot be created, before any
            // zip is attempted.
            getSMSDirectory()!!

            val compress = Compress(pathList, getSmsZipPath())
            compress.zip()
        }
    }

    /**
     * Returns outZipPath whatever the outcome. It is empty if no zip was built in this run.
     */
    fun getSmsXmlFile(onMd5: (String) -> Unit): String {
        outZipPath = ""
        if (!checkStatus()) {
            startGeneratingSmsXml(onMd5)
        }
        return outZipPath
    }

    /**
     * @return true if there are no SMS conversations.
     */
    fun isEmpty(): Boolean {
        // A null cursor counts as zero conversations, so the result is true.
        val cursor = mContext.contentResolver
            .query(
                Telephony.Sms.Conversations.CONTENT_URI,
                null,
                null,
                null,
                null)
        var count = 0
        cursor.use { count = cursor?.count ?: 0 }
        if (count > 0) {
            return false
        }
        return true
    }

    /**
     * @return true if SMS upload is cancelled
     */
    private fun checkStatus() = isSmsCancelled

    /**
     * Callers share one instance per process through SingletonHolder, so isSmsCancelled and
     * outZipPath carry over between uploads.
     */
    companion object :
        SingletonHolder<SMSUploadUtility, Context>(::SMSUploadUtility)


}
