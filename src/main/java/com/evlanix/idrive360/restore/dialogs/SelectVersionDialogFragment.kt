/*
 * Shows a dialog for choosing one server file version. It copies the category and latest version
 * from its navigation arguments into the view model once, then builds an alert dialog whose list,
 * spinner and empty text follow the view model's loading and versions data. Picking a row posts
 * that version as a fragment result and closes the dialog.
 */
package com.evlanix.idrive360.restore.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.databinding.SelectVersionDialogBinding
import com.evlanix.idrive360.restore.adapter.VersionListAdapter
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectVersionDialogFragment : Hilt_SelectVersionDialogFragment() {

    private val viewModel: SelectVersionViewModel by viewModels()
    private val args: SelectVersionDialogFragmentArgs by navArgs()

    private fun confirm(selectedVersion: ServerFileVersion) {
        setFragmentResult(
            VERSION_REQUEST,
            bundleOf(
                DATA_SELECTED_VERSION to selectedVersion
            )
        )
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the view model still holds these values, so
        // they are not copied again.
        if (savedInstanceState == null) {
            viewModel.category = args.category
            viewModel.latestVersion = args.latestVersion
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SelectVersionDialogBinding.inflate(layoutInflater)
        // Starts from any versions already loaded, or an empty list if none, so a recreated dialog
        // is filled before its observer runs.
        val adapter = VersionListAdapter(
            viewModel.versions.value.orEmpty(),
            this::confirm
        )
        binding.versionList.adapter = adapter

        viewModel.loading.observe(this) {
            binding.progress.isVisible = it == true
        }
        viewModel.versions.observe(this) {
            it?.let {
                adapter.onVersionsFetch(it)
            }
            val isLoading = viewModel.loading.value == true
            // Empty text appears only once loading has finished and the list is null or empty.
            binding.emptyText.isVisible = !isLoading && it.orEmpty().isEmpty()
        }
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }.create()
    }

    companion object {

        /**
         * The listener waits on this request key and reads the picked version under
         * DATA_SELECTED_VERSION.
         */
        const val VERSION_REQUEST = "VERSION_REQUEST"
        const val DATA_SELECTED_VERSION = "DATA_SELECTED_VERSION"
    }
}
