/*
 * Shows the passcode settings screen. It has a toggle button and a change-passcode button, and
 * both open the lock screen destination. The repository's enabled flag is observed for the view's
 * lifetime, and each emission updates the cached flag and restyles both buttons. A click reads
 * that cached flag to pick the category string, which is passed as the navigation argument.
 */
package com.evlanix.idrive360.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.PasscodePreferenceFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PasscodePreferenceFragment : Hilt_PasscodePreferenceFragment() {

    /**
     * Cached copy of the last observed enabled flag. It stays false until the first emission, so
     * an earlier click asks for the turn-on category.
     */
    private var  isLockEnabled:Boolean = false
    private lateinit var binding: PasscodePreferenceFragmentBinding
    @Inject
    lateinit var userRepo: UserRepo
    override fun getBaseViewModel(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.log("Page: passcode preference")
        binding = PasscodePreferenceFragmentBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so emissions stop reaching the binding once the view is
        // destroyed.
        userRepo.getIsPasscodeScreenEnabled().asLiveData().observe(viewLifecycleOwner) { enabled ->
            isLockEnabled = enabled ?: false
            handlePasscodeOnOffUi(enabled)
        }

        binding.turnPasscode.setOnClickListener{
            // A disabled lock maps to the turn-on key, and an enabled lock maps to the turn-off
            // key.
            val key =
                if (!isLockEnabled) getString(R.string.turn_on)
                else getString(R.string.turn_off)
            navigateToPasscodePreferenceScreen(key)
        }
        binding.changePassword.setOnClickListener{
            navigateToPasscodePreferenceScreen(
                getString(R.string.change_passcode_key)
            )
        }
        return binding.root
    }
    private fun navigateToPasscodePreferenceScreen(categories: String) {
        val action =
            PasscodePreferenceFragmentDirections.preferenceToPasscodeLockScreen()
                .apply {
                    this.categories = categories
                }
        findNavController().navigate(action)
    }
    private fun handlePasscodeOnOffUi(isLockEnabled: Boolean) {
        if (!isLockEnabled) {
            binding.turnPasscode.text = getString(R.string.turn_passcode_on)
            // With no passcode set, the change button is made unclickable and dimmed to half
            // opacity.
            binding.changePassword.isClickable = false
            binding.changePassword.alpha = 0.5F
        } else {
            binding.turnPasscode.text = getString(R.string.turn_passcode_of)
            binding.changePassword.isClickable = true
            binding.changePassword.alpha = 1F
        }

    }
}
