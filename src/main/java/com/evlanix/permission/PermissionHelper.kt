/*
 * Maps permission categories to Android runtime permissions or special-access settings screens by
 * SDK level, checks them, and runs the asking. proceedWithPermissionCheck drops granted
 * categories, may show a rationale dialog, then adds a headless PermissionRequestFragment as a
 * child. That fragment requests the runtime permissions, opens the settings screens one at a time,
 * offers the app-details screen for refusals that are final, removes itself and calls back. The
 * caller's list, texts and callback live only in that fragment's fields.
 */
package com.evlanix.permission

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evlanix.idrive360.R
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes

/**
 * granted is true exactly when denied is empty; denied holds categories, not Android permission
 * strings.
 */
typealias PermissionCallback = (granted: Boolean, denied: List<PermissionCategory>) -> Unit

object PermissionHelper {

    /** The runtime permissions a category needs on this device; none when it needs none. */
    fun runtimePermissions(category: PermissionCategory): List<String> {
        // Example: PHOTOS on SDK 33 gives READ_MEDIA_IMAGES and on SDK 32 READ_EXTERNAL_STORAGE.
        // MANAGE_STORAGE on SDK 29 gives read and write storage and on SDK 30 nothing. SCHEDULE
        // never needs a runtime permission.
        val sdk = Build.VERSION.SDK_INT
        val storage = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        return when (category) {
            PermissionCategory.PHOTOS -> if (sdk >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES) else storage
            PermissionCategory.VIDEOS -> if (sdk >= 33) listOf(Manifest.permission.READ_MEDIA_VIDEO) else storage
            PermissionCategory.MUSIC -> if (sdk >= 33) listOf(Manifest.permission.READ_MEDIA_AUDIO) else storage
            PermissionCategory.MEDIA -> if (sdk >= 29) listOf(Manifest.permission.ACCESS_MEDIA_LOCATION) else emptyList()
            // From Android 11 all-files access is a settings screen, not a runtime permission.
            PermissionCategory.MANAGE_STORAGE -> if (sdk >= 30) emptyList()
            else storage + Manifest.permission.WRITE_EXTERNAL_STORAGE
            PermissionCategory.CONTACTS -> listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            PermissionCategory.CALENDAR -> listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            PermissionCategory.CALL_LOGS -> listOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
            PermissionCategory.SMS -> listOf(Manifest.permission.READ_SMS)
            PermissionCategory.NOTIFICATIONS -> if (sdk >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
            PermissionCategory.SCHEDULE -> emptyList()
        }
    }

    /** The settings screen that grants a category which no runtime request can grant, if any. */
    fun settingsIntent(context: Context, category: PermissionCategory): Intent? {
        // Both screens take the app's own package URI, so they open on this app's entry.
        val uri = Uri.parse("package:" + context.packageName)
        return when {
            category == PermissionCategory.MANAGE_STORAGE && Build.VERSION.SDK_INT >= 30 ->
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
            category == PermissionCategory.SCHEDULE && Build.VERSION.SDK_INT >= 31 ->
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri)
            else -> null
        }
    }

