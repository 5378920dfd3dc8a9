/*
 * Reads a call log backup XML with SAX and turns each call element's attributes into a
 * CallLogInfo, stored in callLogs under keys 0, 1, 2 in document order. restoreLogs later writes
 * those records into the device call log through the content resolver. parseXML must run first,
 * because it sets the Context that restoreLogs uses.
 */
package com.evlanix.idrive360.upload.parser

import android.content.ContentValues
import android.content.Context
import android.provider.CallLog

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Hashtable

import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

class CallLogParser : DefaultHandler() {
    var c: Context? = null
    /**
     * Keys run from 0 with no gaps because count is the only key source, and restoreLogs relies on
     * that to fetch every record by index. count is never reset, so a second parse continues the
     * numbering.
     */
    var callLogs: Hashtable<Int, CallLogInfo?>?
    var call_info: CallLogInfo? = null
    var count = 0

    /**
     * All parse failures are printed and swallowed. Records read before a failure stay in
     * callLogs.
     */
    fun parseXML(strCallLogFilePath: String) {
        c = IDrive360App.appContext
        val file = File(strCallLogFilePath)
        val factory = SAXParserFactory.newInstance()
        try {
            factory.newSAXParser().parse(file, this)
        } catch (e: SAXException) {
            e.printStackTrace()
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts CallLog records to device CallLog manager
     */
    fun restoreLogs() {
        // One ContentValues is reused and cleared before each record, so no column carries over.
        val values = ContentValues()
        callLogs?.let { logs ->
            if (logs.isNotEmpty()) {
                val size = logs.size
                for (i in 0 until size) {
                    val log = logs[i]
                    values.clear()
                    values.put(CallLog.Calls._ID, log?.eventID)
                    values.put(CallLog.Calls.TYPE, log?.callLogType)
                    values.put(CallLog.Calls.CACHED_NAME,
                        if (log?.name.equals("Unknown")) {
                            null
                        } else {
                            log?.name
                        })
                    values.put(CallLog.Calls.NUMBER, log?.number)
                    // The date text goes through the Date constructor and is stored as epoch
                    // milliseconds.
                    values.put(CallLog.Calls.DATE, Date(log?.date).time)
                    values.put(CallLog.Calls.DURATION, log?.duration)
                    c!!.contentResolver.insert(CallLog.Calls.CONTENT_URI, values)
                }
            }
        }
    }

    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        if (qName.equals("call", ignoreCase = true)) {
            call_info = CallLogInfo()
            // The as String casts throw when an attribute is missing, which ends the whole parse
            // in parseXML's handler.
            call_info!!.eventID = attributes.getValue("callLogIdentifier") as String
            call_info!!.name = attributes.getValue("name") as String
            call_info!!.number = attributes.getValue("number") as String
            call_info!!.callLogType = attributes.getValue("callLogType")
            call_info!!.date = attributes.getValue("date")
            call_info!!.duration = attributes.getValue("duration")
            callLogs!![count] = call_info
            count++
        }
    }

    override fun endElement(uri: String, localName: String, qName: String) {
        if (qName.equals("callLog", ignoreCase = true)) {
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {}
    override fun startDocument() {}

    override fun endDocument() {
    }

    fun getcallLogs(): Hashtable<Int, CallLogInfo?>? = callLogs

    init {
        callLogs = Hashtable()
    }
}
