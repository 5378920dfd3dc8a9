package com.evlanix.idrive360.upload.model.sms

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes a class with an empty constructor, so the list's elements may not be written
 * into the parcel.
 */
@Parcelize
class  smsInfoList : ArrayList<SmsInfo>(), Parcelable
