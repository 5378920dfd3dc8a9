/*
 * Sets a drawable resource on an image view, loading it through the fragment's context.
 */
package com.evlanix.idrive360.settings.fragments

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Shows one of the app's drawables in an image view of a fragment's screen.
 */
object DrawableHelper {
    /**
     * requireContext throws IllegalStateException when the fragment is detached, so call this only
     * while the fragment is attached.
     */
    fun setResource(fragment: Fragment, @DrawableRes drawable: Int, view: ImageView) =
        view.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), drawable))
}
