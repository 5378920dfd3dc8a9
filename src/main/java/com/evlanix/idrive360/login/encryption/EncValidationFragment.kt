/*
 * Asks for an existing private key, checks that it is not blank, and sends it with the saved login
 * to ValidateEncryptionKeyViewModel. That view model's LiveData drives the progress bar and the
 * status text. Once the server confirms the key, the login and key are stored on the activity-wide
 * AuthViewModel, the login is reported, and remote sync starts. The dashboard then opens and the
 * host activity finishes. validateViewModel belongs to this fragment alone, while authViewModel
 * and mainViewModel are shared with the activity.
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
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.FragmentEncValidationBinding
import com.evlanix.idrive360.login.AuthViewModel
import com.evlanix.idrive360.upload.utils.triggerRemoteSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks for the private key of an account configured PRIVATE and checks it with the server
 * before opening the dashboard.
 */
@AndroidEntryPoint
class EncValidationFragment : Hilt_EncValidationFragment() {

    /**
     * This view model is scoped to this fragment and carries privateKey from the click to the
     * reply handler.
     */
    private val validateViewModel: ValidateEncryptionKeyViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so a login set here is the same one the other
     * login screens in that activity see.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Hands BaseFragment this screen's own view model.
     */
    override fun getBaseViewModel(): ValidateEncryptionKeyViewModel = validateViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: validate encryption")
        val binding = FragmentEncValidationBinding.inflate(inflater, container, false)
        // Data-bound LiveData in the layout updates only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.validateViewModel = validateViewModel
        // LoginFragment saved this login before coming here, so it is also found after a restart.
        val loginResponse = authViewModel.loginResponse ?: CommonData.loginResponse

        // A blank key puts the message from checkEmptyText into encStatus and sends nothing. With
        // no saved login, a valid key only clears the status and makes no call.
        binding.privEncButton.setOnClickListener {
            val key = binding.tokenInput.text.toString()
            val error = validateViewModel.checkEmptyText(key)
            binding.encStatus.text = error
            if (error == null && loginResponse != null) {
                // The key is kept on the view model because the reply handler later reads it to
                // store it with the login.
                validateViewModel.privateKey = key
                validateViewModel.callEncryptionValidationAPI(key, loginResponse)
            }
        }
        // Only true shows the bar, and false or null hides it.
        validateViewModel.isProgressBar.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Only SUCCESS and ERROR change the screen, and any other status is ignored here.
        validateViewModel.arrValidationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // Any 2xx reply comes as SUCCESS; only the message SUCCESS means the key is right.
                Status.SUCCESS -> if (it.data?.message == "SUCCESS") {
                    // The login goes onto the shared view model first, even when it was read from
                    // CommonData.
                    authViewModel.loginResponse = loginResponse
                    // These steps run in order inside one coroutine tied to the fragment. If
                    // updateLoginResponse suspends, the report, the sync and the navigation wait
                    // for it, and destroying the fragment cancels whatever is left.
                    lifecycleScope.launch {
                        authViewModel.updateLoginResponse(validateViewModel.privateKey)
                        mainViewModel.sendAnalyticData("Login succeeded", "api/v1/mobile/register/")
                        IDrive360App.appContext.triggerRemoteSyncWorker()
                        findNavController().navigate(EncValidationFragmentDirections.validateToDashboard())
                        // The host activity ends once the dashboard has been opened, so going back
                        // does not return to the key screen.
                        activity?.finish()
                    }
                } else
                    binding.encStatus.text = getString(R.string.encryption_validation_failed)

                // On failure, the wrapper's own message is shown rather than anything from the
                // reply body.
                Status.ERROR -> binding.encStatus.text = it.message
                else -> {}
            }
        }
        return binding.root
    }
}
