/*
 * Holds an error's code, status and message, all as non-null strings.
 */
package com.evlanix.idrive360.base.data.models

data class ErrorResponse(
    val code: String,
    val status: String,
    val message: String
)
