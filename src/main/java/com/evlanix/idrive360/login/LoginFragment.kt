/*
 * Login screen that reads a token and an optional email, checks them, and sends the login request
 * through LoginViewModel. It then routes the user to the encryption choice screen, the encryption
 * check screen or the dashboard, based on the returned config. Before any input it may open the
 * privacy policy screen, or skip straight to the dashboard when a stored response already
 * qualifies. A sign-in click disables the button and blocks touches on the whole window. Both are
 * restored when validation fails and when an ERROR or SUCCESS result arrives. The activity-scoped
 * AuthViewModel holds the token and response so other screens in the same activity can read them.
 */
package com.evlanix.idrive360.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utility.displayToast
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.hideSoftKeyboard
import com.evlanix.idrive360.upload.parser.ContactsUtils
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utils.eventObserve
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.FragmentLoginBinding
import com.evlanix.idrive360.upload.utils.triggerRemoteSyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Activity scope lets loginToken and loginResponse set here outlive this fragment;
     * loginViewModel above is tied to the fragment only.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Login")
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginViewModel = loginViewModel
        val loginResponse = CommonData.loginResponse
        val acceptPrivacyPolicy = CommonData.acceptPrivacyPolicy
        // Not yet accepted (a fresh install reads false) opens the policy screen with the checkbox.
        if (acceptPrivacyPolicy != null && !acceptPrivacyPolicy)
            launchToPrivacyPolicy(true)
        loginViewModel.findNearByServers()

        // A stored response skips login only when its config status is set and its type is not
        // private; a null response, unset status or private type keeps this screen.
        if(loginResponse!=null&&!loginViewModel.isConfigStatusNotSet(loginResponse)&&!loginViewModel.isConfigTypePrivate(loginResponse)){
            launchDashboardActivity()
        }


        // Both null and false hide the bar; only true shows it.
        loginViewModel.isProgressBar.observe(viewLifecycleOwner) {
            if (it == true) binding.progressBar.visibility =
                View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        }

        binding.tokenInput.requestFocus()
        binding.signInButton.setOnClickListener { view ->
            // Block touches on the window while the login request is running
            binding.signInButton.isEnabled = false
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            AppLogger.log("login started at ${System.currentTimeMillis()}")
            val token: String = binding.tokenInput.text.toString().trim()
            // The email field is nullable on the binding; a missing field reads as an empty email,
            // which skips email validation entirely.
            val email: String = (binding.tagInput?.text ?: "").toString().trim()
            // The token is stored before validation, so an empty token is stored too.
            authViewModel.loginToken = token
            if (token.isNotEmpty()) {
                if (email.isNotEmpty() && !ContactsUtils.validateEmail(email)) {
                    binding.signInButton.isEnabled = true
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    context.displayToast(getString(R.string.enter_valid_email))
                } else{
                    activity.hideSoftKeyboard()
                    // Resetting the flag lets the next SUCCESS result navigate exactly once.
                    loginViewModel.loginResponseHandled = false
                    loginViewModel.callLoginAPI(token,email)
                }

            } else {
                binding.signInButton.isEnabled = true
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                context.displayToast(getString(R.string.enter_valid_token))
            }
        }
        binding.privacyPolicyTextview.setOnClickListener { view ->
            launchToPrivacyPolicy(false)
        }
        // ERROR only restores input and shows the message. SUCCESS restores input, then navigates
        // only if the response passes the AuthViewModel check.
        eventObserve(loginViewModel.arrLoginResponse, viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    binding.signInButton.isEnabled = true
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    context.displayToast(
                        it.message
                    )
                }

                Status.SUCCESS -> {
                    binding.signInButton.isEnabled = true
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    it.data?.let { response ->
                        if (authViewModel.checkLoginResponseSuccess(response)) {
                            // A coroutine is needed because checkAndNavigate is a suspend
                            // function.
                            this.lifecycleScope.launch {
                                authViewModel.loginResponse = response
                                if (!loginViewModel.loginResponseHandled) {
                                    checkAndNavigate(response)
                                    // The flag is set after navigation, so a repeated SUCCESS
                                    // delivery in this coroutine's lifetime does not navigate
                                    // twice.
                                    loginViewModel.loginResponseHandled = true
                                }
                            }
                        } else
                            response.message?.let { it1 -> showToast(it1) }
                    }
                }

                else -> {}
            }
        }
        return binding.root
    }

    /**
     * An unset config status goes to the encryption choice screen without saving anything. A set
     * status saves the response and marks first-time use. A private type then goes to the
     * encryption check screen; any other type logs an analytics event and opens the dashboard.
     */
    private suspend fun checkAndNavigate(loginResponse: LoginResponse) {
        if (loginViewModel.isConfigStatusNotSet(loginResponse)) {
            launchChooseEncFragment()
        } else{
            if (loginViewModel.isConfigTypePrivate(loginResponse)) {
                authViewModel.saveLoginResponse()
                authViewModel.saveIsFirstTime(true)
                launchValidateEncFragment()
            } else {
                authViewModel.saveLoginResponse()
                authViewModel.saveIsFirstTime(true)
                // This event is sent only on the non-private path.
                mainViewModel.sendAnalyticData(
                    "Login succeeded",
                    "api/v1/mobile/register/"
                )
                launchDashboardActivity()
            }
        }
    }

    private fun launchChooseEncFragment() {
        val action = LoginFragmentDirections.loginToChooseEnc()
        findNavController().navigate(action)
    }

    private fun launchDashboardActivity() {
        // The remote sync worker is started from the application context before navigation, so it
        // does not depend on this fragment.
        IDrive360App.appContext.triggerRemoteSyncWorker()
        val action = LoginFragmentDirections.loginToDashboard()
        findNavController().navigate(action)
        // Finishing the hosting activity removes the login screen from the back stack, so Back
        // from the dashboard does not return here.
        activity?.finish()
    }

    private fun launchToPrivacyPolicy(showCheckBox: Boolean) {
        // true shows the acceptance checkbox (first-run path); false opens the policy read-only
        // from the link.
        val action = LoginFragmentDirections.loginToPrivacyPolicy(showCheckBox)
        findNavController().navigate(action)
    }

    private fun launchValidateEncFragment() {
        val action = LoginFragmentDirections.loginToValidateEnc()
        findNavController().navigate(action)
    }

    /**
     * Hands the fragment-scoped LoginViewModel to the base class.
     */
    override fun getBaseViewModel(): LoginViewModel {
        return loginViewModel
    }
}
