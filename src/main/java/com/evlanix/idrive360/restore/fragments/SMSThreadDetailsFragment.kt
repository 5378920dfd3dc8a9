package com.evlanix.idrive360.restore.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.model.sms.SmsInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * `SMSThreadDetailsFragment` displays the messages of a single SMS thread.
 */
@AndroidEntryPoint
class SMSThreadDetailsFragment : Hilt_SMSThreadDetailsFragment() {
    // Widgets and data used to display message details.
    var sms: TextView? = null
    var info: SmsInfo? = null
    private var header: TextView? = null
    private var time: TextView? = null
    var date: TextView? = null
    private val args: SMSThreadDetailsFragmentArgs by navArgs()
    override fun getBaseViewModel(): Nothing? {
        return null
    }

    /**
     * Builds the view that displays the messages of the thread.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views.
     * @param container The parent view that this Fragment's UI will be attached to.
     * @param savedInstanceState Any previously saved state data for this Fragment, or null if there is none.
     */
    @SuppressLint("SetTextI18n", "InflateParams", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Log that we have opened the SMS thread details page
        AppLogger.log("Page: sms thread details")

        // Get the SMS messages of this thread
        val smsDetails = args.smsDetailsList

        val smsLayoutView: View
        val smsDetailsList = smsDetails.asList()
        var threadTitle: String? = ""
        var addressNumber: String? = null
        var threadTimeZone: String? = null
        // An empty list leaves the header text empty (threadTitle stays "") and the page shows only
        // the header.
        if (smsDetailsList.isNotEmpty()) {
            addressNumber = smsDetailsList[0].address
            threadTitle = smsDetailsList[0].displayName
            threadTimeZone = smsDetailsList[0].timeZone
        }
        val scrollLayoutView = ScrollView(activity)
        header = TextView(activity)
        // "Unknown" as the display name means no contact name, so the address is shown instead.
        if (threadTitle != "Unknown") {
            header!!.setText(threadTitle)
        } else {
            header!!.setText(addressNumber)
        }
        // Marquee scrolling only runs while the view is single-line and selected, which the
        // following lines set.
        header!!.ellipsize = TextUtils.TruncateAt.MARQUEE
        header!!.marqueeRepeatLimit = 100
        header!!.setPadding(5, 5, 5, 5)
        header!!.isSingleLine = true
        header!!.isSelected = true
        header!!.textSize = 22f
        header!!.setTextColor(Color.BLACK)
        val layout = LinearLayout(activity)
        layout.addView(header)
        layout.orientation = LinearLayout.VERTICAL
        var prevReceivedDate = ""
        var prevReceivedMsg = ""
        var prevSentDate = ""
        var prevSentMsg = ""
        var prevDate:String? = null
        var linearLayout1: LinearLayout? = null
        var messageLayout: RelativeLayout? = null

        // Use a try-catch block to handle any exceptions
        try {
            // Traverse through all the items
            val sListLength = smsDetailsList.size
            var i = 0
            while (i < sListLength) {
                // Declare variables to hold SMS message details
                var timeStamp: String
                var type: String

                // Get the message details from the Info object
                type = smsDetailsList[i].type!!
                timeStamp = smsDetailsList[i].date!!
                val smsDate = smsDetailsList[i].sDate!!
                val smsBody = smsDetailsList[i].body!!

                // Format the message date (the result is not used)
                try {
                    val messageDate = Date(timeStamp.toLong())
                    val timeZone = TimeZone.getTimeZone(threadTimeZone)
                    val sdf = SimpleDateFormat("MMM,dd yyyy", Locale("en"))
                    sdf.timeZone = timeZone
                    val dateText = sdf.format(messageDate)
                } catch (e: Exception) {
                    AppLogger.log(
                        requireActivity(),
                        "Exception in SMSThreadDetailFragment -> onCreateView() : " +
                                e.stackTraceToString()
                    )
                }

                // Create a new LinearLayout and set its properties based on message type
                if ("1" == type) {
                    // If the message is a received message, display it on the left side of the screen
                    AppLogger.log(requireActivity(), "Type 1 - received - left of screen")
                    // A received message is skipped only when both its sDate and body equal the
                    // last received message shown; sent messages are tracked separately, so a sent
                    // message in between does not reset this check.
                    if (prevReceivedDate != smsDate || prevReceivedMsg != smsBody) {
                        // linearLayout1 is built but never added to the layout; each message is
                        // shown inside its own RelativeLayout, messageLayout.
                        linearLayout1 = LinearLayout(activity)
                        linearLayout1.orientation = LinearLayout.VERTICAL
                        linearLayout1.gravity = Gravity.START
                        linearLayout1.setPadding(5, 0, 0, 0)
                        messageLayout = RelativeLayout(activity)
                        messageLayout.gravity = Gravity.START
                        time = TextView(activity)
                    } else {
                        i++
                        continue
                    }
                } else {
                    // If the message is a sent message, display it on the right side of the screen
                    AppLogger.log(requireActivity(), "Type 2 - sent - right of screen")
                    if (prevSentDate != smsDate || prevSentMsg != smsBody) {
                        messageLayout = RelativeLayout(activity)
                        messageLayout.gravity = Gravity.END
                        time = TextView(activity)
                    } else {
                        i++
                        continue
                    }
                }

                // Format the message timestamp (the result is not used)
                var str_value: String?
                try {
                    val messageDate = Date(timeStamp.toLong())
                    // An unknown or null zone ID makes TimeZone.getTimeZone fall back to GMT, so
                    // no exception comes from the zone here.
                    val timeZone = TimeZone.getTimeZone(threadTimeZone)
                    val sdf = SimpleDateFormat("MMM:dd:yyyy-HH:mm:ss", Locale("en"))
                    sdf.timeZone = timeZone
                    str_value = sdf.format(messageDate)
                    val temp = str_value.split("-").toTypedArray()
                } catch (e: Exception) {
                    AppLogger.log(
                        requireActivity(),
                        "Exception in SMSThreadDetailFragment " +
                                "-> onCreateView() " + (if ("1" == type) "1" else "3") + " : " +
                                e.stackTraceToString()
                    )
                    try {
                        // Fallback when the timestamp is not numeric: the second token, split on a
                        // space for received and on a dash for sent, is used. Its result, like the
                        // formatted value, is not shown.
                        str_value = timeStamp.split(if ("1" == type) " " else "-").toTypedArray()[1]
                    } catch (e1: Exception) {
                        AppLogger.log(
                            requireActivity(),
                            "Exception in SMSThreadDetailFragment " +
                                    "-> onCreateView() " + (if ("1" == type) "2" else "4") + " : " +
                                    e.stackTraceToString()
                        )
                    }
                }
                // sDate must contain a space: the part after the first space is shown as the time
                // and the part before it as the date. Without a space this throws, the outer catch
                // logs it and the rest of the thread is not shown, though messages already added
                // stay visible.
                time!!.text = smsDate!!.split(" ").toTypedArray()[1]

                // If the message is a received message, display the message body on the left side of the screen
                if ("1" == type) {
                    sms = TextView(activity)
                    sms!!.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    sms!!.text = smsBody
                    sms!!.setTextColor(Color.BLACK)
                    sms!!.gravity = Gravity.START
                    sms!!.textSize = 20f
                    sms!!.setBackgroundResource(R.drawable.leftpatch_new)
                    // Both children go into the RelativeLayout without rules, so they sit at its
                    // top-start corner over each other; the order of addView decides which is
                    // drawn on top.
                    messageLayout!!.addView(sms)
                    messageLayout.addView(time)
                    prevReceivedMsg = smsBody
                    prevReceivedDate = smsDate

                } else {
                    // If the message is a sent message, display the message body on the right side of the screen
                    linearLayout1 = LinearLayout(activity)
                    linearLayout1.orientation = LinearLayout.VERTICAL
                    linearLayout1.gravity = Gravity.END
                    linearLayout1.setPadding(0, 0, 5, 0)
                    sms = TextView(activity)
                    sms!!.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    sms!!.text = smsBody
                    sms!!.setTextColor(Color.BLACK)
                    sms!!.gravity = Gravity.END
                    sms!!.textSize = 20f
                    sms!!.setBackgroundResource(R.drawable.rightpatch_new)
                    // For sent messages the time is added before the body, the reverse of the
                    // received order.
                    messageLayout!!.addView(time)
                    messageLayout.addView(sms)
                    prevSentMsg = smsBody
                    prevSentDate = smsDate
                }

                // Get the date of the message and display it on the screen
                if (smsDate.split(" ").toTypedArray()[0] != prevDate) {
                    date = TextView(activity)
                    date!!.text = smsDate.split(" ").toTypedArray()[0]
                    date!!.setTextColor(Color.BLACK)
                    date?.setPadding(5, 0, 0, 0)
                    date?.gravity = Gravity.CENTER_VERTICAL
                    date!!.setBackgroundResource(R.drawable.bardate)
                    layout.addView(date)
                }
                prevDate = smsDate.split(" ").toTypedArray()[0]
                layout.addView(messageLayout)
                i++
            }
        } catch (e: Exception) {
            // Failures while building rows are only logged; the page still returns with whatever
            // rows were added.
            AppLogger.log(
                requireActivity(),
                "Exception in SMSThreadDetailFragment " +
                        "-> onCreateView() 5 : " + e.stackTraceToString()
            )
        }

        // The vertical layout is the ScrollView's only child, as ScrollView allows just one.
        smsLayoutView = layout

        // Set the background color and wrap the layout in the ScrollView
        smsLayoutView.setBackgroundColor(Color.WHITE)
        scrollLayoutView.addView(smsLayoutView)

        // Return the ScrollView as this Fragment's view.
        return scrollLayoutView
    }
}
