package com.evlanix.idrive360.restore.viewmodel

/**
 * Sort keys passed to sortData.
 */
const val SORT_BY_NAME = 1
const val SORT_BY_DATE = 2
