/*
 * Data-binding adapters and ImageView extensions that format durations, set bold and selected
 * state, attach click listeners and load images with Glide. Server-file thumbnails go through one
 * path: the mime type from the file extension picks either a Glide load or a file-type icon. A
 * readable local copy wins over a URL to the server's getThumbnail endpoint, which is built from
 * the stored login response. Each load is keyed by path plus a sign suffix, so a new suffix skips
 * cached results. The progress-bar variants hide the bar once Glide reports success or failure.
 */
@file:JvmName("BindingAdaptersKt")

package com.evlanix.idrive360.common.utility.bindableAdapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.listeners.OnSingleClickListener
import com.evlanix.idrive360.common.utility.getFileIcon
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.download.utils.FileUtils

import java.io.File
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

@BindingAdapter("duration")
fun duration(textView: AppCompatTextView, millis: Long) {
    // A zero duration shows nothing rather than "00:00".
    if (millis == 0L) {
        textView.text = ""
        return
    }

    // Hours are not wrapped at a day, so 90000000 ms gives 25 hours.
    val hrs = TimeUnit.MILLISECONDS.toHours(millis)
    val min =
        TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
    val sec =
        TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)

    // 3723000 ms formats as "01:02:03". 125000 ms gives "00:02:05", and its leading "00:" is
    // dropped, leaving "02:05".
    val dk = "%02d:%02d:%02d".format(hrs, min, sec).let {
        if (it.startsWith("00")) {
            it.replaceFirst("00:", "")
        } else {
            it
        }
    }

    textView.text = dk
}

