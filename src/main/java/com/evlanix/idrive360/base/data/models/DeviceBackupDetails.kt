/*
 * Holds one backup record: a numeric status plus backupStatus and lastBackup strings.
 */
package com.evlanix.idrive360.base.data.models

data class DeviceBackupDetails(
    val status: Int,
    val backupStatus: String,
    val lastBackup: String
)
