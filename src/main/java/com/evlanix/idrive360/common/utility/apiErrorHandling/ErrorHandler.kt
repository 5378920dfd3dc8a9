/*
 * Turns a raw server error message into an ErrorHandler subclass that carries a user-facing
 * ApiError. getError tests the message against fixed phrases and builds the matching subclass. The
 * text comes from a string resource read through the application context. Each result also holds
 * the handler that built it, passed in as this. The companion object reads the user repository and
 * the local data source from the application object when the class is first initialised. By then
 * IDrive360App.appContext must be an IDrive360App, or the cast fails.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.prefs.UserRepo

open class ErrorHandler {
    var errorMessage: String = ""
    var errorHandlingStatus: ErrorHandlingStatus? = null

    companion object {
        private val userRepo: UserRepo = (IDrive360App.appContext as IDrive360App).userRepo
        private val localDataSource: ILocalDataSource =
            (IDrive360App.appContext as IDrive360App).localDataSource
    }

    /**
     * Maps a server error message to the matching error type, or returns null when it is not recognised.
     */
    fun getError(message: String): ErrorHandler? {
        var errorHandler: ErrorHandler? = null
        // Branches are tested top to bottom and the first match wins. Every branch sets
        // requiresLogout to true and the status to HANDLE_IN_UI, so a caller gets the same flags
        // whichever phrase matched.
        when {
            // Kotlin's infix or does not short-circuit, so all three tests run. The first test is
            // a substring check, so "Login failed: Invalid Username or Password" still gives a
            // PasswordChangeError. The other two tests need the whole message to match.
            message.contains("invalid username or password", ignoreCase = true) or message.equals(
                "INVALID USER",
                ignoreCase = true
            ) or message.equals("INVALID PASSWORD", ignoreCase = true) -> {
                errorHandler = PasswordChangeError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_password_change
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            message.equals("you are trying to access a canceled account.", ignoreCase = true) -> {
                errorHandler = AccountCanceledError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_access_canceled_account
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            message.contains("ACCOUNT IS BLOCKED", ignoreCase = true) -> {
                errorHandler = AccountBlockedError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_account_blocked
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            message.contains("ACCOUNT NOT YET CONFIGURED", ignoreCase = true) -> {
                errorHandler = AccountNotConfiguredError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_account_not_configured
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            // This is an exact match that ignores case: "authentication failed" matches, but
            // "Authentication failed." with a trailing period falls through to null.
            message.equals("AUTHENTICATION FAILED", ignoreCase = true) -> {
                errorHandler = AuthenticationFailedError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_authentication_failed
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            // This branch and the maintenance branch below use the same error_account_maintenance
            // text and differ only in the subclass they return.
            message.contains("Your account is temporarily unavailable", ignoreCase = true) -> {
                errorHandler = AccountUnavailableError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_account_maintenance
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
            message.equals("ACCOUNT IS UNDER MAINTENANCE", ignoreCase = true) -> {
                errorHandler = AccountMaintenanceError(
                    ApiError(
                        userMessage = IDrive360App.appContext.getString(
                            R.string.error_account_maintenance
                        ), true, ErrorHandlingStatus.HANDLE_IN_UI
                    ), this
                )
            }
        }
        // The result is null when no phrase matched, including for an empty message.
        return errorHandler
    }
}
