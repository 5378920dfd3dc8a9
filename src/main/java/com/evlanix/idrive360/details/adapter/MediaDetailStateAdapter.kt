/*
 * Shows each file of a list as one row, using a view model scoped to the hosting fragment. Photos
 * and videos are drawn on black: a GIF comes from its local copy, or from a server image while a
 * background download runs; other images load remotely. Any other file shows its name and a type
 * icon on white. Taps open a local copy, stream video or audio, or call downloadFile. A GIF row
 * watches the view model's download-completed value, swaps in the finished local file and clears
 * that value; bind drops the row's previous watcher first.
 */
package com.evlanix.idrive360.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.bindableAdapters.getServerImageUrl
import com.evlanix.idrive360.common.utility.bindableAdapters.loadGifImage
import com.evlanix.idrive360.common.utility.bindableAdapters.loadImage
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.bindableAdapters.setRemoteImage
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.getFileIconThumbs
import com.evlanix.idrive360.databinding.MediaDetailItemBinding
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_GIF
import com.evlanix.idrive360.restore.viewmodel.DOWNLOAD_TYPE_VIEW
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel
import java.io.File

/**
 * The fragment scopes the view model and supplies context and resources. `path` is the folder
 * prefix used when an item has no path of its own. `openFileIntent` receives (name, local path,
 * false), and `downloadFile` receives a download type constant.
 */
