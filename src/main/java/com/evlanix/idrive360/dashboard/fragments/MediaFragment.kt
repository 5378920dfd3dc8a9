/*
 * Lets the user tick photos or videos, grouped in sections, and hands the ticked set back to the
 * previous screen. The arguments choose the media kind and seed the view model's selection on
 * first creation only. The adapter reports section and item ticks to the view model, which
 * publishes visibleList for the adapter to show. Upload writes the view model's selection as a
 * fragment result and navigates up; cancel navigates up without one.
 */
package com.evlanix.idrive360.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.adapter.MediaAdapter
import com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel
import com.evlanix.idrive360.databinding.FragmentMediaBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks photos or videos for a selective backup; the selection goes back to Backup all as the
 * fragment result MEDIA_IMAGE_VIDEO_DATA_REQUEST.
 */
@AndroidEntryPoint
class MediaFragment : Hilt_MediaFragment() {

    private val args: MediaFragmentArgs by navArgs()

    private val vm: MediaViewModel by viewModels()

    override fun getBaseViewModel(): MediaViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before localFiles is first read, which picks the photo or video source.
        vm.showOnlyVideos = args.showOnlyVideos
        // Runs only on first creation, because after recreation the view model keeps the user's
        // selection and reapplying the arguments would reset it.
        if (savedInstanceState == null) {
            // When selectAll is set, any selectedMedia passed in is ignored.
            if (args.selectAll) {
                vm.selectAllUnprotectedMediaFiles(args.showOnlyVideos)
            } else {
                vm.setSelectedMediaFiles(args.selectedMedia?.toSet() ?: emptySet())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Media")
        setTitle(args.title)
        val binding = FragmentMediaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.showOnlyVideos = args.showOnlyVideos
        // The adapter keeps no selection of its own: ticks go to the view model and return as a
        // new visibleList.
        val adapter = MediaAdapter(
            args.showOnlyVideos,
            vm::onSectionSelectionChange,
            vm::onItemSelectionChange
        )
        binding.mediaData.adapter = adapter
        // Each new visibleList replaces the adapter's list.
        vm.visibleList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.idUpload.setOnClickListener { onPrimaryButtonClick() }
        binding.idCancel.setOnClickListener { onSecondaryButtonClick() }
        return binding.root
    }

    private fun onPrimaryButtonClick() {
        // The selection is read from the view model at click time, and a null value is sent as an
        // empty array.
        setFragmentResult(
            "MEDIA_IMAGE_VIDEO_DATA_REQUEST",
            bundleOf(
                "MEDIA_DATA_ONLY_VIDEOS" to args.showOnlyVideos,
                "MEDIA_SELECTED_DATA" to vm.selectedMediaFiles.value.orEmpty().toTypedArray()
            )
        )
        // The result is set before leaving, so it is waiting for the listener on the previous
        // screen when that screen starts again.
        findNavController().navigateUp()
    }

    private fun onSecondaryButtonClick() {
        // Leaves without setting a result.
        findNavController().navigateUp()
    }
}
