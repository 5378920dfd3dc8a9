package com.evlanix.idrive360.restore.viewmodel

/**
 * Contact restore results; values overlap those used for call logs and calendar events.
 */
const val RESTORE_SUCCESS = 101
const val RESTORE_FAIL = 102
const val RESTORE_PARTIAL = 103

const val SHARE_SUCCESS = 201
const val SHARE_FAIL = 202
