/*
 * Shows a single full-screen WebView that loads the url extra when the activity is created.
 */
package com.cylara.commonui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app web page an ad click, the TV provider's site or the end card opens: it loads the
 * "url" extra; links open in place.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // The fallback keeps loadUrl from receiving null when the extra is missing.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
