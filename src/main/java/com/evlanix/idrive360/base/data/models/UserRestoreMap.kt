/*
 * Holds one os string; equality, hashing and copy come from the data class.
 */
package com.evlanix.idrive360.base.data.models

data class UserRestoreMap(
    val os: String,
)
