/*
 * Pairs a username with a password; both are required and non-null.
 */
package com.evlanix.idrive360.base.data.models

data class QuotaRequest(
    val username: String,
    val password: String
)
