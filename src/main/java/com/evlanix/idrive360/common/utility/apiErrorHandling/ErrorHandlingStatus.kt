/*
 * ApiError stores this mode, and getError only ever sets HANDLE_IN_UI.
 */
package com.evlanix.idrive360.common.utility.apiErrorHandling

enum class ErrorHandlingStatus {
    HANDLE_IN_UI,
    HANDLE_IN_BACKGROUND
}
