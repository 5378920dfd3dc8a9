/*
 * Shows a paged, live list of uploads for the category and title passed in the navigation
 * arguments, with a cancel action on each row. The category is handed to the view model in
 * onCreate, and onCreateView then wires the view model's loading flag and paged list into the
 * view's progress bar, empty label and list. An adapter data observer keeps the list pinned to the
 * top when items move or are removed near it.
 */
package com.evlanix.idrive360.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.common.utility.extensions.getFirstVisiblePosition
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.adapter.UploadStatusAdapter
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel
import com.evlanix.idrive360.databinding.FragmentUploadDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadDetailsFragment : Hilt_UploadDetailsFragment() {

    private val args by navArgs<UploadDetailsFragmentArgs>()

    private val vm: UploadDetailsViewModel by viewModels()

    override fun getBaseViewModel(): UploadDetailsViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance, before onCreateView starts collecting the view model's
        // list.
        vm.category = args.category
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Upload details")
        setTitle(args.title)
        val binding = FragmentUploadDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        with(vm) {
            // The load-state listener below also writes progress visibility, so whichever fires
            // last decides it.
            loading.observe(viewLifecycleOwner) { isLoading ->
                binding.progress.visibility =
                    when (isLoading) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }
        // Each row's cancel action passes that row's item straight to the view model.
        val adapter = UploadStatusAdapter { vm.cancelUpload(it) }
        binding.uploadingItemList.itemAnimator = null
        binding.uploadingItemList.adapter = adapter
        // Keep the list scrolled to the top when changes happen near the top
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // Example: if the first visible row is 3, any move jumps to row 0; if it is 10,
                // the scroll position is left alone.
                if (binding.uploadingItemList.getFirstVisiblePosition() < 5) {
                    binding.uploadingItemList.scrollToPosition(0)
                } else {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // Example: removing 2 items from position 2 ends at 4, which is within 5, so the
                // list jumps to the top; removing 2 from position 4 ends at 6 and does not.
                if ((positionStart + itemCount) <= 5
                    && binding.uploadingItemList.getFirstVisiblePosition() < 5
                ) {
                    binding.uploadingItemList.scrollToPosition(0)
                } else {
                    super.onItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer page set arrives, and the
            // view lifecycle scope stops collection when the view is destroyed.
            vm.uploadingInfoList.collectLatest { data ->
                adapter.submitData(data)
            }
        }
        adapter.addLoadStateListener { loadState ->
            binding.noFiles.visibility =
                if ((loadState.refresh is LoadState.NotLoading) && adapter.itemCount < 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.progress.visibility =
                if ((loadState.refresh is LoadState.Loading) && adapter.itemCount < 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        return binding.root
    }
}
