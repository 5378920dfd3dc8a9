/*
 * Lets a screen name its view model type VM and binding type B, and getBaseViewModel must then
 * return VM rather than the base type.
 */
package com.evlanix.idrive360.settings.fragments

import androidx.databinding.ViewDataBinding
import com.evlanix.idrive360.base.base_ui.BaseFragment
import com.evlanix.idrive360.base.base_ui.BaseViewModel

/**
 * Base of the screens that name their view model and binding types.
 */
abstract class BaseFragment2<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment() {
    abstract override fun getBaseViewModel(): VM
}
