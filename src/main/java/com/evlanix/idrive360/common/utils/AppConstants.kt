/*
 * Holds fixed strings compared against the account type and role.
 */
package com.evlanix.idrive360.common.utils

object AppConstants {
    /** Account type of a business account. */
    const val BIZ_TYPE = "BIZ"

    /** Role of the account's owner. */
    const val OWNER = "OWNER"
}
