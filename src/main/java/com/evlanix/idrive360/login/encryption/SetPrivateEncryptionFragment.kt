/*
 * Lets a new account choose its private key. The key and its confirmation go to verifyPrivateKey,
 * and only when that returns no error is the key sent with the login token through
 * callPrivateKeyEncApi. The reply comes back on arrLoginResponse as a login response. If
 * AuthViewModel accepts it, it becomes the shared login and the key is stored with it. The login
 * is then reported, remote sync starts, the dashboard opens and the host activity finishes, while
 * any rejection or error is shown in encStatus.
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
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.FragmentSetPrivateEncryptionBinding
import com.evlanix.idrive360.login.AuthViewModel
import com.evlanix.idrive360.upload.utils.triggerRemoteSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sets a private key (typed twice) on a new account, then opens the dashboard.
 */
@AndroidEntryPoint
class SetPrivateEncryptionFragment : Hilt_SetPrivateEncryptionFragment() {

    /**
     * This view model belongs to this fragment and keeps privateKey between the click and the
     * reply.
     */
    private val validateViewModel: ValidateEncryptionKeyViewModel by viewModels()
    /**
     * This view model is shared with the activity, so loginToken and the stored login are the same
     * ones the activity's other screens use.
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
        AppLogger.log("Page: set private encryption")
        val binding = FragmentSetPrivateEncryptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.validateViewModel = validateViewModel

        binding.setPrivateEncButton.setOnClickListener {
            val key = binding.privKey.text.toString()
            // A non-null result is the message to show. A null result means the pair is accepted,
            // and it also clears any earlier message.
            val error = validateViewModel.verifyPrivateKey(key, binding.confirmPrivKey.text.toString())
            binding.encStatus.text = error
            if (error == null) {
                // The key is kept on the view model because the reply handler reads it to store it
                // with the new login.
                validateViewModel.privateKey = key
                validateViewModel.callPrivateKeyEncApi(key, authViewModel.loginToken)
            }
        }
        validateViewModel.isProgressBar.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The reply here is a full login response, and it replaces the stored login only when
        // checkLoginResponseSuccess accepts it.
        validateViewModel.arrLoginResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // A SUCCESS that carries no data changes nothing on screen.
                Status.SUCCESS -> it.data?.let { response ->
                    if (authViewModel.checkLoginResponseSuccess(response)) {
                        authViewModel.loginResponse = response
                        // The steps run in order in a coroutine tied to the fragment, so
                        // navigation waits for updateLoginResponse if it suspends. Destroying the
                        // fragment cancels any remaining steps.
                        lifecycleScope.launch {
                            authViewModel.updateLoginResponse(validateViewModel.privateKey)
                            mainViewModel.sendAnalyticData("Login succeeded", "api/v1/mobile/register/")
                            IDrive360App.appContext.triggerRemoteSyncWorker()
                            findNavController().navigate(SetPrivateEncryptionFragmentDirections.setEncToDashboard())
                            // The host activity is finished after navigating, so the back button
                            // does not return to this screen.
                            activity?.finish()
                        }
                    } else
                        binding.encStatus.text = response.message
                }

                // On failure, the wrapper's own message is shown, not the reply body.
                Status.ERROR -> binding.encStatus.text = it.message
                else -> {}
            }
        }
        return binding.root
    }
}
