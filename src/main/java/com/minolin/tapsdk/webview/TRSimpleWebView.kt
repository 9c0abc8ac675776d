package com.minolin.tapsdk.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the page given as the intent's data, such as a legal link opened from the content.
 */
class TRSimpleWebView : Activity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code, so the activity needs no layout resource.
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Links followed on the page stay in this web view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without data the web view stays blank and the activity stays open.
        intent.data?.let { webView.loadUrl(it.toString()) }
    }
}
