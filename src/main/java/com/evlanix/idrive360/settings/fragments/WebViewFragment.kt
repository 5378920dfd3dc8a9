/*
 * Builds a fresh view from FragmentWebViewBinding on every onCreateView and keeps no binding
 * field; the WebView callbacks capture the local binding. Hilt_WebViewFragment injects it on
 * attach, and the navigation argument is read only when the page is loaded.
 */
package com.evlanix.idrive360.settings.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the web page named by answer_link, with a progress view while it loads.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * navArgs reads the fragment's arguments on first use, so args is touched only in
     * onCreateView, after they are set.
     */
    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Returns null: this screen has no view model of its own.
     */
    override fun getBaseViewModel(): BaseViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: web view")
        val binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // The client is set before loadUrl so the first page's start and finish already toggle the
        // bar. With a client set, links tapped in the page also load inside this WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(args.answerLink)
        return binding.root
    }
}
