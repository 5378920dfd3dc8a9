/*
 * Shows search results for the query passed in the navigation arguments and sends taps on results
 * to folder browsing, media details or category lists. onCreateView binds the layout, builds the
 * adapter with three navigation callbacks, observes the result and count LiveData, and starts the
 * search in lifecycleScope. The options menu supplies a SearchView; submitting it navigates
 * through actionRefresh with the new query, and closing it rebuilds the menu. Back presses go to
 * the adapter's goBack first and reach the activity only when it returns false.
 * accessFilesViewModel is exposed as the base view model and receives the selected path before a
 * folder is opened.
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
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.FragementSearchFilesBinding
import com.evlanix.idrive360.restore.adapter.SearchFilesAdapter
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel
import com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFilesFragment : Hilt_SearchFilesFragment(), SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView
    /**
     * Assigned in onCreateView, so the observers and the back callback depend on the view having
     * been created.
     */
    private lateinit var adapter: SearchFilesAdapter

    private val args: SearchFilesFragmentArgs by navArgs()
    private val searchFilesViewModel: SearchFilesViewModel by viewModels()
    private val accessFilesViewModel: AccessFilesViewModel by viewModels()

    override fun getBaseViewModel(): AccessFilesViewModel {
        return accessFilesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
        menu.findItem(R.id.option_edit).isVisible = false
        val homeItem: MenuItem = menu.findItem(R.id.menu_home)
        homeItem.setOnMenuItemClickListener {
            this.navigateToHome()
            true
        }

        // Assigned each time the menu is built; the navigation methods and the back callback call
        // clearFocus on it, so they need the menu to exist first or the lateinit access throws.
        searchView = menu.findItem(R.id.search).actionView as SearchView
        // Hide the home action while the search field is expanded
        searchView.setOnSearchClickListener {
            homeItem.isVisible = false
        }
        searchView.setOnQueryTextListener(this)

        searchView.setOnCloseListener {
            searchView.clearFocus()
            // Rebuilding the menu runs onCreateOptionsMenu again, which shows the home item and
            // assigns a fresh searchView.
            activity?.invalidateOptionsMenu()
            // Returning true replaces SearchView's default close handling of clearing the text and
            // collapsing.
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Search files")
        val binding = FragementSearchFilesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchVM = searchFilesViewModel
        adapter =
            SearchFilesAdapter(
                ::navigateToAccessFile,
                ::navigateToMediaDetails,
                ::navigateToCategory
            )
        binding.list.adapter = adapter
        searchFilesViewModel.searchFilesResult.observe(
            viewLifecycleOwner,
            Observer { resource ->
                resource?.let { response ->
                    response.data?.let { contentList ->
                        // Exclude the backup files of contacts, call logs, SMS and calendar
                        val filteredContents = contentList.contents.filter {
                            // An item is dropped if its path matches any of these folders or its
                            // name matches any of these files; for example "sms.xml" inside
                            // "/Backups/" is removed as well.
                            it.path != "/Contacts/" && it.name != "contacts.xml" &&
                                    it.path != "/Call Logs/" && it.name != "calllogs.xml" &&
                                    it.path != "/SMS/" && it.name != "sms.xml" &&
                                    it.path != "/Calendar/" && it.name != "events.xml"
                        }

                        // The mapping can return null, which is shown as an empty list.
                        val mappedList = searchFilesViewModel.mapToBrowseFolder(filteredContents)
                        adapter.submitList(mappedList ?: emptyList())
                        // The empty message follows the filtered list, not the mapped one.
                        if (filteredContents.isNotEmpty())
                            binding.emptyTxt.visibility = View.GONE
                        else binding.emptyTxt.visibility = View.VISIBLE
                    }
                }

            }
        )

        setTitle(getString(R.string.search_results) + "\" " + args.query + "\"")
        // Runs on every view creation, so returning to this screen from the back stack repeats the
        // search.
        lifecycleScope.launch {
            searchFilesViewModel.searchFiles(args.query)
        }

        searchFilesViewModel.folderFileCount.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    // The line is hidden only when both counts are zero; a value of [0, 3] still
                    // shows it.
                    if (it[0] == 0 && it[1] == 0)
                        binding.folderFilesInfo.visibility = View.GONE
                    else {
                        binding.folderFilesInfo.text =
                            getString(R.string.folder_files_count, it[0], it[1])
                        binding.folderFilesInfo.visibility = View.VISIBLE
                    }
                }
            }
        )

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    searchView.clearFocus()
                    // goBack reports whether the adapter handled the press; when it returns false
                    // the callback is disabled, so the repeated onBackPressed reaches the next
                    // handler instead of this one.
                    isEnabled = adapter.goBack()
                    if (!isEnabled) requireActivity().onBackPressed()
                }
            },
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading state left over when the user returns to this screen.
        searchFilesViewModel.setLoading(false)
    }

    private fun navigateToHome() {
        // Pops everything above the dashboard and keeps the dashboard itself.
        findNavController().popBackStack(R.id.dashboard_fragment, false)
    }

    internal fun navigateToCategory(category: Category?) {
        // Null and any other category do nothing.
        when (category) {
            Category.CONTACTS -> navigateToContactsListPage()
            Category.SMS -> navigateToSmsList()
            Category.CALL_LOGS -> navigateToCallLogsList()
            Category.CALENDAR -> navigateToCalendersList()
            else -> {}
        }
    }

    private fun navigateToSmsList() {
        findNavController().navigate(SearchFilesFragmentDirections.actionSearchToSmsList())
    }

    private fun navigateToCallLogsList() {
        findNavController().navigate(SearchFilesFragmentDirections.actionSearchToLogsList())
    }

    private fun navigateToCalendersList() {
        findNavController().navigate(SearchFilesFragmentDirections.actionSearchToCalendarsList())
    }

    private fun navigateToContactsListPage() {
        findNavController().navigate(SearchFilesFragmentDirections.actionSearchToContactsList())
    }

    internal fun navigateToMediaDetails(
        files: List<BrowserFolderFile>,
        path: String,
        position: Int
    ) {
        searchView.clearFocus()
        // The file list is held in the view model because only the path and position travel as
        // navigation arguments.
        searchFilesViewModel.setMediaDetails(files)
        findNavController().navigate(
            SearchFilesFragmentDirections.actionSearchFilesToMediaDetails(
                path,
                position
            )
        )
    }

    internal fun navigateToAccessFile(item: BrowserFolderFile) {
        searchView.clearFocus()
        // Plain concatenation, so a path "/Photos/" and name "Trip" give "/Photos/Trip"; this
        // relies on the path ending with a separator.
        val selectedPath = item.path + item.name
        // The path is stored in the shared view model and also passed as the navigation argument.
        accessFilesViewModel.currentPath = selectedPath
        findNavController().navigate(
            SearchFilesFragmentDirections.actionSearchFragmentToAccessFilesFragment().setPath(
                selectedPath
            )
        )
    }

    /**
     * Returning false leaves typing to SearchView's default handling; results are only fetched on
     * submit.
     */
    override fun onQueryTextChange(newText: String?) = false

    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            searchView.clearFocus()
            // Opens this screen again with the submitted query as its argument; a null query
            // navigates nowhere but the submit is still reported as handled.
            findNavController().navigate(
                SearchFilesFragmentDirections.actionRefresh().setQuery(it)
            )
        }
        return true
    }
}
