/*
 * getError returns this for an authentication failure, pairing its ApiError with the handler that
 * built it.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

data class AuthenticationFailedError(
    val error: ApiError,
    val errorHandler: ErrorHandler
) :
    ErrorHandler()
