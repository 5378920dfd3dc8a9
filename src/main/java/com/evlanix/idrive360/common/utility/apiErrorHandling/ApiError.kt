/*
 * Holds the text shown to the user, a logout flag and the handling mode.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

data class ApiError(
    val userMessage: String,
    val requiresLogout: Boolean,
    val status: ErrorHandlingStatus
)
