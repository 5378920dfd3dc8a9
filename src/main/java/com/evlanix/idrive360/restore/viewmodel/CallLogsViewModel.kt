package com.evlanix.idrive360.restore.viewmodel

/**
 * Call log restore codes share values with calendar and contact restore codes.
 */
const val RESTORE_SUCCESS_CALL_LOGS = 101
const val RESTORE_FAIL_CALL_LOGS = 102
const val ERROR_TELEPHONY_UNSUPPORTED = 103
const val ERROR_CALL_LOGS_UNSELECTED = 104
const val RESTORE_CALL_LOG_ALREADY_EXIST = 106