@BindingAdapter("bold")
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        // A null typeface makes TextView use the default family in the given style, so any custom
        // font on the view is replaced.
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("imageUri")
fun ImageView.setImage(imageUri: String?) {
    // A null URI returns early, so the view keeps whatever image it already had.
    imageUri ?: return

    // DiskCacheStrategy.RESOURCE stores only the decoded, transformed result, not the source data.
    Glide.with(this)
        .load(Uri.parse(imageUri))
        .placeholder(
            AppCompatResources.getDrawable(
                context,
                R.drawable.placeholder_bg_selective
            )
        )
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("imagePath")
fun setLocalImage(image: ImageView, imagePath: String?) {
    imagePath ?: return

    Glide.with(image)
        .load(File(imagePath))
        .placeholder(image.drawable)
        .transform(CenterCrop(), RoundedCorners(20))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(image)
}

/**
 * For image and video paths this loads a preview and hides progressBar when Glide finishes. For
 * any other mime type it hides the bar at once and shows a file-type icon instead.
 */
fun ImageView.setRemoteImage(serverPath: String?, signSuffix: String, progressBar: ProgressBar) {
    serverPath?.let { imgPath ->
        val mimeType = FileUtils.getMimeTypeFromExtension(imgPath)

        if (mimeType.startsWith("image") || mimeType.startsWith("video")) {
            val localPath = FileUtils.getLocalPath(imgPath)
            // A local copy counts only if it exists, without the readability check used in
            // setThumbnailImage. Otherwise the full-size server URL ("I" type) is used.
            val imageUrl = if (!File(localPath).exists()) {
                imgPath.getServerImageUrl()
            } else {
                localPath
            }

            // The extension is compared exactly, so only a lowercase ".gif" goes through the
            // animated GIF loader.
            val ext = serverPath.substringAfterLast(".")
            if (ext == "gif") {
                loadGifImage(
                        imageUrl,
                        R.drawable.placeholder_bg_black,
                    signSuffix,
                    progressBar
                )
            } else {
                loadImage(
                    imageUrl,
                    R.drawable.placeholder_bg_black,
                    signSuffix,
                    progressBar
                )
            }
        } else {
            progressBar.visibility = View.GONE
            setImageResource(getFileIcon(mimeType))
        }
    }
}

@BindingAdapter("bind:serverPath", "bind:signSuffix")
fun ImageView.setThumbnailImage(serverPath: String?, signSuffix: String?) {
    serverPath?.let { imgPath ->
        val mimeType = FileUtils.getMimeTypeFromExtension(imgPath)

        if (mimeType.startsWith("image") || mimeType.startsWith("video")) {
            val localPath = FileUtils.getLocalPath(imgPath)

            val localFile = File(localPath)
            // The local file must both exist and be readable before it is preferred over a server
            // thumbnail ("S" type).
            val img = if (localFile.exists() && localFile.canRead()) {
                localPath
            } else {
                getServerImageUrl(imgPath, isThumbnail = true)
            }

            // A null sign suffix becomes an empty string, so the cache key is still "path - ".
            loadImage(
                img,
                R.drawable.placeholder_bg_selective,
                signSuffix.orEmpty()
            )
        } else {
            setImageResource(getFileIcon(mimeType))
        }
    }
}

/**
 * Builds a getThumbnail URL with the login name, password, path, thumbnail type, device id and
 * private key as query parameters. Without a login response the builder stays empty and "" is
 * returned.
 */
private fun getServerImageUrl(path: String, isThumbnail: Boolean): String {
    val imageUrl = StringBuilder()
    val thumbType = if (isThumbnail) "S" else "I"
    CommonData.loginResponse?.let { loginResponse ->
        val userName = loginResponse.username
        val password = loginResponse.password
        val deviceId = loginResponse.bucket.device_id
        val serverUrl = loginResponse.server.webApiServer
        val privateKey = loginResponse.config?.privateKey

        try {
            // Each user-supplied value goes through encode so that reserved URL characters in
            // names or paths do not break the query.
            imageUrl
                .append("https://")
                .append(serverUrl)
                .append("/sc/evs/")
                .append("getThumbnail?uid=")
                .append(userName.encode())
                .append("&pwd=")
                .append(password.encode())
                .append("&p=")
                .append(path.encode())
                .append("&thumbnail_type=")
                .append(thumbType)
                .append("&device_id=")
                .append(deviceId.encode())
                .append("&pvtkey=")
                .append(privateKey?.encode())
        } catch (e: UnsupportedEncodingException) {
            // Discard anything appended before the encoding failure
            imageUrl.setLength(0)
            imageUrl
                .append("https://")
                .append(serverUrl)
                .append("/evs/")
                .append("getThumbnail?uid=")
                .append(userName)
                .append("&pwd=")
                .append(password)
                .append("&p=")
                .append(path)
                .append("&thumbnail_type=")
                .append(thumbType)
                .append("&device_id=")
                .append(deviceId)
                .append("&pvtkey=")
                .append(privateKey?.encode())
        }
    }

    return imageUrl.toString()
}

fun ImageView.loadImage(
    path: String, placeHolderImg: Int, signSuffix: String
) {
    // The signature joins path and signSuffix, so changing the suffix for the same path makes
    // Glide fetch again rather than reuse its cache.
    Glide.with(this)
        .load(path)
        .signature(ObjectKey("$path - $signSuffix"))
        .thumbnail(0.05f)
        .transform(CenterCrop(), RoundedCorners(20))
        .placeholder(AppCompatResources.getDrawable(context, placeHolderImg))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.clear() {
    // Cancels any pending Glide request for this view and frees its resource.
    Glide.with(this).clear(this)
}

/**
 * Lets layouts bind an integer drawable resource to android:src.
 */
@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(block: () -> Unit) {
    // The lambda is wrapped in OnSingleClickListener, which replaces any click listener already
    // set on the view.
    setOnClickListener(OnSingleClickListener(block))
}

@BindingAdapter("isSelected")
fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * Same cache key and thumbnail as the other loadImage overload, but without center crop or rounded
 * corners. It also reports to progressBar.
 */
fun ImageView.loadImage(
    path: String,
    placeHolderImg: Int,
    signSuffix: String,
    progressBar: ProgressBar
) {
    Glide.with(this)
        .load(path)
        .signature(ObjectKey("$path - $signSuffix"))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                // Returning false lets Glide go on to show the error or placeholder drawable
                // itself. This only hides the bar.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                // Returning false leaves setting the drawable on the view to Glide.
                return false
            }

        })
        .thumbnail(0.05f)
        .placeholder(AppCompatResources.getDrawable(context, placeHolderImg))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

fun String.getServerImageUrl(): String {
    // Full-size images use thumbnail type "I", while setThumbnailImage asks for "S".
    return getServerImageUrl(this, isThumbnail = false)
}

fun ImageView.loadGifImage(
    path: String,
    placeHolderImg: Int,
    signSuffix: String,
    progressBar: ProgressBar
) {
    // asGif decodes the path as an animated GifDrawable. It sets no disk cache strategy, so
    // Glide's default applies.
    Glide.with(this)
        .asGif()
        .load(path)
        .signature(ObjectKey("$path - $signSuffix"))
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                return false
            }
        })
        .thumbnail(0.05f)
        .placeholder(AppCompatResources.getDrawable(context, placeHolderImg))
        .into(this)
}
