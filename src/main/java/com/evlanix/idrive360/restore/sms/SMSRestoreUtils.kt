/*
 * Writes backed-up SMS threads into the system SMS provider, skips messages that already seem to
 * be there, and then gives the default SMS role back to the app saved before the restore. restore
 * first reads every existing message into a map from date to addresses. It then walks each
 * thread's messages and inserts the ones not found, using isMessageExist as a second check on date
 * and body. While it runs, it updates the top-level counters in SMSRestoreUtilsKt. It turns the
 * per-thread results into a RestoreStatus.
 */
package com.evlanix.idrive360.restore.sms

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.provider.Telephony
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.restore.utils.RestoreStatus
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

object SMSRestoreUtils {

    /**
     * Returns true if a stored message has both this date and this body; any query error counts as
     * not found.
     */
    private fun isMessageExist(
        context: Context,
        mDate: String?,
        body: String?
    ): Boolean {
        val uri = Uri.parse("content://sms")
        // The body is quoted with sqlEscapeString, but the date goes into the SQL text as it
        // stands.
        val selection = "date = $mDate AND body = ${DatabaseUtils.sqlEscapeString(body)}"

        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, null, selection, null, null)
            if (cursor != null && cursor.count > 0)
                return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * Takes effect only while this app is the default SMS app; otherwise it does nothing.
     */
    fun makeDefaultSMSAfterRestore(defaultSmsApp: String) {
        val context = IDrive360App.appContext
        val defaultSms = Telephony.Sms.getDefaultSmsPackage(context.applicationContext)
        val packageName = context.applicationContext.packageName

        if (defaultSms != null && defaultSms == packageName) {
            val intent =
                Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).apply {
                    putExtra(
                        Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                        defaultSmsApp
                    )
                    // This flag is needed because the activity is started from the application
                    // context rather than from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

            context.startActivity(intent)
        }
    }

    /**
     * Each inner list is one thread; a null inner list is counted in neither the success nor the
     * failure thread count.
     */
    fun restore(
        list: List<List<SmsInfo?>?>,
        deleteAllSMS: Boolean
    ): RestoreStatus {
        val context = IDrive360App.appContext

        val uri = Uri.parse("content://sms")
        var cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

        // Maps each stored date to the addresses of every message with that date; a missing or
        // empty address is stored as "Unknown".
        val map = HashMap<String?, MutableList<String?>>()

        while (cursor?.moveToNext() == true) {

            val mDate =
                cursor.getString(cursor.getColumnIndexOrThrow(Telephony.TextBasedSmsColumns.DATE))

            var contact =
                cursor.getString(cursor.getColumnIndexOrThrow(Telephony.TextBasedSmsColumns.ADDRESS))

            if (contact == null || contact == "")
                contact = "Unknown"

            if (map.containsKey(mDate)) {
                val list = map[mDate]
                list?.add(contact)
                map[mDate] = list!!
            } else {
                val list = mutableListOf<String?>()
                list.add(contact)
                map[mDate] = list
            }
        }
        cursor?.close()

        var successFailurethreadcount = 0
        var failurethreadcount = 0
        try {
            var threadcount = 1
            for (smsInfoSublist in list) {
                var successrestorecount = 0

                // Publishes the 1-based index of the thread being restored.
                smsrestorethreadcount = threadcount
                smsInfoSublist?.let {
                    var failureCount = 0
                    // Goes through each thread's messages from last to first.
                    for (smsObj in smsInfoSublist.size - 1 downTo 0) {
                        //get the message from the list
                        val smsInfo = smsInfoSublist[smsObj]
                        val values = ContentValues()
                        values.put(Telephony.TextBasedSmsColumns.ADDRESS, smsInfo?.address)
                        values.put(Telephony.TextBasedSmsColumns.PERSON, smsInfo?.contactName)
                        values.put(
                            Telephony.TextBasedSmsColumns.DATE,
                            Date(smsInfo?.date!!.toLong()).time
                        )
                        values.put(Telephony.TextBasedSmsColumns.READ, smsInfo?.read)
                        values.put(Telephony.TextBasedSmsColumns.STATUS, smsInfo?.status)
                        values.put(Telephony.TextBasedSmsColumns.TYPE, smsInfo?.type)
                        values.put(Telephony.TextBasedSmsColumns.BODY, smsInfo?.body)
                        // Counts every message attempted, including ones that are later skipped or
                        // fail.
                        smsrestorecount++

                        try {
                            // If a stored message has this date and the same address, the new one
                            // is skipped without a query. If the date matches but the address
                            // differs, it is inserted only when no stored message has the same
                            // date and body. If the date is new, it is inserted directly.
                            if (map.containsKey(smsInfo?.date)) {
                                var isInsert = true

                                val contactList = map[smsInfo?.date]
                                if (contactList!!.contains(smsInfo?.address)) {
                                    isInsert = false
                                }
                                if (isInsert) {
                                    if (!isMessageExist(
                                            context,
                                            smsInfo?.date,
                                            smsInfo?.body
                                        )
                                    ) {
                                        context.contentResolver.insert(uri, values)
                                        successrestorecount++
                                    } else
                                        smsAlreadtExistCount++
                                }
                                else
                                    smsAlreadtExistCount++
                            }
                            else
                            {
                                context.contentResolver.insert(uri, values)
                                successrestorecount++
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failed insert only counts against this thread; the loop moves on
                            // to the next message.
                            failureCount += 1
                        }
                    }
                    // A thread counts as restored if at least one message was inserted.
                    successFailurethreadcount =
                        if (successrestorecount != 0)
                            successFailurethreadcount + 1
                        else successFailurethreadcount
                    // A thread counts as failed only when every one of its messages threw an
                    // error.
                    failurethreadcount = if ((failureCount != 0 && failureCount == it.size)) failurethreadcount + 1 else failurethreadcount

                }
                threadcount += 1

            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        } finally {
            cursor?.close()
        }
        cursor?.close()

        // Threads that are neither restored nor fully failed, for example 5 threads with 3
        // restored and 1 failed gives 1, such as a thread whose messages all already existed.
        val smsFailed =
            (list.size - successFailurethreadcount) - failurethreadcount
        // The role taken for the restore goes back to the SMS app saved before it was asked for.
        makeDefaultSMSAfterRestore(
            runBlocking { (context as IDrive360App).userRepo.getDefaultSMSApp().firstOrNull() }.orEmpty()
        )
        return RestoreStatus(successFailurethreadcount, failurethreadcount, smsFailed)
    }

}
