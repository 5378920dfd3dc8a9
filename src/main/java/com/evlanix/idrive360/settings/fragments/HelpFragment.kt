/*
 * Shows the help list. It inflates the screen, attaches a HelpAdapter whose click callback opens a
 * web view with the tapped item's answer, and observes two LiveData of SettingsViewModel. The
 * loading flag drives the progress bar, and the FAQ result fills the adapter on success or shows a
 * toast on error.
 */
package com.evlanix.idrive360.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel
import com.evlanix.idrive360.databinding.FragmentHelpBinding
import com.evlanix.idrive360.settings.adapter.HelpAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the help questions fetched by the settings view model; a question opens its answer page.
 */
@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    /**
     * viewModels() scopes the view model to this fragment, and the Hilt base class supplies the
     * factory that builds it.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun getBaseViewModel(): SettingsViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: help")
        val binding = FragmentHelpBinding.inflate(inflater, container, false)
        val adapter = HelpAdapter(::navigateToWebView)
        binding.recycleViewHelp.adapter = adapter
        // Observers use viewLifecycleOwner so they stop with the view, and a null or false loading
        // value hides the bar.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.helpFaq.observe(viewLifecycleOwner) {
            when (it.status) {
                // A null anywhere along data, tree and item submits null to the adapter.
                Status.SUCCESS -> adapter.submitList(it.data?.tree?.item)
                Status.ERROR -> showToast(it.message ?: "")
                else -> {}
            }
        }
        return binding.root
    }

    private fun navigateToWebView(answer: String) {
        // The tapped row's answer becomes the argument of the web view destination.
        findNavController().navigate(HelpFragmentDirections.helpToWebView(answer))
    }
}
