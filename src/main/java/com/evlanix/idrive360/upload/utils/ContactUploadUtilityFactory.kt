/*
 * A singleton function that builds a new ContactUploadUtility from each Context given.
 */
package com.evlanix.idrive360.upload.utils

import android.content.Context

internal object ContactUploadUtilityFactory : (Context) -> ContactUploadUtility {

    override fun invoke(context: Context): ContactUploadUtility {
        return ContactUploadUtility(context)
    }


}
