/*
 * Lists the files queued or being restored with their progress and lets the user cancel any of
 * them. The view model's downloadingInfoList feeds the adapter and toggles the empty view, while
 * loading toggles the progress indicator; a row's cancel action is passed back to
 * vm.cancelDownload.
 */
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.adapter.DownloadStatusAdapter
import com.evlanix.idrive360.databinding.FragmentDownloadsBinding
import com.evlanix.idrive360.restore.viewmodel.DownloadsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The files waiting or being restored, with their progress; each row can be cancelled.
 */
@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment() {
    private val vm: DownloadsViewModel by viewModels()

    override fun getBaseViewModel() = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setTitle(getString(R.string.downloads_title))
        // The adapter's callback carries the tapped row's item straight to the view model to
        // cancel that download.
        val adapter = DownloadStatusAdapter { vm.cancelDownload(it) }
        binding.uploadingItemList.adapter = adapter
        vm.downloadingInfoList.observe(viewLifecycleOwner) {
            // The adapter diffs the new list against the shown one; a null list clears it.
            adapter.submitList(it)
            // The empty view shows for both a null and an empty list.
            binding.empty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        vm.loading.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        return binding.root
    }
}
