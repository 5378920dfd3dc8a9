/*
 * Maps each Category to the runtime permissions it needs and to the rationale texts shown when
 * asking for them. It also checks those permissions from a Fragment or a Context.
 * getPermissionCategories feeds every hasPermission variant, so a category it does not map makes
 * those checks throw instead of returning false.
 */
package com.evlanix.idrive360.common.utility.extensions

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.permission.PermissionHelper
import com.evlanix.permission.hasPermissions
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes

/**
 * Each mapped category yields one permission; OTHER_FILES and ROOT both need MANAGE_STORAGE, and
 * any other category throws RuntimeException.
 */
fun getPermissionCategories(category: Category): MutableList<PermissionCategory> {
    val permissionCategoriesList = mutableListOf<PermissionCategory>()
    when (category) {
        Category.PHOTOS -> permissionCategoriesList.add(PermissionCategory.PHOTOS)
        Category.VIDEOS -> permissionCategoriesList.add(PermissionCategory.VIDEOS)
        Category.MUSIC -> permissionCategoriesList.add(PermissionCategory.MUSIC)
        Category.OTHER_FILES, Category.ROOT -> permissionCategoriesList.add(PermissionCategory.MANAGE_STORAGE)
        Category.CONTACTS -> permissionCategoriesList.add(PermissionCategory.CONTACTS)
        Category.CALENDAR -> permissionCategoriesList.add(PermissionCategory.CALENDAR)
        Category.CALL_LOGS -> permissionCategoriesList.add(PermissionCategory.CALL_LOGS)
        Category.SMS -> permissionCategoriesList.add(PermissionCategory.SMS)
        else -> throw RuntimeException("Permissions not defined for category - $category")
    }
    return permissionCategoriesList
}

fun getPermissionRes(category: Category): PermissionStringRes {
    val permissionText = getPermissionsText(category)
    return PermissionStringRes(
        permissionText.rationalTitle,
        permissionText.rationalDesc,
        permissionText.gotoSettingsDesc
    )
}

/**
 * The text choice differs from the permission mapping: MUSIC shares STORAGE_TEXT with OTHER_FILES,
 * and unlisted categories such as ROOT get DEFAULT_TEXT instead of throwing.
 */
fun getPermissionsText(category: Category): PermissionUIText {
    val permissionText: PermissionUIText = when (category) {
        Category.PHOTOS -> {
            PermissionUIText.PHOTOS_TEXT
        }
        Category.VIDEOS -> {
            PermissionUIText.VIDEOS_TEXT
        }
        Category.MUSIC, Category.OTHER_FILES -> {
            PermissionUIText.STORAGE_TEXT
        }
        Category.CONTACTS -> {
            PermissionUIText.CONTACTS_TEXT
        }
        Category.CALENDAR -> {
            PermissionUIText.CALENDAR_TEXT
        }
        Category.CALL_LOGS -> {
            PermissionUIText.CALL_LOGS_TEXT
        }
        Category.SMS -> {
            PermissionUIText.SMS_TEXT
        }
        else -> PermissionUIText.DEFAULT_TEXT
    }
    return permissionText
}

fun Fragment.hasPermission(category: Category): Boolean {
    val permissions = getPermissionCategories(category)
    return hasPermissions(permissions)
}

/**
 * Same check as the Fragment variant, but through PermissionHelper with this Context, usable
 * outside a fragment.
 */
fun Context.hasPermission(category: Category): Boolean {
    val permissions = getPermissionCategories(category)
    return PermissionHelper.hasPermissions(this, permissions)
}

/**
 * Stops at the first category lacking permission; with no categories passed, it returns true.
 */
fun Fragment.hasPermission(vararg categories: Category): Boolean {
    categories.forEach {
        if (!hasPermissions(getPermissionCategories(it))) {
            return false
        }
    }
    return true
}

fun Fragment.showToast(message: String) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
