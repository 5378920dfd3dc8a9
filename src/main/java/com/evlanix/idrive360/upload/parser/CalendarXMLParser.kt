/*
 * Reads a calendar backup XML through SAX callbacks and builds one CalendarEventInfo per event
 * element. Finished events are collected in calendarEvents by event ID and in calendarEventIds in
 * document order. startElement begins a new event and its reminder lists on "event" and clears the
 * text buffer tempVal on each known field tag. characters fills tempVal, and endElement converts
 * the buffered text, stores it on the current event, and files the event when "event" closes.
 * calendarEventInfo, tempVal, the reminder lists and counter carry state between callbacks, so one
 * instance should parse one document at a time.
 */
package com.evlanix.idrive360.upload.parser

import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.StringReader
import java.util.Hashtable

import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

class CalendarXMLParser : DefaultHandler() {
    /**
     * Finished events keyed by eventID. An event whose ID repeats replaces the earlier entry here,
     * while its ID is added again to calendarEventIds.
     */
    val calendarEvents: Hashtable<String, CalendarEventInfo?>
    private var calendarEventInfo: CalendarEventInfo? = null
    /**
     * Event IDs in the order their event elements closed. Inserting at counter appends, because
     * counter always equals the list size when the insert happens.
     */
    val calendarEventIds: ArrayList<String>
    /**
     * Reminder minutes and methods for the current event. Both lists are created at each event
     * start and handed to the event by reference, so later additions show up in it.
     */
    private var remainderMin: ArrayList<String>? = null
    private var remainderMethod: ArrayList<String>? = null
    private var tempVal: String? = ""
    /**
     * Set by the first characters callback and never cleared. From then on, characters decides
     * between replacing and appending based on what tempVal already holds.
     */
    private var repeat // a flag to split one character string to
            = false

    // sequence of construct characters
    private var counter = 0

