/*
 * Top-level counters that SMSRestoreUtils.restore updates as it walks threads and messages.
 */
@file:JvmName("SMSRestoreUtilsKt")

package com.evlanix.idrive360.restore.sms

var defaultSmsApp:String=""
private val smsTotalrestorecount:Int=0
internal var smsrestorethreadcount:Int=0
internal var smsrestorecount:Int=0
private val smsTotalthreadrestorecount:Int=0
internal var smsAlreadtExistCount=0