class MediaDetailStateAdapter(
    val loading: (Boolean) -> Unit,
    private val fragment: Fragment,
    private val path: String,
    private val openFileIntent: (String?, String?, Boolean) -> Unit,
    private val downloadFile: (Int) -> Unit,
) :
    ListAdapter<BrowserFolderFile, MediaDetailStateAdapter.MediaDetailViewHolder>(MediaFilesDiffCallback()) {

    /**
     * The delegate resolves lazily on first bind and is the same fragment-scoped instance the
     * holders get, so state set by a row is seen here too.
     */
    private val mediaDetailVm: MediaDetailViewModel by fragment.viewModels()

    override fun onBindViewHolder(holder: MediaDetailViewHolder, position: Int) {
        val mediaFile = getItem(position)
        // An item that is null is left unbound, and the holder keeps its earlier content.
        mediaFile?.let {
            // The binding variables are set before bind so the layout has the video flag and view
            // model while bind fills in the rest.
            holder.binding.isVideo = FileUtils.willThumbFormForVideo(mediaFile.name)
            holder.binding.viewModel = mediaDetailVm
            holder.bind(mediaFile, openFileIntent, downloadFile)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaDetailViewHolder {
        // Each holder takes its own copy of the folder path, which bind may change by adding a
        // trailing slash.
        return MediaDetailViewHolder.from(parent, fragment, path)
    }

    class MediaDetailViewHolder private constructor(
        val binding: MediaDetailItemBinding,
        val fragment: Fragment,
        var path: String,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val viewModel: MediaDetailViewModel by fragment.viewModels()

        /** This row's watch for its GIF download, replaced on each bind. */
        private var gifDownloadObserver: Observer<DownloadDetail?>? = null

        private fun launchMedia(
            mediaFile: BrowserFolderFile?,
            fullPath: String,
            openFileIntent: (String?, String?, Boolean) -> Unit,
            downloadFile: (Int) -> Unit,
        ) {
            // A local copy is checked first, so a file already on the device opens without any
            // network step.
            val localPath = FileUtils.getLocalPath(fullPath)
            val localFileExists = File(localPath).exists()

            if (localFileExists) {
                openFileIntent(mediaFile?.name!!, localPath, false)
            } else {
                val mimeType = FileUtils.getMimeTypeFromExtension(fullPath)
                // Video and audio are streamed rather than downloaded; every other type is
                // downloaded with DOWNLOAD_TYPE_VIEW.
                if (mimeType.startsWith("video") || mimeType.startsWith("audio")) {
                    viewModel.createStreamingUrl(fullPath)
                } else {
                    downloadFile(DOWNLOAD_TYPE_VIEW)
                }
            }
        }

        private fun loadGifImage(
            fullPath: String,
            signSuffix: String,
            downloadFile: (Int) -> Unit,
        ) {
            val localPath = FileUtils.getLocalPath(fullPath)
            // A local copy is preferred over the server image.
            if (File(localPath).exists()) {
                binding.imgView.loadGifImage(
                    localPath,
                    R.drawable.placeholder_bg_black,
                    signSuffix,
                    binding.progressPager
                )
            } else if (viewModel.isNetworkConnected()) {
                val serverPath = fullPath.getServerImageUrl()
                binding.imgView.loadImage(
                    serverPath,
                    R.drawable.placeholder_bg_black,
                    signSuffix,
                    binding.progressPager
                )

                // DOWNLOAD_TYPE_GIF asks for a background download of the GIF; the static server
                // image above is shown until it finishes and the local copy replaces it.
                downloadFile(DOWNLOAD_TYPE_GIF)
                // One observer per row, tied to the fragment's view lifecycle; bind removes the
                // previous one, and only the download of this row's file is taken.
                gifDownloadObserver = Observer<DownloadDetail?> { downloadDetail ->
                    downloadDetail?.let {
                        // The completed value is shared by all downloads, so the type check
                        // ignores finished VIEW downloads, and the path check ignores other rows'
                        // GIFs.
                        if (viewModel.downloadType == DOWNLOAD_TYPE_GIF && it.filePathServer == fullPath) {
                            val localFilePath = FileUtils.getLocalPath(fullPath)
                            binding.imgView.loadGifImage(
                                localFilePath,
                                R.drawable.placeholder_bg_black,
                                signSuffix,
                                binding.progressPager
                            )
                            // Setting the value to null stops it from being sent again to an
                            // observer that attaches later. Observers skip null through the let
                            // above.
                            viewModel.isDownloadCompleted().value = null
                        }
                    }
                }.also { viewModel.isDownloadCompleted().observe(fragment.viewLifecycleOwner, it) }

            } else {
                // With no local copy and no connection, only a toast is shown and the image view
                // is left as it was.
                fragment.showToast(fragment.resources.getString(R.string.internet_connection_not_available))
            }
        }

        private fun resetImageScale() {
            // A recycled holder may still be zoomed in from an earlier file, so the scale is
            // animated back to the minimum.
            if (binding.imgView.getScale() > binding.imgView.minimumScale) {
                binding.imgView.setScale(binding.imgView.minimumScale, true);
            }
        }

        fun bind(
            mediaFile: BrowserFolderFile?,
            openFileIntent: (String?, String?, Boolean) -> Unit,
            downloadFile: (Int) -> Unit,
        ) {
            // Without this removal, a recycled row could keep its old observer and draw the
            // previous file's GIF into the new row.
            gifDownloadObserver?.let { viewModel.isDownloadCompleted().removeObserver(it) }
            //get File Path
            if (!path.endsWith("/")) path = "$path/"
            // An item's own path is joined directly to its name. For example, path "/A/" and name
            // "b.gif" give "/A/b.gif". The folder path is used only when the item's path is null.
            val serverPath =
                if (mediaFile?.path != null) mediaFile?.path + mediaFile?.name else "$path${mediaFile?.name}"
            binding.serverPath = serverPath

            //load Icons for video or photo view
            if (viewModel.isPhotoOrVideo(mediaFile?.name!!)) {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.black
                    )
                )

                //load GIF file
                if (serverPath.endsWith("gif")) {
                    // The lmd value is passed as the image signature suffix, with "" when it is
                    // missing.
                    loadGifImage(serverPath, mediaFile.lmd ?: "", downloadFile)
                } else {
                    binding.imgView.setRemoteImage(
                        serverPath,
                        mediaFile.lmd ?: "",
                        binding.progressPager
                    )
                }
                // Clearing the name and swapping visibility undoes whatever a recycled non-media
                // row left behind.
                resetImageScale()
                binding.fileName.text = ""
                binding.imgViewFile.visibility = View.GONE
                binding.imgView.visibility = View.VISIBLE
            } else {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )
                binding.imgViewFile.visibility = View.VISIBLE
                binding.imgView.visibility = View.GONE
                // No image loads for a non-media row, so the progress indicator is hidden here.
                binding.progressPager.visibility = View.GONE

                binding.fileName.text = mediaFile.name
                val mimeType = FileUtils.getMimeTypeFromExtension(serverPath)
                // The icon is chosen from the MIME type that the file extension gives.
                binding.imgViewFile.setImageResource(mimeType.getFileIconThumbs())
            }

            // Every tap on this icon goes straight to launchMedia, whatever the file type.
            binding.vdoIcon.setOnSingleClickListener {
                launchMedia(
                    mediaFile,
                    serverPath,
                    openFileIntent,
                    downloadFile
                )
            }

            binding.imgView.setOnSingleClickListener {
                // For media, the tap turns on photo-view mode, and the options menu is invalidated
                // so the activity rebuilds it for that mode.
                if (viewModel.isPhotoOrVideo(mediaFile.name!!)) {
                    fragment.activity?.invalidateOptionsMenu()
                    viewModel.switchPhotoView(true)
                } else {
                    // Photo-view mode is turned off before the file is opened, streamed or
                    // downloaded.
                    viewModel.setPhotoView(false)
                    launchMedia(
                        mediaFile,
                        serverPath,
                        openFileIntent,
                        downloadFile
                    )
                }
            }

            // Tapping the file icon takes the same path as the video icon.
            binding.imgViewFile.setOnSingleClickListener {
                launchMedia(
                    mediaFile,
                    serverPath,
                    openFileIntent,
                    downloadFile
                )
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                fragment: Fragment,
                path: String,
            ): MediaDetailViewHolder {
                // The view is not attached here because RecyclerView attaches item views itself.
                val binding = MediaDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return MediaDetailViewHolder(binding, fragment, path)
            }
        }
    }
}
