/*
 * Lets the user browse local folders and tick files of one category, then hands the ticked set
 * back to the previous screen. The navigation arguments seed the view model's selection once, on
 * first creation. After that, the adapter edits the selection through view-model callbacks, while
 * the view model's live data feeds it file lists and selection changes made elsewhere. Upload
 * writes the adapter's current set as a fragment result and navigates up; cancel navigates up
 * without a result.
 */
package com.evlanix.idrive360.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.adapter.FilesAdapter
import com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel
import com.evlanix.idrive360.databinding.FilesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks music or other files, folder by folder, for a selective backup; the selection goes back to
 * Backup all as the fragment result DATA_MUSIC_OTHER_FILES_REQUEST.
 */
@AndroidEntryPoint
class FilesFragment : Hilt_FilesFragment() {

    private val args: FilesFragmentArgs by navArgs()

    private val vm: FilesViewModel by viewModels()

    /**
     * Exists only between onCreateView and onDestroyView; the back callback reads it through a
     * null-safe call.
     */
    private var adapter: FilesAdapter? = null

    override fun getBaseViewModel(): FilesViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before localFiles is first read, which picks the music or other files source.
        vm.category = args.category
        // Runs only on first creation, because after recreation the view model already holds the
        // selection and reapplying the arguments would overwrite the user's changes.
        if (savedInstanceState == null) {
            if (args.selectAll) {
                vm.selectAllUnprotectedFiles()
            } else {
                vm.setSelectedMediaFiles(args.selectedMedia?.toSet() ?: emptySet())
            }
        }
        // Back walks up the folders first, then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // A null adapter counts the same as goBack returning false, so back with no view still
            // leaves the screen.
            if (adapter?.goBack() != true) findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Files")
        setTitle(args.title)
        val binding = FilesFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.showOnlyMusic = args.category == Category.MUSIC
        // Starts from the view model's current selection and path and reports loading, selection
        // and path changes back through the three callbacks, so the state survives recreation in
        // the view model.
        val adapter = FilesAdapter(
            lifecycleScope,
            vm.selectedMediaFiles.value.orEmpty(),
            vm.currentPath,
            vm::setLoading,
            vm::setSelectedMediaFiles,
            vm::onPathChange
        )
        this.adapter = adapter
        binding.list.adapter = adapter
        vm.localFiles.observe(viewLifecycleOwner) { adapter.submit(it) }
        // A selection made outside the adapter (select all, the one passed in) is pushed into it.
        vm.selectedMediaFiles.observe(viewLifecycleOwner) {
            // Reference comparison skips a value that is already the adapter's own set object and
            // avoids a full redraw; any other set is copied into a new HashSet that the adapter
            // then owns.
            if (it !== adapter.mSelectedMedia) {
                adapter.mSelectedMedia = it.toHashSet()
                adapter.notifyDataSetChanged()
            }
        }
        binding.idUpload.setOnClickListener {
            setFragmentResult(
                "DATA_MUSIC_OTHER_FILES_REQUEST",
                bundleOf(
                    "DATA_FILES_CATEGORY" to args.category,
                    "DATA_SELECTED_FILES" to adapter.mSelectedMedia.toTypedArray()
                )
            )
            findNavController().navigateUp()
        }
        binding.idCancel.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view so the fragment does not hold the adapter past the view's
        // lifetime.
        adapter = null
    }
}
