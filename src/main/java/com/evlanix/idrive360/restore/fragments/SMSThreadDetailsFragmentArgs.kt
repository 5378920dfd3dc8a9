// Safe Args (Kotlin form) of the SMSThreadDetailsFragment destination.
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evlanix.idrive360.upload.model.sms.SmsInfo

/**
 * Navigation arguments of the SMS thread details screen: the messages of one thread as an array of
 * SmsInfo.
 */
data class SMSThreadDetailsFragmentArgs(val smsDetailsList: Array<SmsInfo>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SMSThreadDetailsFragmentArgs {
            // The bundle needs this class loader to unmarshal the SmsInfo parcelables.
            bundle.classLoader = SMSThreadDetailsFragmentArgs::class.java.classLoader
            // Throws if the key is missing, and throws ClassCastException if an element is not
            // SmsInfo.
            return SMSThreadDetailsFragmentArgs(bundle.getParcelableArray("smsDetailsList")!!.map { it as SmsInfo }.toTypedArray())
        }
    }
}
