/*
 * Pairs a numeric id with a role name; both are required.
 */
package com.evlanix.idrive360.base.data.models

data class Role(
    val id: Int,
    val name: String
)
