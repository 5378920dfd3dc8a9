/*
 * Lets the user browse cloud folders and choose where the pending files are uploaded. On creation
 * it stores the URIs shared into the activity, or reloads the saved ones. The view binds the view
 * model's LiveData to the list, title, path text, empty view and progress bar. Back steps up one
 * folder until the view model has no parent to go to. Upload either starts at once or, when the
 * target already holds a file of the same name, waits for a confirmation dialog answered under
 * CONFIRM_REQUEST. New folders come from the folder-name dialog's fragment result.
 */
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.databinding.SelectCloudUploadFolderBinding
import com.evlanix.idrive360.restore.adapter.CloudFoldersAdapter
import com.evlanix.idrive360.restore.dialogs.ChooseFolderNameDialogFragment
import com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the cloud folder that shared or edited files are uploaded to; a new folder can be made.
 */
@AndroidEntryPoint
class SelectCloudUploadFolderFragment : Hilt_SelectCloudUploadFolderFragment() {
    /**
     * Resolved through the Hilt view model factory that the superclass installs.
     */
    private val viewModel: SelectCloudUploadFolderViewModel by viewModels()

    override fun getBaseViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the "create new folder" item does
        // not appear.
        setHasOptionsMenu(true)
        // Files shared into the app come in the activity's clip data; otherwise the ones saved
        // before login (or by the text editor) are loaded.
        val clipData = requireActivity().intent?.clipData
        if (clipData != null) viewModel.saveUris(clipData) else viewModel.loadSavedUris()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectCloudUploadFolderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The adapter gets the starting path and the view model's callbacks; its currentPath is
        // updated again after each browse result.
        val adapter = CloudFoldersAdapter(viewModel.currentPath, viewModel::goForward, viewModel::isNetworkConnected, ::showToast)
        binding.list.adapter = adapter
        binding.refreshData.setOnRefreshListener { viewModel.refresh() }

        viewModel.browseFolderResult.observe(viewLifecycleOwner) {
            // Uses the last path segment as the title: "/Docs/Work/" is trimmed to "/Docs/Work"
            // and gives "Work", while the root "/" becomes empty and falls back to the device
            // backup title.
            setEllipsizedTitle(viewModel.currentPath.trimEnd('/').substringAfterLast('/').ifEmpty { getString(R.string.my_device_backup_title) })
            binding.filePath.text = viewModel.currentPath
            // Any browse result, including one from pull-to-refresh, stops the refresh spinner.
            binding.refreshData.isRefreshing = false
            adapter.currentPath = viewModel.currentPath
        }
        viewModel.showEmptyView.observe(viewLifecycleOwner) {
            binding.empty.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.files.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // goBackward returns false when there is no parent folder; the callback then
                // disables itself before dispatching again, so that back reaches the next handler
                // instead of this one.
                if (!viewModel.goBackward()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        binding.idUpload.setOnClickListener {
            // When a file of the same name is found, the confirmation dialog opens with
            // CONFIRM_REQUEST as its result key; the upload itself then waits for the listener
            // below.
            if (viewModel.containDuplicateFile()) {
                val action = SelectCloudUploadFolderFragmentDirections.folderSelectionToOverrideConfirmation(CONFIRM_REQUEST)
                action.messageText = getString(R.string.override_confirmation_msg)
                findNavController().navigate(action)
            } else upload()
        }
        binding.idCancel.setOnClickListener {
            // Cleared so that loadSavedUris finds nothing the next time this screen opens without
            // shared data.
            viewModel.clearSavedUris()
            findNavController().navigate(SelectCloudUploadFolderFragmentDirections.folderSelectionToDashboard())
        }
        // Only a result whose IS_CONFIRMED is true starts the upload; a false or missing value
        // does nothing.
        setFragmentResultListener(CONFIRM_REQUEST) { _, bundle ->
            if (bundle.getBoolean("IS_CONFIRMED")) upload()
        }
        // A result without a folder name is ignored.
        setFragmentResultListener(ChooseFolderNameDialogFragment.NEW_FOLDER_REQUEST) { _, bundle ->
            bundle.getString(ChooseFolderNameDialogFragment.FOLDER_NAME)?.let { viewModel.createFolder(it) }
        }
        return binding.root
    }

    private fun upload() {
        // The upload starts before navigating, and the access-files screen opens at the folder the
        // files went to.
        viewModel.upload()
        findNavController().navigate(SelectCloudUploadFolderFragmentDirections.folderSelectionToAccessFiles(viewModel.currentPath))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The only menu item added, so it needs no id.
        menu.add(R.string.create_new_folder).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selection opens the folder-name dialog, because the menu holds just one item;
        // returning true consumes the click.
        findNavController().navigate(SelectCloudUploadFolderFragmentDirections.folderSelectionToFolderNameDialog())
        return true
    }

    companion object {
        /**
         * Result key shared by the override confirmation dialog and the listener registered in
         * onCreateView.
         */
        const val CONFIRM_REQUEST = "CONFIRM_REQUEST"
    }
}
