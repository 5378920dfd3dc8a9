/*
 * Holds the E_TAG constant, which Java code sees under the class name IRemoteDataSourceKt.
 */
@file:JvmName("IRemoteDataSourceKt")

package com.evlanix.idrive360.common.contracts

const val E_TAG = "e-tag"
