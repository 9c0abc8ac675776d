package com.minolin.tapsdk.webview

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.models.OfferEventConfiguration
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.ActivityUtils
import com.minolin.tapsdk.utils.LogUtils

/**
 * Shows the content full screen; MinoLin starts it instead of TRDialogActivity when the app's
 * current activity is an AppCompatActivity.
 */
class TRWebViewActivity : Activity() {
    /**
     * A separate tag keeps this activity's logs apart from the rest of TRLog.
     */
    private val TAG = "TRLog_WA"

    private var configuration: TRConfiguration? = null
    /**
     * Starts as close, so Back closes until the page asks for the abandon button.
     */
    private var backButtonState: TRWebViewState = TRWebViewState.ShowCloseButton

    /**
     * Tells the page the content closed, then closes the activity.
     */
    private fun close() {
        // Tells the page before finishing; after quitAndCleanup there is no orchestrator and the
        // activity just finishes.
        MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before any content is set.
        ActivityUtils.allowShowFromLockscreen(TAG, this)

        // The extra is the page's configuration as MinoLin received it: one configuration, or one
        // per orientation when it has no webview.
        configuration = intent.getStringExtra("configuration")?.let { extra ->
            MinoLin.json.decodeFromString<TRConfiguration>(extra).takeIf { it.webview != null }
                ?: MinoLin.json.decodeFromString<OfferEventConfiguration>(extra).let {
                    // Orientation is read once at creation. A portrait-only offer opened in
                    // landscape leaves configuration null, so the scroll bar stays hidden.
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) it.portrait else it.landscape
                }
        }

        // Replaces the orchestrator's callback. It runs on the bridge thread, hence runOnUiThread
        // for close.
        MinoLin.setOrchestratorWebViewCallback { webViewState ->
            when (webViewState) {
                TRWebViewState.CloseWebView -> runOnUiThread { close() }
                // Back follows the last of these two states the page sent.
                TRWebViewState.ShowAbandonButton, TRWebViewState.ShowCloseButton -> backButtonState = webViewState
                // Full screen already fills the window, so new dimensions change nothing here.
                TRWebViewState.UpdateWebViewDimensions -> LogUtils.internal(TAG, "webViewState: $webViewState")
            }
        }

        val webView = initContentWebView(::close)
        // Null when the configuration or its webview is missing; only exactly 1 enables the bar.
        webView.isVerticalScrollBarEnabled = configuration?.webview?.scrolling == 1
        setContentView(webView)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backButtonState == TRWebViewState.ShowCloseButton) {
            close()
        } else {
            showAbandonDialog(TAG, configuration, ::close)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached from its parent before destroy, then nulled so no later presentation reaches a
        // destroyed web view.
        MinoLin.orchestrator?.dialogWebView?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        MinoLin.orchestrator?.dialogWebView = null
    }
}
