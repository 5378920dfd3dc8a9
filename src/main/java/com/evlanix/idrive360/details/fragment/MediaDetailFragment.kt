/*
 * Shows a swipeable pager of media items and lets the user view, restore, share or delete the
 * current one. onCreate seeds the view model's mediaList, path and currentPosition from its media
 * details and the navigation args, and onCreateView builds the pager adapter and wires observers
 * for download completion, failure, progress, share path, deletion and streaming URLs. Downloads
 * start in downloadFile, which checks the network and permissions before asking the view model to
 * download with a type. The completion observer then branches on that type to open, toast or share
 * the file. currentPosition and mediaList in the view model are the shared state read by the
 * pager, title, menu counter and progress overlay.
 */
package com.evlanix.idrive360.details.fragment

import android.content.ComponentName
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.FILES_PROVIDER
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.common.utils.eventObserve
import com.evlanix.idrive360.databinding.FragmentMediaDetailPagerBinding
import com.evlanix.idrive360.details.adapter.MediaDetailStateAdapter
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_NONE
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_SAVE
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_SHARE
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_VIEW
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MediaDetailFragment : Hilt_MediaDetailFragment() {

    @Inject
    lateinit var userRepo: UserRepo
    /**
     * Scoped to this fragment by viewModels(), so mediaList, path and currentPosition survive
     * recreation; that is why onCreate seeds them only when savedInstanceState is null.
     */
    private val viewModel: MediaDetailViewModel by viewModels()

    override fun getBaseViewModel() = viewModel

    /**
     * Keys of the fragment result sent back after a delete confirmation, carrying REFRESH = true
     * so the previous screen can reload.
     */
    companion object {
        const val REFRESH = "REFRESH"
        const val REFRESH_REQUEST = "REFRESH_REQUEST"
    }

    private val args: MediaDetailFragmentArgs by navArgs()
    /**
     * Nullable so downloadFile, which can run from a permission callback, shows the overlay only
     * when a view binding is present.
     */
    private var binding: FragmentMediaDetailPagerBinding? = null
    /**
     * The untitled action item added in onCreateOptionsMenu, which onPrepareOptionsMenu turns into
     * the "index of size" counter.
     */
    private var fileCountMenu: MenuItem? = null

    /**
     * Paints the activity's toolbar and the status bar with a color resource; onResume sets black
     * and onStop restores the dashboard color, so the two calls work as a pair.
     */
    private fun changeToolbarUi(colorId: Int) {
        val toolbarColorChange: Toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)!!
        toolbarColorChange.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                colorId
            )
        )
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), colorId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Only on a fresh start: after recreation the view model already holds the list and the
        // position the user swiped to, and re-reading the args would jump back to the first item
        // opened.
        if (savedInstanceState == null) {
            // A mutable copy, so mediaList can change without altering mediaDetails.
            viewModel.mediaList = viewModel.mediaDetails.toMutableList()
            viewModel.path = args.mediaPath
            viewModel.currentPosition = args.mediaPosition
            args.toBundle().clear()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A single untitled item that always stays in the toolbar; onPrepareOptionsMenu reads it
        // back as item 0 and fills in its title.
        menu.add("").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Media details")
        val mediaBinding = FragmentMediaDetailPagerBinding.inflate(inflater, container, false)
        binding = mediaBinding
        // Lets binding expressions in the layout observe LiveData on the view's lifecycle rather
        // than the fragment's.
        mediaBinding.lifecycleOwner = viewLifecycleOwner
        val viewPager = mediaBinding.viewPager

        // In portrait, Nougat and later keep one page on each side of the current one alive, while
        // older versions keep three; in landscape the limit is left unset.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Version.isNougatPlus()) {
                viewPager.offscreenPageLimit = 1
            } else {
                viewPager.offscreenPageLimit = 3
            }
        }

        // The adapter calls back into this fragment: loading sets the view model's loading flag,
        // openFileIntent opens a file by name and path and needs both to be non-null, and
        // downloadFile starts a download of the given type.
        val mediaDetailAdapter =
            MediaDetailStateAdapter(
                loading = { viewModel.setLoading(it) },
                fragment = this,
                path = viewModel.path,
                openFileIntent = { name, path, isStreaming -> openFileIntent(name!!, path!!, isStreaming) },
                downloadFile = this@MediaDetailFragment::downloadFile,
            )

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Nothing left to show, so leave the screen
                if (viewModel.mediaList.size == 0) {
                    activity?.onBackPressed()
                    return
                }
                // currentPosition is read by the title, the menu counter, the progress overlay and
                // the delete result, so it is stored before the menu is invalidated.
                viewModel.currentPosition = position
                activity?.invalidateOptionsMenu()
                // In photo view the edit bar, counter, title and up arrow are hidden; otherwise
                // they are shown again with the current item's name.
                viewModel.isPhotoView().observe(viewLifecycleOwner) { isPhotoView ->
                    if (isPhotoView) hideSystemUI(mediaBinding.layoutEditOptions) else showSystemUI(
                        mediaBinding.layoutEditOptions
                    )
                }
            }
        })

        mediaBinding.viewPager.adapter = mediaDetailAdapter
        mediaBinding.viewModel = viewModel

        // The list goes to the adapter first, then the pager jumps without animation to the saved
        // position, but only if that index exists. For example, with 5 items and currentPosition 3
        // the pager moves to page 3 and the title becomes the fourth item's name; with
        // currentPosition 7 nothing moves.
        viewModel.mediaFilesList.observe(viewLifecycleOwner) {
            it?.let {
                mediaDetailAdapter.submitList(it)
                if (mediaBinding.viewPager.currentItem != viewModel.currentPosition
                    && it.size > viewModel.currentPosition
                ) {
                    mediaBinding.viewPager.setCurrentItem(
                        viewModel.currentPosition,
                        false
                    )
                    viewModel.mediaList[viewModel.currentPosition].name?.let { name ->
                        this.setEllipsizedTitle(name)
                    }
                }
            }
        }

        // The completed value holds the remote file name and the local path it was saved to.
        viewModel.isDownloadCompleted().observe(viewLifecycleOwner) {
            it?.let { downloadDetail ->
                when (viewModel.downloadType) {
                    // DOWNLOAD_TYPE_VIEW opens the file in a viewer, DOWNLOAD_TYPE_SAVE restores it
                    // to the device (toast only), and DOWNLOAD_TYPE_SHARE shares it. All three
                    // types clear the completed value and reset the type to DOWNLOAD_TYPE_NONE, so
                    // the result is not handled again when the view is recreated.
                    DOWNLOAD_TYPE_VIEW -> {
                        hideDownloadProgress(mediaBinding)
                        viewModel.isDownloadCompleted().value = null
                        viewModel.downloadType = DOWNLOAD_TYPE_NONE
                        // substringAfterLast drops the remote folder part, so "Photos/trip/a.jpg"
                        // becomes "a.jpg", whose extension later picks the MIME type.
                        openFileIntent(
                            downloadDetail.fileName.substringAfterLast(
                                "/"
                            ), downloadDetail.localPathToSave, false
                        )
                    }

                    // For DOWNLOAD_TYPE_SAVE the progress overlay is hidden and a toast is shown.
                    DOWNLOAD_TYPE_SAVE -> {
                        hideDownloadProgress(mediaBinding)
                        viewModel.isDownloadCompleted().value = null
                        viewModel.downloadType = DOWNLOAD_TYPE_NONE
                        showToast("'${downloadDetail.fileName}' ${getString(R.string.downloaded)}"
                        )
                    }

                    DOWNLOAD_TYPE_SHARE -> {
                        hideDownloadProgress(mediaBinding)
                        viewModel.isDownloadCompleted().value = null
                        viewModel.downloadType = DOWNLOAD_TYPE_NONE
                        // Shares the file the view model now holds locally; the resulting path
                        // comes back through sharePath.
                        viewModel.shareInternalFile()
                    }
                }
            }
        }

        // Failure clears any pending completion so that a stale result is not acted on;
        // downloadType is left unchanged.
        viewModel.isDownloadFailed().observe(viewLifecycleOwner) { failed ->
            if (failed) {
                hideDownloadProgress(mediaBinding)
                viewModel.isDownloadCompleted().value = null
                showToast(getString(R.string.download_failed))
            }
        }

        // Each progress event redraws the overlay, and showDownloadProgress picks its layout from
        // the current downloadType.
        viewModel.downloadProgress.eventObserve(viewLifecycleOwner) { progress ->
            showDownloadProgress(mediaBinding, progress)
        }

        // Only a true event, meaning the file is already present, shows a toast.
        viewModel.isFileExist.eventObserve(viewLifecycleOwner) {
            if (it) {
                showToast("File ${this.resources.getString(R.string.already_restore_count_msg)}"
                )
            }
        }

        // The view model emits the literal "No internet connection" in place of a path when it
        // cannot share; any other value is treated as a local file path.
        viewModel.sharePath.eventObserve(viewLifecycleOwner) { path ->
            if (path == "No internet connection")
                showToast("No internet connection")
            else
                startFileShareIntent(path)
        }

        // On success the current page is removed from the adapter and the counter refreshed;
        // notifyItemRemoved uses currentPosition, so it must still point at the deleted item when
        // this result arrives.
        viewModel.deletedFileResult.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                mediaDetailAdapter.notifyItemRemoved(viewModel.currentPosition)
                activity?.invalidateOptionsMenu()
                showToast(getString(R.string.delete_confirmation))
            } else showToast(getString(R.string.delete_failed))
        }

        // The current item's name supplies the extension for the MIME type, and isStreaming = true
        // makes openFileIntent parse the URL directly instead of going through FileProvider.
        viewModel.videoStreamingUrl.eventObserve(viewLifecycleOwner) { streamingUrl ->
            viewModel.currentItem.name?.let { itemFileName ->
                openFileIntent(itemFileName, streamingUrl, true)
            }
        }

        // Sharing and deleting both need the network; without it, only a toast is shown.
        mediaBinding.editShare.setOnSingleClickListener {
            if (viewModel.isNetworkConnected()) {
                exportFile()
            } else {
                val errorMsg = resources.getString(R.string.internet_connection_not_available)
                showToast(errorMsg)
            }
        }

        mediaBinding.editDelete.setOnSingleClickListener {
            if (viewModel.isNetworkConnected()) {
                navigateToDeleteDialog()
            } else {
                val errorMsg = resources.getString(R.string.internet_connection_not_available)
                showToast(errorMsg)
            }
        }

        // Cancelling stops the download in the view model and hides the overlay at once, without
        // waiting for a failure event.
        mediaBinding.downloadCancel.setOnSingleClickListener {
            viewModel.cancelDownload()
            hideDownloadProgress(mediaBinding)
            showToast(getString(R.string.download_cancelled))
        }

        // A restore keeps the downloaded file and only shows a toast when it is done.
        mediaBinding.editDownload.setOnSingleClickListener {
            downloadFile(DOWNLOAD_TYPE_SAVE)
        }

        // Answer from the delete confirmation dialog. launchWhenResumed defers the delete until
        // this fragment is resumed, and the REFRESH result is sent back whether or not the delete
        // was confirmed.
        setFragmentResultListener("CONFIRM_REQUEST") { _, bundle ->
            if (bundle.getBoolean("IS_CONFIRMED"))
                launchWhenResumed { viewModel.deleteFile() }
            setFragmentResult(
                REFRESH_REQUEST,
                bundleOf(REFRESH to true)
            )
        }

        // Bound to the view lifecycle, so it is removed along with the view. Each press recomputes
        // isEnabled from isDownloading: with no download the callback disables itself and repeats
        // the back press so the next handler or the activity takes it, and during a download it
        // cancels the download instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = viewModel.isDownloading()
                    if (!isEnabled) {
                        requireActivity().onBackPressed()
                    } else {
                        viewModel.cancelDownload()
                        hideDownloadProgress(mediaBinding)
                        showToast(getString(R.string.download_cancelled))
                    }
                }
            })
        return mediaBinding.root
    }

    private fun navigateToDeleteDialog() {
        // Opens the confirmation dialog with its message; the answer comes back through the result
        // listener registered in onCreateView.
        MediaDetailFragmentDirections.mediaDetailsToDeleteConfirmation("DELETE_REQUEST")
            .apply {
                messageText = getString(R.string.delete_confirmation_msg)
            }.also {
                findNavController().navigate(it)
            }
    }

    /**
     * Runs in this order: network check, then the permission request, then the view model download
     * and a zero-progress overlay. Non-selective file categories request their own permission set,
     * while the others request MANAGE_STORAGE; permissionRes is passed along in both cases.
     */
    private fun downloadFile(downloadType: Int) {
        if (viewModel.isNetworkConnected()) {
            val currentFileCategory = viewModel.getCurrentFileCategory()
            val permissionRes = getPermissionRes(currentFileCategory)
            proceedWithPermissionCheck(
                this@MediaDetailFragment,
                if (currentFileCategory.isNonSelective())
                    getPermissionCategories(currentFileCategory)
                else
                    listOf(PermissionCategory.MANAGE_STORAGE),
                permissionRes
            )
            { isGranted, _ ->
                if (isGranted) {
                    viewModel.downloadFile(downloadType)
                    // Progress 0 makes the bar indeterminate until the first progress event
                    // arrives.
                    binding?.let { showDownloadProgress(binding = it, progress = 0) }
                } else {
                    showToast(getString(R.string.storage_permission_denied)
                    )
                }
            }
        } else {
            val errorMsg = resources.getString(R.string.internet_connection_not_available)
            showToast(errorMsg)
        }
    }

    private fun exportFile() {
        // A file already stored locally is shared without downloading; otherwise it is downloaded
        // with DOWNLOAD_TYPE_SHARE, which shares it on completion.
        if (viewModel.isFileExist())
            viewModel.shareInternalFile()
        else
            downloadFile(DOWNLOAD_TYPE_SHARE)
    }

    /**
     * Wraps the local file in a content URI from the package's ".provider" authority and opens a
     * chooser that excludes this app's own activities. Posting null to sharePath afterwards resets
     * it once the chooser has started.
     */
    private fun startFileShareIntent(filePath: String) {
        val fileIntent = Intent(Intent.ACTION_SEND)
        fileIntent.type = "*/*"
        fileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        fileIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        fileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fileIntent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".provider",
                File(filePath)
            )
        )
        val chooser = Intent.createChooser(fileIntent, "Share")
        // Lists every activity that accepts the send intent so that this app's own entries can be
        // picked out.
        val infos: MutableList<ResolveInfo> =
            requireContext().packageManager.queryIntentActivities(fileIntent, 0)
        val intents: MutableList<ComponentName> = ArrayList()
        // Keep this app itself out of the share targets
        for (info in infos) {
            val pkgName = info.activityInfo.packageName
            if (pkgName == requireContext().packageName) {
                val comp = ComponentName(pkgName, info.activityInfo.name)
                intents.add(comp)
            }
        }
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, intents.toTypedArray())
        startActivity(chooser)
        viewModel.sharePath.postValue(null)
    }

    /**
     * lockUI covers the screen while the overlay is up, so both are hidden together.
     */
    private fun hideDownloadProgress(binding: FragmentMediaDetailPagerBinding) {
        binding.lockUI.visibility = View.GONE
        binding.downloadProgressLayout.visibility = View.GONE
    }

    private fun showDownloadProgress(binding: FragmentMediaDetailPagerBinding, progress: Int) {
        // Only a restore (DOWNLOAD_TYPE_SAVE) shows the file name and a cancel button; opening and sharing
        // show a plain "downloading" overlay.
        if (viewModel.downloadType == DOWNLOAD_TYPE_SAVE) {
            binding.downloadTitle.text = getString(R.string.restoring)
            binding.downloadCancel.visibility = View.VISIBLE
            binding.downloadFileName.visibility = View.VISIBLE
            binding.downloadFileName.text =
                viewModel.mediaList[viewModel.currentPosition].name
        } else {
            binding.downloadTitle.text = getString(R.string.downloading)
            binding.downloadCancel.visibility = View.GONE
            binding.downloadFileName.visibility = View.GONE
        }
        binding.lockUI.visibility = View.VISIBLE
        binding.downloadProgressLayout.visibility = View.VISIBLE
        binding.downloadProgress.progress = progress
        // For example, 40 shows a 40% bar, while 0 and 100 both switch to the indeterminate style.
        binding.downloadProgress.isIndeterminate = progress == 0 || progress == 100
    }

    /**
     * Photo-view mode hides the edit bar, the counter, the title and the up arrow.
     */
    private fun hideSystemUI(editView: View) {
        editView.visibility = View.GONE
        viewModel.setFileCountVisible(false)
        setTitle("")
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun showSystemUI(editView: View) {
        editView.visibility = View.VISIBLE
        viewModel.setFileCountVisible(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Falls back to the first item's name when currentPosition is not below the list size, for
        // example when the list has shrunk below the saved position.
        if (viewModel.mediaList.size > viewModel.currentPosition) {
            viewModel.mediaList[viewModel.currentPosition].name?.let { name ->
                setEllipsizedTitle(name)
            }
        } else {
            viewModel.mediaList[0].name?.let { name ->
                setEllipsizedTitle(name)
            }
        }
    }

    /**
     * Needs mounted external storage. getUri resolves a URI for the path and hands it to the
     * callback; when it is null, a stream uses the path as a URL and a local file goes through
     * FileProvider with the FILES_PROVIDER authority. The intent grants read permission and starts
     * in a new task.
     */
    private fun openFileIntent(fileName: String, filePath: String, isStreaming: Boolean) {
        if (FileUtils.checkExternalMedia() == Environment.MEDIA_MOUNTED) {
            viewModel.getUri(filePath) {
                val mimeType = FileUtils.getMimeTypeFromExtension(fileName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                when (it) {
                    null -> {
                        if (isStreaming) {
                            AppLogger.log("Streaming URI- $filePath")
                            intent.setDataAndType(Uri.parse(filePath), mimeType)
                        } else {
                            val selectedFile = File(filePath)
                            val apkURI = FileProvider.getUriForFile(
                                requireContext(),
                                FILES_PROVIDER,
                                selectedFile
                            )
                            intent.setDataAndType(apkURI, mimeType)
                        }
                    }

                    else ->
                        intent.setDataAndType(it, mimeType)
                }
                intent.flags = intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.flags =
                    intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    // From Android 13 the overload taking a flags object is used;
                    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category,
                    // as startActivity requires. Older versions pass 0.
                    val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireActivity().packageManager.queryIntentActivities(
                            intent,
                            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                        )
                    } else {
                        requireActivity().packageManager.queryIntentActivities(
                            intent,
                            0
                        )
                    }
                    if (resInfoList.isEmpty()) {
                        val errorMsg = resources.getString(R.string.error_no_viewer)
                        showErrorOnUiThread(errorMsg)
                    } else {
                        // A lone YouTube Music handler does not count as a viewer
                        if (resInfoList.size > 1 || !resInfoList.toString()
                                .contains("com.google.android.apps.youtube.music")
                        ) {
                            handleExcludeChooser(mimeType, intent)
                        } else {
                            val errorMsg = resources.getString(R.string.error_no_viewer)
                            showErrorOnUiThread(errorMsg)
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    val errorMsg = resources.getString(R.string.error_no_viewer)
                    showErrorOnUiThread(errorMsg)
                } catch (e: Exception) {
                    val errorMsg = resources.getString(R.string.error_no_viewer)
                    showErrorOnUiThread(errorMsg)
                }
            }
        } else {
            val errorMsg = resources.getString(R.string.error_media_not_connected)
            showToast(errorMsg)
        }
    }

    /**
     * Audio opens through a chooser with the listed packages excluded, and
     * EXTRA_EXCLUDE_COMPONENTS is added only from Nougat on. Other types start the view intent
     * directly and leave the choice to the system.
     */
    private fun handleExcludeChooser(mimeType: String, intent: Intent) {
        if (mimeType.contains("audio")) {
            val matches = requireActivity().packageManager.queryIntentActivities(intent, 0)
            val intents: MutableList<ComponentName> = ArrayList()
            // Hide YouTube Music and Photos from the audio chooser
            for (info in matches) {
                val packageName = info.activityInfo.packageName
                if (packageName.contains("com.google.android.apps.youtube.music") || packageName.contains(
                        "com.google.android.apps.photos"
                    )
                ) {
                    val ComponentName = ComponentName(packageName, info.activityInfo.name)
                    intents.add(ComponentName)
                }
            }
            val chooser = Intent.createChooser(intent, getString(R.string.select_app))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, intents.toTypedArray())
            }
            startActivity(chooser)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Posts the toast to the UI thread because it is called from inside getUri's callback.
     */
    private fun showErrorOnUiThread(errorMsg: String) {
        requireActivity().runOnUiThread {
            showToast(errorMsg)
        }
    }

    /**
     * Runs after each invalidateOptionsMenu. The counter is visible only for photos and videos, as
     * judged by isPhotoOrVideo on the current name, and has text only while the file count is
     * visible; currentPosition 2 in a list of 7 gives "3 of 7". When the list is empty or the
     * position is out of range, nothing is changed.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        fileCountMenu = menu.getItem(0)
        if (viewModel.mediaList.size > 0 && (viewModel.mediaList.size > viewModel.currentPosition)) {
            fileCountMenu?.isVisible = viewModel.isPhotoOrVideo(
                "${viewModel.mediaList[viewModel.currentPosition].name}"
            )
            if (viewModel.isFileCountVisible()) {
                val index = viewModel.currentPosition + 1
                val size = viewModel.mediaList.size
                fileCountMenu?.title = "$index of $size"
            } else {
                fileCountMenu?.title = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        changeToolbarUi(R.color.black)
    }

    /**
     * Restores the dashboard color and re-enables the counter, so coming back to this screen
     * starts with the counter shown even if photo view had hidden it.
     */
    override fun onStop() {
        super.onStop()
        changeToolbarUi(R.color.dashboard_cloudbackup_bg)
        viewModel.setFileCountVisible(true)
    }
}
