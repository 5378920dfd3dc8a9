/*
 * Wraps a reply: error flag, error_desc typed E, desc typed R.
 */
package com.evlanix.idrive360.base.data.models

data class ApiResponse<R, E>(
    val error: Boolean,
    val error_desc: E,
    val desc: R
)
