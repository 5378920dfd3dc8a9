/*
 * Immutable wrapper around one os string, compared and hashed by that value.
 */
package com.evlanix.idrive360.base.data.models

data class UserBridge(val os: String)
