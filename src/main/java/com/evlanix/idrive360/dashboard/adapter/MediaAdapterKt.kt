/*
 * View-type constants that MediaAdapter returns for header and media rows.
 */
@file:JvmName("MediaAdapterKt")

package com.evlanix.idrive360.dashboard.adapter

const val HEADER = 0

const val ITEM = 1
