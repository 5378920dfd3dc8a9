/*
 * Holds the login reply: account details, quota, device, server and bucket records, and a status
 * code.
 */
package com.evlanix.idrive360.base.data.models

/**
 * Only user, config and message may be null.
 */
data class LoginResponse(
    val quota: String,
    val email: String,
    val username: String,
    val password: String,
    val user: User?,
    val encryptionMode: String,
    val unitId: String,
    val notification_server: String,
    val account_status: Int,
    val device: Device,
    val server: Server,
    val bucket: Bucket,
    val config: Config?,
    val code: String,
    val status: String,
    val message: String?
    )
