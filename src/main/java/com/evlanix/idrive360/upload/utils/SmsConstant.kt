/*
 * Holds shared string constants: the element and attribute names that the SMS XML parser compares
 * without regard to case, plus a file name, a date pattern, result codes and status messages.
 */
package com.evlanix.idrive360.upload.utils

class SmsConstant {
    companion object {
        const val SMS_DOT_XML = "sms.xml"

        const val SMSTHREAD = "SMSThread"
        /**
         * Any attribute on this element switches the parser to the child-element layout.
         */
        const val CONVERSATION = "Conversations"
        const val UNKNOWN = "Unknown"
        const val THREADID = "threadid"
        const val EVENTID = "eventid"
        const val ADDRESS = "address"
        const val TYPE = "type"
        const val DATE = "date"
        const val SDATE = "sdate"
        const val STATUS = "status"
        const val READ = "read"
        /**
         * These two names are read as SMS attributes in one layout and as child elements in the
         * other.
         */
        const val DISPLAY_NAME = "displayname"
        const val BODY = "body"
        const val MSGCOUNT = "msgCount"
        const val PERSON = "person"
        const val THREAD_ID = "thread_id"

        const val DATE_FORMAT = "yyyy/MM/dd HH:mm"
        const val MSG_COUNT = "msg_count"
        const val RES_FAIL = "FAIL"
        const val RES_SUCCESS = "SUCCESS"
        const val ERROR_SMS_EMPTY = "No SMS"
        const val CANCELLED = "Upload Cancelled"


    }
}
