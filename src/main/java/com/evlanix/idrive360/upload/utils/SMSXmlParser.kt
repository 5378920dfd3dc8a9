/*
 * Reads an SMS backup XML file with a SAX parser and builds a list of conversation threads, each a
 * list of SmsInfo. The parser calls startElement, characters and endElement in document order, and
 * these share the current message, the current thread list, the last thread id and time zone, and
 * a text buffer. The Conversations element picks between two layouts: message fields are either
 * attributes of SMS or, when Conversations has any attribute, child elements whose text is
 * collected. After parseDocument returns, getSmsList gives the result.
 */
package com.evlanix.idrive360.upload.utils

import android.util.Log

import com.evlanix.idrive360.upload.model.sms.SmsInfo

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringReader

import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

/**
 * Handles its own SAX callbacks, so each instance holds parse state and should read one file at a
 * time.
 */
class SMSXmlParser(ver: String?) : DefaultHandler() {

    /**
     * Holds the constructor argument only until parsing starts, because every start tag sets it to
     * null.
     */
    var version: String? = ver


    /**
     * The message being filled; it is replaced at each SMS start tag and read again by endElement
     * in the child-element layout.
     */
    private var info: SmsInfo? = null
    private var timezone = ""
    /**
     * True when the Conversations tag had at least one attribute; it then selects the
     * child-element layout for body and display name.
     */
    private var isNew = false
    private var smsList: MutableList<SmsInfo>? = null
    /**
     * One inner list per SMSThread, in document order.
     */
    private var dispList = mutableListOf<MutableList<SmsInfo>>()
    private var threadId = ""

    var tempVal: StringBuilder? = null

    init {
        tempVal = StringBuilder()
    }

    /*
     * Called to notify the start of the document.
     */
    override fun startDocument() {

    }

    /*
     * Called to notify the end of the document.
     */
    override fun endDocument() {

    }

