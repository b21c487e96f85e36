/*
 * Shows a URL from the arguments in a WebView beneath a transparent toolbar. onCreateView restyles
 * a MainActivity host before inflating. onViewCreated loads navigation_url, enables JavaScript and
 * DOM storage, and installs a client that passes mailto links to another app via ACTION_SENDTO. It
 * also listens for insets on the host toolbar root so the WebView's top margin follows the status
 * bar. observeViewModel has nothing to observe.
 */
package com.cylara.commonui.components.ui.webview.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.main.view.MainActivity
import com.cylara.commonui.components.ui.webview.viewmodel.WebViewViewModel
import app.databinding.WebViewFragmentBinding
import com.cylara.commonui.R
import app.util.AuthHelper

class WebViewNavigationFragment : BaseBindingFragment<WebViewFragmentBinding, WebViewViewModel>() {

    override fun getLayoutId() = R.layout.web_view_fragment

    override fun getViewModelClass() = WebViewViewModel::class.java

    override fun observeViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Host styling does not need the binding, so it can run before inflation; hosts other than
        // MainActivity are left untouched.
        setupTransparentStatusBar()
        binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing navigation_url falls back to the empty string.
        val url = arguments?.getString("navigation_url")?:""
        binding.webView.loadUrl(url)
        val webViewSettings = binding.webView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null" through Kotlin's nullable toString,
                // matches no prefix and is left to the WebView.
                val url = request?.url.toString()
                // Returning true marks the load as handled here, so a mailto link never replaces
                // the page; false lets the WebView load every other URL itself.
                if (url.startsWith("mailto:")) {
                    val i = Intent(Intent.ACTION_SENDTO)
                    i.data = Uri.parse(url)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // A missing mail app only ends the attempt; true is still returned, so the
                    // page stays put.
                    try {
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles mailto; the link is ignored.
                    }
                    return true
                }
                return false
            }

        }
        setupInsetsListener()
    }

    private fun setupTransparentStatusBar() {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            it.setBottomNavBackgroundColor(ContextCompat.getColor(it.applicationContext, R.color.bonanza_dark_gray_background))
            it.setToolbarScrollable(true)
            it.setToolbarBackground(R.color.transparent)
            AuthHelper.setStatusBarColorPrimary(it, true)
        }
    }

    /**
     * Returns 0 once the fragment has no activity.
     */
    private fun getStatusBarHeight(): Int {
        return activity?.let { AuthHelper.getStatusBarHeight(it) }?: 0
    }

    /**
     * Does nothing unless the host is a ToolbarBindingActivity; the listener hands the insets back
     * unchanged.
     */
    private fun setupInsetsListener() {
        getToolbarRoot()?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                if(activity != null) {
                    // Both values are added, e.g. an inset of 24 px and a status bar height of 24
                    // px give a 48 px top margin; the cast requires the WebView's parent to be a
                    // FrameLayout.
                    val topMargin = insets.systemWindowInsetTop + getStatusBarHeight()
                    (binding.webView.layoutParams as FrameLayout.LayoutParams).topMargin = topMargin
                }
                insets
            }
        }
    }

    private fun getToolbarRoot(): View?{
        val value = activity
        // The star projection accepts any ToolbarBindingActivity, whatever its type arguments.
        return if (value  is ToolbarBindingActivity<*, *>) {
            value.binding.root
        } else {
            null
        }
    }

    companion object
}
