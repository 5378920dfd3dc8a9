/*
 * Carries an error message and two flags, both false by default.
 */
package com.evlanix.idrive360.base.data.models

data class ApiErrorAction(
    val message: String,
    val logoutRequired: Boolean = false,
    val changeMainServer: Boolean = false
)