    /*
     * Parse the given SMS XML file to create the data structure.
     */
    fun parseDocument(f: File) {

        //get a factory
        val spf = SAXParserFactory.newInstance()
        // With namespace awareness on, SAX fills localName, which every element and attribute
        // check below compares against.
        spf.isNamespaceAware = true
        try {

            //get a new instance of parser
            val sp = spf.newSAXParser()

            //parse the file and also register this class for call backs
            val fis = FileInputStream(f.path)
            val inputSource = InputSource(fis)
            // The byte stream is decoded as UTF-8.
            inputSource.encoding = "UTF-8"
            sp.parse(inputSource, this)

        } catch (se: SAXException) {
            // When parsing stops on a SAX error, the bodies of the last completed thread are
            // printed before the stack trace.
            if (dispList != null && dispList!!.size > 0) {
                for (i in dispList.get(dispList.size - 1)!!.indices) {
                    val sms = dispList.get(dispList.size - 1).get(i)
                    val str = sms.body
                    println(str)
                }
            }
            se.printStackTrace()
        } catch (pce: ParserConfigurationException) {
            if (dispList != null && dispList!!.size > 0) {
                for (i in dispList.get(dispList.size - 1)!!.indices) {
                    val sms = dispList.get(dispList.size - 1).get(i)
                    val str = sms.body
                    println(str)
                }
            }
            pce.printStackTrace()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Handles the start of an element.
     * A new data structure is created for the thread or message.
     */
    override fun startElement(
        uri: String,
        localName: String,
        qName: String,
        attributes: Attributes
    ) {

        version = null
        tempVal = StringBuilder()

        if (localName.equals(SmsConstant.CONVERSATION, ignoreCase = true)) {
            // For example, <Conversations> gives the attribute layout, while a Conversations tag
            // with any attribute gives the child-element layout.
            isNew = attributes.length > 0
            try {
                // Starts a new result list, so threads collected before this tag are not returned
                // by getSmsList.
                dispList = ArrayList()
            } catch (e: Exception) {
                Log.e("Exception::", "In Conversations" + e.message)
            }
        } else if (localName.equals("Timezone", ignoreCase = true)) {
            try {
                val attrCount = attributes.length
                for (i in 0 until attrCount) {
                    var value: String?
                    val attrName = attributes.getLocalName(i)
                    value = attributes.getValue(attrName)
                }

            } catch (e: Exception) {
                Log.e("Exception::", "In Timezone")
                e.printStackTrace()
            }
        } else if (localName.equals("Zone", ignoreCase = true)) {
            try {
                val attrCount = attributes.length
                for (i in 0 until attrCount) {
                    val attrName = attributes.getLocalName(i)
                    // Each attribute overwrites timezone, so the last attribute of Zone is the one
                    // kept.
                    timezone = attributes.getValue(attrName)
                }
            } catch (e: Exception) {
                Log.e("Exception::", "In zone")
                e.printStackTrace()
            }
        } else if (localName.equals("SMSThread", ignoreCase = true)) {
            // Each thread gets a new list; SMS elements must sit inside an SMSThread, because
            // smsList is only created here.
            smsList = ArrayList()
            try {
                val count = attributes.length
                for (i in 0 until count) {
                    val attrName = attributes.getLocalName(i)
                    if (attrName.equals("threadId", ignoreCase = true)) {
                        // threadId keeps its last value until another SMSThread supplies one.
                        threadId = attributes.getValue(attrName)
                    }
                }
            } catch (e: Exception) {
                Log.e("Exception::", "In SMSThread")
                e.printStackTrace()
            }
        } else if (localName.equals("SMS", ignoreCase = true)) {
            info = SmsInfo()
            try {
                val count = attributes.length
                for (i in 0 until count) {
                    var value: String?
                    val attrName = attributes.getLocalName(i)
                    value = attributes.getValue(attrName)
                    if (attrName.equals("eventid", ignoreCase = true)) {
                        info!!.eventID = (value)
                    } else if (attrName.equals("address", ignoreCase = true)) {
                        // An empty or missing address is stored as "Unknown", for example
                        // address="" becomes "Unknown".
                        if (value == null || value.equals("", ignoreCase = true)) {
                            value = "Unknown"
                        }
                        info!!.address = (value)
                    } else if (attrName.equals("body", ignoreCase = true) && !isNew) {
                        info!!.body = (value)
                    } else if (attrName.equals("type", ignoreCase = true)) {
                        info!!.type = (value)
                    } else if (attrName.equals("status", ignoreCase = true)) {
                        info!!.status = (value)
                    } else if (attrName.equals("read", ignoreCase = true)) {
                        info!!.read = (value)
                    } else if (attrName.equals("date", ignoreCase = true)) {
                        info!!.date = (value)
                    } else if (attrName.equals(SmsConstant.DISPLAY_NAME, ignoreCase = true) && !isNew) {
                        if (value == null || value.equals("", ignoreCase = true)) {
                            value = "Unknown"
                        }
                        info!!.displayName = (value)
                    } else if (attrName.equals("sdate", ignoreCase = true)) {
                        info?.sDate = value
                    }
                }
                // Each message gets the latest thread id and time zone seen so far, so a Zone
                // element counts only for SMS elements after it.
                info!!.threadId = threadId
                info!!.timeZone = timezone
                // In the attribute layout the message is complete at its start tag; the
                // child-element layout adds it at the SMS end tag.
                if (!isNew) {
                    smsList!!.add(info!!)
                }
            } catch (e: Exception) {
                Log.e("Exception::", "In SMS")
                e.printStackTrace()
            }
        }
    }

    /*
     * Handles the end of an element.
     */
    override fun endElement(uri: String, localName: String, qName: String) {

        try {
            if (localName.equals("Timezone", ignoreCase = true)) {

            } else if (localName.equals("SMSThread", ignoreCase = true) && smsList != null) {
                // Adds the thread when it closes, even if it holds no messages.
                dispList.add(smsList!!)
            } else if (localName.equals(SmsConstant.CONVERSATION, ignoreCase = true)) {
            } else if (localName.equals(SmsConstant.DISPLAY_NAME, ignoreCase = true) && isNew) {
                // Empty displayname text falls back to SmsConstant.UNKNOWN, the same fallback the
                // attribute layout uses.
                if (tempVal != null && tempVal!!.length > 0) {
                    info!!.displayName = (tempVal.toString())
                } else {
                    info!!.displayName = (SmsConstant.UNKNOWN)
                }
                // The buffer is also reset at every start tag, so only text inside this element
                // is kept.
                tempVal = StringBuilder()
            } else if (localName.equals(SmsConstant.BODY, ignoreCase = true) && isNew) {
                // Unlike the display name, an empty body is kept as an empty string.
                info!!.body = (tempVal.toString())
                tempVal = StringBuilder()
            } else if (localName.equals("SMS", ignoreCase = true) && isNew && info != null) {
                // In the child-element layout the message is added here, after its body and
                // displayname children have been filled in.
                smsList!!.add(info!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Handles the content of an element, for which a start or end element event is
     * not fired.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        // Text may arrive in several chunks, so it is appended rather than assigned; the buffer is
        // never null because it is set in init and replaced only with new builders.
        tempVal!!.append(ch, start, length)
    }

    /*
     * External entities are never resolved; they are read as empty content.
     */
    override fun resolveEntity(publicId: String?, systemId: String?): InputSource {
        return InputSource(StringReader(""))
    }

    /**
     * Returns the parser's own list, not a copy.
     */
    fun getSmsList(): MutableList<MutableList<SmsInfo>> = dispList

}
