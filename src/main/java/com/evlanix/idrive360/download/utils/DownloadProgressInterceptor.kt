/*
 * Wraps each OkHttp response body in a ProgressResponseBody so percent updates reach the
 * DownloadProgressHandler, keyed by the request's String tag. The tag is read once, logged if
 * present, and captured by the listener. Requests without a tag still get a wrapped body, but
 * their progress is never reported.
 */
package com.evlanix.idrive360.download.utils

import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.contracts.DownloadProgressListener
import com.evlanix.idrive360.download.models.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

public class DownloadProgressInterceptor(
  public val downloadProgressHandler: DownloadProgressHandler
) : Interceptor {
  public override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val tag: String? = request.tag(String::class.java)
      tag?.also {
        val logMessage = "Downloading file with tag:'"+ it +"'"
        AppLogger.log(logMessage)
      }
      val response: Response = chain.proceed(request)
      val body = (response.body)?.let {
        ProgressResponseBody(it, object : DownloadProgressListener {
          public override fun onProgressChange(percent: Int) {
            tag?.run {
              downloadProgressHandler.onProgressChange(this, percent)
            }
          }
        })
      }
      // A null body stays null in the rebuilt response.
      return response.newBuilder().body(body).build()
  }
}
