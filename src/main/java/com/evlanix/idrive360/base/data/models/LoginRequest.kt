/*
 * Holds the login payload: a token plus the calling device's details.
 */
package com.evlanix.idrive360.base.data.models

data class LoginRequest(
    val token: String,
    val device_id: String,
    val device_name: String,
    val os: String,
    val user_email: String? = ""
)
