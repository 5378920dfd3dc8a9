package com.evlanix.permission.model

import androidx.annotation.StringRes

/**
 * Texts shown before asking for a permission and after it was refused for good.
 */
data class PermissionStringRes(
    @StringRes val rationalTitle: Int,
    @StringRes val rationalDesc: Int,
    @StringRes val gotoSettingsDesc: Int
)
