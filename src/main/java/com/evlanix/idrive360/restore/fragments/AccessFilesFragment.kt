package com.evlanix.idrive360.restore.fragments

/**
 * The two request codes must stay distinct so results for each restore path can be told apart.
 */
private const val REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_ALL = 0
private const val REQUEST_CODE_CHOOSE_SMS_FOR_RESTORE_SMS = 1
