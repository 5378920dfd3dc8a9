/*
 * Shows the privacy policy in one of two modes, chosen by a navigation argument that onCreate
 * reads. In checkbox mode the user must tick a box before the accept button enables. In plain mode
 * the box is hidden and the button is relabelled and enabled at once. Pressing the button stores
 * acceptance through UserRepo in a coroutine, then pops the back stack. The back callback, tied to
 * the view lifecycle, finishes the whole activity in checkbox mode and only pops the back stack
 * otherwise.
 */
package com.evlanix.idrive360.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment(){
    // Nav args: checkBox decides whether the user has to accept the policy
    private val args: PrivacyPolicyFragmentArgs by navArgs()
    var showCheckBox: Boolean = false

    @Inject
    lateinit var userRepo: UserRepo


    override fun getBaseViewModel(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before onCreateView runs, so both the view setup and the back callback see
        // the argument's value.
        showCheckBox = args.checkBox
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppLogger.log("Page: privacy policy")
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)

        // Configure UI per mode
        if (showCheckBox) {
            binding.acceptCheckBox.visibility = View.VISIBLE
        } else {
            binding.acceptButton.text = getString(R.string.continue_button)
            binding.acceptButton.isEnabled = true
            binding.acceptCheckBox.visibility = View.GONE
        }

        // In plain mode the box is GONE, so the user cannot toggle it and the button stays enabled
        // as set above.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // Enable Accept button only while the box is checked
            binding.acceptButton.isEnabled = isChecked
        }

        binding.acceptButton.setOnClickListener {
            // Persist acceptance and navigate back
            savePrivacyPolicyResponse()
        }

        // Handle hardware back gesture explicitly
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showCheckBox) {
                    // Acceptance required: do not navigate back; close the activity
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Registering with viewLifecycleOwner drops the callback when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        return binding.root
    }

    fun savePrivacyPolicyResponse() {
        // The pop runs inside the same coroutine after both save calls return, so navigation
        // happens only once the writes have been issued.
        lifecycleScope.launch {
            userRepo.saveAcceptPrivacyPolicy(true)
            userRepo.saveIsFirstTime(true)
            findNavController().popBackStack()
        }
    }
}