    /*Event Handlers*/
    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        //reset
        if (localName.equals("event", ignoreCase = true)) {
            // Each event gets its own record and reminder lists. Clearing tempVal keeps whitespace
            // seen before the first child out of any value.
            calendarEventInfo = CalendarEventInfo()
            remainderMin = ArrayList()
            remainderMethod = ArrayList()
            tempVal = ""
        } else if (localName.equals("calendarType", ignoreCase = true)) {
            // Clearing the buffer at each field start makes characters replace rather than append,
            // so the value holds only this element's text.
            tempVal = ""
        } else if (localName.equals("calendarTitle", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("eventIdentifier", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("title", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("isAllDay", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("location", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("notes", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("startDate", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("endDate", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("timeZone", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("relativeOffset", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("alarmtype", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("rrule", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("frequency", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("interval", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("byDate", ignoreCase = true)) {
            tempVal = ""
        } else if (localName.equals("byDay", ignoreCase = true)) {
            tempVal = ""
        }
    }

    /**
     * Converts the text collected for the closing element and stores it on the current event, then
     * clears tempVal. An exception, such as a number that does not parse, is printed and skips the
     * rest of that branch.
     */
    override fun endElement(uri: String, localName: String, qName: String) {
        //set
        try {
            if (localName.equals("calendarType", ignoreCase = true)) {
                calendarEventInfo?.calendarID = tempVal
                tempVal = ""
            } else if (localName.equals("calendarTitle", ignoreCase = true)) {
                calendarEventInfo?.accountName = tempVal
                tempVal = ""
            } else if (localName.equals("eventIdentifier", ignoreCase = true)) {
                // calendarEvent eventID has length more than 12 with special
                // characters set it like 1,2,3
                if (tempVal!!.length < 12) {
                    // IDs shorter than 12 characters are kept, e.g. "42". Longer ones become
                    // counter, the number of events stored so far, so the third stored event with
                    // a long ID gets "2".
                    calendarEventInfo?.eventID = tempVal
                } else {
                    calendarEventInfo?.eventID = counter.toString()
                }
                tempVal = ""
            } else if (localName.equals("title", ignoreCase = true)) {
                calendarEventInfo?.title = tempVal
                tempVal = ""
            } else if (localName.equals("isAllDay", ignoreCase = true)) {
                calendarEventInfo?.allDay = tempVal
                tempVal = ""
            } else if (localName.equals("location", ignoreCase = true)) {
                calendarEventInfo?.eventLocation = tempVal
                tempVal = ""
            } else if (localName.equals("notes", ignoreCase = true)) {
                calendarEventInfo?.description = tempVal
                tempVal = ""
            } else if (localName.equals("startDate", ignoreCase = true)) {
                //removing the decimals, e.g. 1220376000.000000000 to 1220376000
                if (tempVal!!.contains(".")) {
                    // The cut at the last dot leaves only the whole seconds for toLong. Text
                    // without a dot is parsed as it is.
                    val index = tempVal!!.lastIndexOf(".")
                    tempVal = tempVal!!.substring(0, index)
                }
                // An empty element leaves tempVal as "", which toLong rejects. The exception
                // handler then runs and dtstart keeps its earlier value.
                calendarEventInfo?.dtstart = tempVal?.toLong() ?: 0L
                tempVal = ""
            } else if (localName.equals("endDate", ignoreCase = true)) {
                //removing the decimals, e.g. 1220376000.000000000 to 1220376000
                if (tempVal!!.contains(".")) {
                    val index = tempVal!!.lastIndexOf(".")
                    tempVal = tempVal!!.substring(0, index)
                }
                // Same trimming and conversion as startDate, stored in dtend.
                calendarEventInfo?.dtend = tempVal?.toLong() ?: 0L
                tempVal = ""
            } else if (localName.equals("timeZone", ignoreCase = true)) {
                // The inner try stops bad time zone text from skipping the reset below. For text
                // with "offset", cutting at index - 1 also drops the space before the parenthesis,
                // e.g. "Europe/Paris (offset 3600)" becomes "Europe/Paris".
                try {
                    //cutting off the trailing " (...)" part of the time zone text
                    if (tempVal!!.contains("offset")) {
                        val index = tempVal!!.lastIndexOf("(")
                        tempVal = tempVal!!.substring(0, index - 1)
                    }
                    calendarEventInfo?.eventTimezone = tempVal
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tempVal = ""
            } else if (localName.equals("relativeOffset", ignoreCase = true)) {
                //removing the sign and the decimals
                if (tempVal!!.contains(".")) {
                    val index = tempVal!!.lastIndexOf(".")
                    // For "-900.000" the start is 1 and the end is the dot, giving "900". A value
                    // without a dot keeps its minus sign.
                    tempVal = tempVal!!.substring(if (tempVal!!.startsWith("-")) 1 else 0, index) // skip the
                    // leading - sign
                    // if present
                }
                // Each relativeOffset adds one entry, so an event with two alarms ends with two
                // minute values in document order.
                if (tempVal != null) remainderMin!!.add(tempVal!!)
                calendarEventInfo?.reminderMin = remainderMin
                tempVal = ""
            } else if (localName.equals("alarmtype", ignoreCase = true)) {
                // Alarm types pair with relativeOffset entries only by position in their lists.
                if (tempVal != null) remainderMethod!!.add(tempVal!!)
                calendarEventInfo?.reminderMethod = remainderMethod
                tempVal = ""
            } else if (localName.equals("rrule", ignoreCase = true)) {
                calendarEventInfo?.rRule = tempVal
                tempVal = ""
            } else if (localName.equals("frequency", ignoreCase = true)) {
                // The literal text "null" leaves the field unset. Any other non-number makes toInt
                // throw, which the outer catch prints.
                if (tempVal != null && !tempVal!!.equals("null", ignoreCase = true)) {
                    calendarEventInfo?.freq = tempVal!!.toInt()
                    tempVal = ""
                }
            } else if (localName.equals("interval", ignoreCase = true)) {
                if (tempVal != null && !tempVal!!.equals("null", ignoreCase = true)) {
                    calendarEventInfo?.interval = tempVal!!.toInt()
                    tempVal = ""
                }
            } else if (localName.equals("byDate", ignoreCase = true)) {
                if (tempVal != null && !tempVal!!.equals("null", ignoreCase = true)) {
                    calendarEventInfo?.byDate = tempVal
                    tempVal = ""
                }
            } else if (localName.equals("byDay", ignoreCase = true)) {
                if (tempVal != null && !tempVal!!.equals("null", ignoreCase = true)) {
                    calendarEventInfo?.byDay = tempVal
                    tempVal = ""
                }
            } else if (localName.equals("event", ignoreCase = true)) {
                tempVal = ""
                // An event is filed only when it has an eventID, and counter advances only then,
                // keeping it equal to the list size.
                if (calendarEventInfo != null) {
                    val ev_uid = calendarEventInfo!!.eventID
                    if (ev_uid != null) {
                        calendarEvents[ev_uid] = calendarEventInfo
                        calendarEventIds.add(counter, ev_uid)
                        counter++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startDocument() {
    }

    /**
     * Every external entity resolves to empty input, so this handler never reads referenced files
     * or URLs.
     */
    override fun resolveEntity(publicId: String?, systemId: String?): InputSource {
        return InputSource(StringReader(""))
    }

    /*Event Handlers*/
    override fun endDocument() {
    }

    /*This will be called everytime parser encounters a value node*/
    override fun characters(ch: CharArray, start: Int, length: Int) {
        // With repeat set, text is appended only when tempVal already holds non-blank text. A
        // value split over several callbacks is joined, while whitespace left from between
        // elements is replaced.
        tempVal = if (!repeat) {
            String(ch, start, length)
        } else {
            if (tempVal != null) if (tempVal!!.trim { it <= ' ' }.equals("\n", ignoreCase = true)
                || tempVal!!.trim { it <= ' ' }.equals("", ignoreCase = true)
            ) {
                String(ch, start, length)
            } else {
                tempVal + String(ch, start, length)
            } else {
                String(ch, start, length)
            }
        }
        repeat = true
    }

    /**
     * Opening the file throws FileNotFoundException to the caller before any parsing starts.
     */
    fun parseDocument(filepath: String) {
        val inputStream: InputStream = FileInputStream(filepath)
        this.parseDocument(inputStream)
    }

    @Throws(FileNotFoundException::class)
    fun parseDocument(file: File) {
        val inputStream: InputStream = FileInputStream(file)
        this.parseDocument(inputStream)
    }

    /**
     * Turns off external entity and external DTD loading before creating the parser. Parse errors
     * are printed, not thrown, so callers see only the events stored before the failure.
     */
    fun parseDocument(inputStream: InputStream) {
        val spf = SAXParserFactory.newInstance()
        disableFeature(spf, "http://xml.org/sax/features/external-general-entities")
        disableFeature(spf, "http://xml.org/sax/features/external-parameter-entities")
        disableFeature(spf, "http://apache.org/xml/features/nonvalidating/load-external-dtd")
        try {
            //get a new instance of parser
            val sp = spf.newSAXParser()
            //parse the file and also register this class for call backs
            sp.parse(InputSource(inputStream), this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Features this parser implementation does not support are ignored, so parsing still proceeds.
     */
    private fun disableFeature(spf: SAXParserFactory, feature: String) {
        try {
            spf.setFeature(feature, false)
        } catch (e: Exception) {
            // feature not supported by this parser implementation
        }
    }

    /**
     * Both collections exist from construction and keep growing across parseDocument calls on the
     * same instance.
     */
    init {
        calendarEvents = Hashtable()
        calendarEventIds = ArrayList()
    }
}
