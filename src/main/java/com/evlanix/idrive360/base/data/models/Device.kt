/*
 * Data class grouping one device's string fields, a numeric blockStatus and a list of backup
 * detail records.
 */
package com.evlanix.idrive360.base.data.models

import java.util.ArrayList

/**
 * The generated copy() shares the same deviceBackupDetails ArrayList with the original rather than
 * cloning it.
 */
data class Device(
    val token: String,
    val status: String,
    val os: String,
    val group_name: String,
    val encryption_key: String,
    val device_name: String,
    val device_id: String,
    val dcflag: String,
    val blockStatus: Int,
    val deviceBackupDetails: ArrayList<DeviceBackupDetails>,
    val emailId: String
)
