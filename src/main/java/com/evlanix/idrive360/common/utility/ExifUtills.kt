/*
 * Reads EXIF metadata from a content URI to get rotation, capture time and GPS position. Each
 * method opens its own stream and treats an IOException as absent metadata.
 */
package com.evlanix.idrive360.common.utility

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

object ExifUtills {
    fun calculateBitmapRotateDegrees(uri: Uri, context: Context): Float {
        val exif: ExifInterface? = try {
            // The stream is closed once the EXIF data has been read.
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use {
                ExifInterface(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        var rotate = 0.0f
        exif?.let {
            // A missing tag counts as normal, and only the three pure rotations map to degrees;
            // flipped or transposed values give 0.
            when (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270.0f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180.0f
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90.0f
            }

        }
        return rotate

    }


    fun getPhotoCapturedDate(uri: Uri, context: Context): Long? {
        val exif: ExifInterface? = try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use {
                ExifInterface(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Null when no EXIF was read or it has no parseable date; otherwise milliseconds since the
        // epoch.
        return exif?.dateTime
    }

    fun readLatLong(uri: Uri, context: Context): Pair<Double, Double> {
        val exif: ExifInterface? = try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.let {
                ExifInterface(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        // Without EXIF or a two-value latitude/longitude result this stays (0.0, 0.0), which
        // callers cannot tell apart from a real position at those coordinates.
        var pair = 0.0 to 0.0
        val doublePair = exif?.latLong
        if (doublePair != null) {
            if (doublePair.size == 2) {
                pair = doublePair.first() to doublePair.last()
            }
        }
        return pair
    }
}
