/*
 * Connects an optional view model's login, logout and toast signals to UI actions once the view
 * exists, using the view lifecycle so the observers stop with the view. A login requirement and a
 * logout both restart the login activity. Helpers set action bar titles, navigate only by actions
 * the current destination knows, run work once resumed, and reschedule the media observer on every
 * resume.
 */
package com.evlanix.idrive360.base.base_ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.common.utility.extensions.canApplyCustomEllipsis
import com.evlanix.idrive360.common.utility.extensions.customEllipsis
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.eventObserve
import com.evlanix.idrive360.login.LoginActivity
import com.evlanix.idrive360.upload.utils.scheduleNewMediaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseFragment : Fragment() {
    /**
     * Returning null skips every observer set up in onViewCreated.
     */
    abstract fun getBaseViewModel(): BaseViewModel?

    open fun onLoggedIn() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBaseViewModel()?.let {
            // The value is nullable, so only an explicit true calls onLoggedIn.
            it.isLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
                if (loggedIn == true) onLoggedIn()
            }
        }

        getBaseViewModel()?.let { viewModel ->
            viewModel.requireLogin.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Resetting to false first stops a re-delivered true value, such as when the
                    // view is recreated, from opening the login screen again.
                    viewModel.requireLogin.value = false
                    navigateToLoginScreen()
                }
            }
        }

        getBaseViewModel()?.toastMessage?.eventObserve(viewLifecycleOwner) {
            showToast(it)
        }

        getBaseViewModel()?.triggerLogout?.observe(viewLifecycleOwner) {
            if (it) {
                onLogoutSuccess()
            }
        }
    }

    private fun onLogoutSuccess() {
        navigateToLoginScreen()
    }

    private fun navigateToLoginScreen() {
        Intent(
            requireActivity(),
            LoginActivity::class.java
        ).apply {
            // REORDER_TO_FRONT brings an existing login activity forward instead of stacking a new
            // one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    /**
     * The host activity must be an AppCompatActivity or the cast throws.
     */
    fun setTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    fun setEllipsizedTitle(title: String) {
        val orientation = resources.configuration.orientation
        val shouldApply = title.canApplyCustomEllipsis(orientation)
        // Custom ellipsis is applied only when the extension allows it for the current
        // orientation; otherwise the title is used unchanged.
        val ellipsized =
            if (shouldApply) title.customEllipsis(orientation) else title
        setTitle(ellipsized)
    }

    // Navigates only when the current destination knows the requested action
    fun navigate(destination: NavDirections): Unit? =
        findNavController().run {
            currentDestination?.getAction(destination.actionId)?.let {
                navigate(destination)
            }
        }


    fun launchWhenResumed(action: () -> Unit) {
        // The block waits until the fragment is resumed, then runs the action on the main thread.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        scheduleNewMediaObserver()
    }
}
