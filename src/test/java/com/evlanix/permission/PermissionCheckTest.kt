package com.evlanix.permission

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PermissionCheckTest {
    private val contacts = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    private val texts = PermissionUIText.CONTACTS_TEXT.run { PermissionStringRes(rationalTitle, rationalDesc, gotoSettingsDesc) }
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: Fragment
    private var result: Pair<Boolean, List<PermissionCategory>>? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.Theme_Idrive360)
        fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
    }

    private fun check() {
        fragment.proceedWithPermissionCheck(listOf(PermissionCategory.CONTACTS), texts) { granted, denied ->
            result = granted to denied
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun answer(vararg results: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(contacts.toList(), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun grantedCallsBackAtOnce() {
        shadowOf(activity.application).grantPermissions(*contacts)
        check()
        assertEquals(true to emptyList<PermissionCategory>(), result)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedAfterTheRationale() {
        contacts.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        check()
        val rationale = latestDialog()!!
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals(false to listOf(PermissionCategory.CONTACTS), result)
        // Still refusable with a rationale, so no settings dialog after the answer.
        assertEquals(rationale, latestDialog())
    }

    @Test
    fun deniedForGoodLeadsToTheAppSettings() {
        check()
        answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals(false to listOf(PermissionCategory.CONTACTS), result)
        val dialog = latestDialog()!!
        assertEquals(
            activity.getString(R.string.contacts_read_goto_settings_desc),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        shadowOf(activity.application).clearNextStartedActivities()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(activity.application).nextStartedActivity.action
        )
    }
}
