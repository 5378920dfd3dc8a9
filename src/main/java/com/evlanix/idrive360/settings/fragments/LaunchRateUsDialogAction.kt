/*
 * Decides how to ask for a rating. Once CommonData.rateDialogShown is true, it opens the app's
 * store page by package name; otherwise it hands off to the fragment's own rate dialog.
 */
package com.evlanix.idrive360.settings.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.displayToast

fun launchRateUsDialogAction(fragment: SettingsFragment) {
    val isRateDialogShown = CommonData.rateDialogShown
    // A null flag fails this check, so it counts as not shown.
    if (isRateDialogShown == true) {
        val uri: Uri = Uri.parse("market://details?id=${fragment.requireContext().packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            fragment.requireContext().startActivity(goToMarket)
        } catch (exception: ActivityNotFoundException) {
            fragment.requireContext()
                .displayToast("Unable to launch the market")
        }
    } else {
        fragment.launchSystemRateUsDialog()
    }
}
