/*
 * Lets the user choose between a default encryption key and a private one. Tapping the default
 * option sends the login token to ValidateEncryptionKeyViewModel, and the fragment watches its
 * progress and response LiveData. On an accepted response it stores the response through
 * AuthViewModel, persists it, records an analytics event, starts remote sync and opens the
 * dashboard. The private option goes to the set-encryption screen instead.
 */
package com.evlanix.idrive360.login.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utility.displayToast
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.FragmentChooseEncryptionBinding
import com.evlanix.idrive360.login.AuthViewModel
import com.evlanix.idrive360.upload.utils.triggerRemoteSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseEncryptionFragment : Hilt_ChooseEncryptionFragment() {

    /**
     * Scoped to this fragment, while the two activity-scoped view models below are the same
     * instances that other fragments of the hosting activity use.
     */
    private val validateViewModel: ValidateEncryptionKeyViewModel by viewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private fun navigateToDashboardActivity() {
        IDrive360App.appContext.triggerRemoteSyncWorker()
        findNavController().navigate(ChooseEncryptionFragmentDirections.chooseEncToDashboard())
        // Finishing the activity after navigating keeps Back from returning to this login flow.
        activity?.finish()
    }

    private fun navigateToSetEncFragment() {
        findNavController().navigate(ChooseEncryptionFragmentDirections.chooseEncToSetEnc())
    }

    override fun getBaseViewModel(): ValidateEncryptionKeyViewModel = validateViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: choose encryption")
        val binding = FragmentChooseEncryptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = activity
        binding.validateViewModel = validateViewModel

        // Only the default option calls the API here; the private option's key handling happens on
        // the next screen.
        binding.defaultEncryptionButton.setOnClickListener {
            validateViewModel.callDefaultKeyEncApi(authViewModel.loginToken)
        }
        binding.privateEncryptionButton.setOnClickListener { navigateToSetEncFragment() }

        // Any value other than true, including null, hides the progress bar.
        validateViewModel.isProgressBar.observe(viewLifecycleOwner) {
            if (it == true)
                binding.progressBar.visibility = View.VISIBLE
            else
                binding.progressBar.visibility = View.GONE
        }
        validateViewModel.arrLoginResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS carrying null data does nothing.
                    it.data?.let { response ->
                        if (authViewModel.checkLoginResponseSuccess(response)) {
                            authViewModel.loginResponse = response
                            // The steps run in order inside one coroutine, so navigation starts
                            // only after both saves and the analytics call have returned.
                            lifecycleScope.launch {
                                authViewModel.saveLoginResponse()
                                authViewModel.saveIsFirstTime(true)
                                mainViewModel.sendAnalyticData("Login succeeded", "api/v1/mobile/register/")
                                navigateToDashboardActivity()
                            }
                        } else {
                            // A rejected response without a message gives the user no feedback.
                            response.message?.let { s -> showToast(s) }
                        }
                    }
                }
                // Statuses other than SUCCESS and ERROR are ignored, since the progress bar is
                // driven separately.
                Status.ERROR -> {
                    context.displayToast(it.message)
                }
                else -> {}
            }

        }
        return binding.root
    }
}
