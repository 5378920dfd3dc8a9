/*
 * getError returns this for rejected credentials, holding its ApiError and the handler that built
 * it.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

data class PasswordChangeError(
    val error: ApiError,
    val errorHandler: ErrorHandler
) :
    ErrorHandler()
