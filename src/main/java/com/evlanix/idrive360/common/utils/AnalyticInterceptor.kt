/*
 * Runs as an OkHttp interceptor: it rebuilds each request with the User-Agent header, times the
 * rest of the chain and logs one line per call.
 */
package com.evlanix.idrive360.common.utils

import com.evlanix.idrive360.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every API call with the app's user agent and logs its path, reply code and time (never the
 * query, which carries the credentials). The body is left to the caller.
 */
class AnalyticInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already set rather than adding a second one.
        val request = chain.request().newBuilder().header("User-Agent", BuildConfig.USER_AGENT).build()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        AppLogger.log("${request.method} ${request.url.encodedPath} -> ${response.code} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
