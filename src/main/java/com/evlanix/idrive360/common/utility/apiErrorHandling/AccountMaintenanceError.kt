/*
 * An ErrorHandler subtype carrying an ApiError and a further ErrorHandler.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

data class AccountMaintenanceError(
    val error: ApiError,
    val errorHandler: ErrorHandler
) : ErrorHandler()