    /**
     * Special access is checked through its own API on the SDKs that have it; every other case
     * needs all runtime permissions granted. An empty list passes, so NOTIFICATIONS below SDK 33
     * and SCHEDULE below 31 count as granted.
     */
    fun isGranted(context: Context, category: PermissionCategory): Boolean {
        if (category == PermissionCategory.MANAGE_STORAGE && Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager()
        }
        if (category == PermissionCategory.SCHEDULE && Build.VERSION.SDK_INT >= 31) {
            return (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        }
        return runtimePermissions(category).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * True for an empty list; a single ungranted category makes it false.
     */
    fun hasPermissions(context: Context, permissions: List<PermissionCategory>): Boolean =
        permissions.all { isGranted(context, it) }
}

/**
 * requireContext throws when the fragment is not attached, so this must be called between attach
 * and detach.
 */
fun Fragment.hasPermissions(permissions: List<PermissionCategory>): Boolean =
    PermissionHelper.hasPermissions(requireContext(), permissions)

/**
 * Calls back at once when every category is granted. Otherwise shows the rationale when the
 * system asks for one (and before any settings screen), requests what is missing, and tells the
 * user to open the app's settings for a permission refused for good; then calls back with the
 * categories still denied.
 */
fun Fragment.proceedWithPermissionCheck(
    permissions: List<PermissionCategory>,
    permissionStringRes: PermissionStringRes,
    callback: PermissionCallback
) {
    val context = requireContext()
    // Only the missing categories decide whether to ask, and they are what Cancel reports. The
    // child fragment still gets the full list and checks each category again.
    val missing = permissions.filterNot { PermissionHelper.isGranted(context, it) }
    if (missing.isEmpty()) return callback(true, emptyList())

    // The child receives its fields before it is added, since they are not in its arguments.
    // Committing with state loss allowed lets it be added even after the host saved its state.
    val request: () -> Unit = {
        val requester = PermissionRequestFragment()
        requester.permissions = permissions
        requester.permissionStringRes = permissionStringRes
        requester.callback = callback
        childFragmentManager.beginTransaction().add(requester, PermissionRequestFragment.TAG)
            .commitAllowingStateLoss()
    }
    // A missing category with a settings screen always counts, so the user reads the explanation
    // before being sent out of the app; otherwise only the system's rationale hint decides. That
    // hint is false before a permission was ever asked, so a first request skips the dialog.
    val showRationale = missing.any { category ->
        PermissionHelper.settingsIntent(context, category) != null ||
            PermissionHelper.runtimePermissions(category).any { shouldShowRequestPermissionRationale(it) }
    }
    if (!showRationale) return request()
    // The dialog cannot be cancelled, so only its two buttons end it. OK goes on to the request;
    // Cancel reports false with the missing categories and asks for nothing.
    AlertDialog.Builder(context)
        .setTitle(permissionStringRes.rationalTitle)
        .setMessage(permissionStringRes.rationalDesc)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { _, _ -> request() }
        .setNegativeButton(R.string.cancel) { _, _ -> callback(false, missing) }
        .show()
}

/**
 * The extension already compiles to a static method that takes the fragment first with the same
 * parameters. The JvmName keeps this plain function from clashing with it on the JVM.
 */
@JvmName("proceedWithPermissionCheckFor")
fun proceedWithPermissionCheck(
    fragment: Fragment,
    permissions: List<PermissionCategory>,
    permissionStringRes: PermissionStringRes,
    callback: PermissionCallback
) = fragment.proceedWithPermissionCheck(permissions, permissionStringRes, callback)

/**
 * Headless child fragment that owns the result launchers: it requests the runtime permissions,
 * then opens the settings screen of each special permission still missing, then reports.
 */
class PermissionRequestFragment : Fragment() {
    // Set by proceedWithPermissionCheck before the fragment is added. They are plain fields, so an
    // instance re-created by the system starts with these defaults.
    internal var permissions: List<PermissionCategory> = emptyList()
    internal var permissionStringRes: PermissionStringRes? = null
    internal var callback: PermissionCallback? = null
    // Categories whose settings screen was already launched. Each screen opens at most once even
    // when the user comes back without granting, so the walk always ends.
    private val openedSettings = mutableSetOf<PermissionCategory>()

    // Registered while the fragment is constructed, as registerForActivityResult requires. Both
    // results are ignored because nextSettingsScreen re-reads the current grant state.
    private val runtimeLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { nextSettingsScreen() }
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { nextSettingsScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after the process died: the caller and its callback are gone.
        if (callback == null) return remove()
        val context = requireContext()
        // Example: PHOTOS and VIDEOS on SDK 32 both map to READ_EXTERNAL_STORAGE, and distinct
        // turns that into one request. Permissions already granted are left out.
        val runtime = permissions.flatMap { PermissionHelper.runtimePermissions(it) }.distinct().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing to request the settings walk starts at once; otherwise it starts from the
        // runtime launcher's result.
        if (runtime.isEmpty()) nextSettingsScreen() else runtimeLauncher.launch(runtime.toTypedArray())
    }

    // Takes, in the caller's order, the first category not yet opened, still missing and having a
    // settings screen, then launches that screen. Each result comes back here until none is left.
    private fun nextSettingsScreen() {
        val context = requireContext()
        val next = permissions.firstOrNull {
            it !in openedSettings && !PermissionHelper.isGranted(context, it) &&
                PermissionHelper.settingsIntent(context, it) != null
        }
        if (next == null) return finish()
        // Recorded before launching, so the result moves on to the next category even if this one
        // stays denied.
        openedSettings += next
        settingsLauncher.launch(PermissionHelper.settingsIntent(context, next))
    }

    private fun finish() {
        val context = requireContext()
        // Every category is checked again after all requests, so denied also holds categories the
        // user left off in a settings screen.
        val denied = permissions.filterNot { PermissionHelper.isGranted(context, it) }
        // Refused without the system offering a rationale any more: only the settings can grant it.
        val deniedForGood = denied.any { category ->
            PermissionHelper.runtimePermissions(category).any {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED &&
                    !shouldShowRequestPermissionRationale(it)
            }
        }
        val texts = permissionStringRes
        // Copied into a local val so the smart cast to non-null holds. Without texts the dialog is
        // skipped, but the callback still runs.
        if (deniedForGood && texts != null) {
            // The dialog does not hold back the result: the callback below is invoked right away,
            // not after the user picks a button.
            AlertDialog.Builder(context)
                .setTitle(texts.rationalTitle)
                .setMessage(texts.gotoSettingsDesc)
                .setPositiveButton(R.string.settings) { _, _ ->
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // remove() clears callback, so it is read first; the callback then runs after the removal
        // has been queued.
        val report = callback
        remove()
        report?.invoke(denied.isEmpty(), denied)
    }

    // Clearing callback first leaves a later finish, or an onCreate after re-creation, nothing to
    // report to.
    private fun remove() {
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Tag under which the request fragment is added to the caller's child fragment manager.
         */
        const val TAG = "PermissionRequestFragment"
    }
}
