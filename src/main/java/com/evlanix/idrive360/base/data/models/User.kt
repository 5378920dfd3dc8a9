/*
 * Immutable value type for one user account; being a data class, it compares, hashes and copies by
 * all fifteen of its constructor properties.
 */
package com.evlanix.idrive360.base.data.models

data class User(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String,
    val countryCode: String,
    val phone: String,
    val notificationFlag: Boolean,
    val role: Role,
    val status: Int,
    val password: String,
    val creationDate: String,
    val userType: String,
    val origin: String,
    val quota: Int,
    val dcflag: String
)
