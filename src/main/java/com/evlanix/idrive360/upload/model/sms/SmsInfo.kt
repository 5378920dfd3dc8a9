/*
 * Parcelable SMS record whose thirteen nullable String fields default to null, so any subset may
 * be filled.
 */
package com.evlanix.idrive360.upload.model.sms

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parceling code from constructor properties only, so fields declared in a
 * class body would not be carried.
 */
@Parcelize
data class SmsInfo(var eventID: String? = null, var threadId: String? = null,
                   var msgCount: String? = null, var address: String? = null, var contactName: String? = null,
                   var body: String? = null, var date: String? = null, var status: String? = null, var read: String? = null, var timeZone: String? = null
                   , var displayName: String? = null, var type: String? = null, var sDate: String? = null): Parcelable
