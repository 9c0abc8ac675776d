/*
 * Starts TRSimpleWebView with a URL as its intent data and checks that the WebView it places as
 * the first child of its content view loads that URL.
 */
package com.minolin.tapsdk.webview

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TRSimpleWebViewTest {
    @Test
    fun showsTheUrlItIsStartedWith() {
        val url = "https://example.com/legal/terms"
        // The URL travels as the intent's data, the same way the dialog's legal-link test finds it
        // on the started intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), TRSimpleWebView::class.java).setData(Uri.parse(url))
        val activity = Robolectric.buildActivity(TRSimpleWebView::class.java, intent).setup().get()
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
