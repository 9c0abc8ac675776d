/*
 * Receives the orca page's messages as `Android` and hands each one to the callback set for it.
 * Initialization decodes the payload and stores its placements in PlacementStorage before the init
 * callback runs. Errors are decoded into TRError, and web view state names are mapped to
 * TRWebViewState; rewards, quick-question data, presentation configurations and placement tags
 * pass through as plain strings. resetCallbacks swaps all seven callbacks in one step, so each
 * later message goes to the new handlers. Reward, quick-question and error callbacks may be null,
 * and their messages are then dropped.
 */
package com.minolin.tapsdk.callback

import android.webkit.JavascriptInterface
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.TAG_TRLOG
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.utils.LogUtils

/**
 * The bridge the orca page calls as `Android`: one method per message the page sends.
 */
internal class TRJSInterface(
    private var rewardCallback: TRRewardCallback?,
    private var presentationCallback: (configurationJson: String) -> Unit,
    private var contentCallback: TRContentCallback,
    private var webViewCallback: (state: TRWebViewState) -> Unit,
    private var sdkInitCallback: (initPayload: TRInitPayload) -> Unit,
    private var errorCallback: TRErrorCallback?,
    private var tapDataCallback: TRQQDataCallback?,
) {
    fun resetCallbacks(
        rewardCallback: TRRewardCallback?,
        presentationCallback: (configurationJson: String) -> Unit,
        contentCallback: TRContentCallback,
        webViewCallback: (state: TRWebViewState) -> Unit,
        sdkInitCallback: (initPayload: TRInitPayload) -> Unit,
        errorCallback: TRErrorCallback?,
        tapDataCallback: TRQQDataCallback?,
    ) {
        this.rewardCallback = rewardCallback
        this.presentationCallback = presentationCallback
        this.contentCallback = contentCallback
        this.webViewCallback = webViewCallback
        this.sdkInitCallback = sdkInitCallback
        this.errorCallback = errorCallback
        this.tapDataCallback = tapDataCallback
    }

    /**
     * Placements are stored before sdkInitCallback runs, so code it calls already sees them. A
     * payload without placements clears the store, and malformed JSON throws from decodeFromString
     * before anything is stored.
     */
    @JavascriptInterface
    fun onSdkInitialized(initPayload: String) {
        val payload = MinoLin.json.decodeFromString<TRInitPayload>(initPayload)
        PlacementStorage.storePlacements(payload.placements.orEmpty())
        sdkInitCallback(payload)
    }

    @JavascriptInterface
    fun onOrcaCanRespond() {
        MinoLin.orcaCanRespond = true
    }

    @JavascriptInterface
    fun onPresentation(configuration: String) {
        presentationCallback(configuration)
    }

    @JavascriptInterface
    fun onContentShown(placementTag: String) {
        contentCallback.onMinoLinContentShown(placementTag)
    }

    @JavascriptInterface
    fun onContentDismissed(placementTag: String) {
        contentCallback.onMinoLinContentDismissed(placementTag)
    }

    @JavascriptInterface
    fun onReward(rewards: String) {
        rewardCallback?.onMinoLinDidReceiveReward(rewards)
    }

    @JavascriptInterface
    fun onQQData(qqData: String) {
        tapDataCallback?.onMinoLinQuickQuestionDataReceived(qqData)
    }

    @JavascriptInterface
    fun onError(error: String) {
        // The JSON uses error_code, e.g. {"error_code":7,"message":"page error"} becomes
        // TRError(7, "page error"). With no callback set, the safe call skips the argument, so the
        // JSON is not decoded at all.
        errorCallback?.onMinoLinDidError(MinoLin.json.decodeFromString<TRError>(error))
    }

    /**
     * The page names the state in snake case, e.g. "show_abandon_button"; unknown names are only
     * logged.
     */
    @JavascriptInterface
    fun onWebViewState(state: String) {
        // For example, "close_webview" maps to CloseWebView and is passed on. An unmapped name
        // such as "resize" gives null, so the callback is skipped and the elvis branch logs the
        // name.
        when (state) {
            "show_close_button" -> TRWebViewState.ShowCloseButton
            "show_abandon_button" -> TRWebViewState.ShowAbandonButton
            "close_webview" -> TRWebViewState.CloseWebView
            "update_webview_dimensions" -> TRWebViewState.UpdateWebViewDimensions
            else -> null
        }?.let { webViewCallback(it) } ?: LogUtils.internal(TAG_TRLOG, "Unknown web view state: $state")
    }
}
