/*
 * A screen tied to TextEditorViewModel through data binding and LiveData. The launching intent's
 * URI is loaded at creation, the text is copied into the view model on save, and a saved-file
 * emission moves on to folder selection.
 */
package com.evlanix.idrive360.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.TextEditorBinding
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the text file the app was opened with, saves it back and goes on to pick the cloud folder
 * it is uploaded to.
 */
@AndroidEntryPoint
class TextEditorFragment : Hilt_TextEditorFragment() {
    private val viewModel: TextEditorViewModel by viewModels()
    /**
     * Held only between onCreateView and onDestroyView.
     */
    private var binding: TextEditorBinding? = null

    override fun getBaseViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs in onCreate, so recreating just the view does not reload the file; without intent
        // data nothing is loaded.
        requireActivity().intent?.data?.let { viewModel.loadFileUri(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textEditorBinding = TextEditorBinding.inflate(inflater, container, false)
        binding = textEditorBinding
        textEditorBinding.lifecycleOwner = viewLifecycleOwner
        textEditorBinding.viewModel = viewModel
        setTitle(getString(R.string.text_editor_header))
        viewModel.textContent.observe(viewLifecycleOwner) {
            // Skips identical text, so pushing the view's own text into textContent on save does
            // not reset the field.
            if (textEditorBinding.textContent.text.toString() != it) textEditorBinding.textContent.setText(it)
        }
        viewModel.savedFileUri.observe(viewLifecycleOwner) {
            // Any emitted value navigates, but the URI itself is not passed along here.
            findNavController().navigate(TextEditorFragmentDirections.textEditorToFolderSelection())
        }
        return textEditorBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.text_editor_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            // Copies the on-screen text into the view model before saveFile, so the save works on
            // what the user typed.
            viewModel.textContent.value = binding?.textContent?.text.toString()
            viewModel.saveFile()
            true
        }
        R.id.cancel -> {
            // Leaves for the dashboard without saving.
            findNavController().navigate(TextEditorFragmentDirections.textEditorToDashboard())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
