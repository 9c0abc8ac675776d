/*
 * Runs a hidden WebView that loads the remote orchestrator page and connects it to the host app's
 * callbacks. With a context, construction creates the WebView, applies its settings, registers a
 * JS bridge named "Android" and attaches the clients, then builds the query URL on an IO thread
 * and loads it on the main thread. The page reports back through TRJSInterface; its init report
 * records the user identifier, marks the SDK initialized, sends the secret and notifies the host.
 * The host swaps or drops its callbacks with resetCallbacks and clear, which also update the
 * bridge. Calls into the page go through evaluateJavascript.
 */
package com.minolin.tapsdk.webview

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.minolin.tapsdk.SdkEventDetail
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRJSInterface
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.state.EventType
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.TapErrorCodes

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Construction runs initialize immediately. With a null applicationContext no WebView is created,
 * and every later evaluateJavascript call does nothing.
 */
internal class TROrchestrator(
    private val apiToken: String,
    private var userIdentifier: String?,
    private val applicationContext: Context? = null,
    private var presentationCallback: (configurationJson: String) -> Unit,
    private var rewardCallback: TRRewardCallback? = null,
    private var sdkReadyCallback: TRSdkReadyCallback? = null,
    internal var contentCallback: TRContentCallback? = null,
    internal var errorCallback: TRErrorCallback? = null,
    private var tapDataCallback: TRQQDataCallback? = null,
    private val isManualInit: Boolean = false,
    private val sdkStateHolder: SdkStateHolder,
) {
    internal var orcaWebView: WebView? = null
    internal var dialogWebView: WebView? = null
    internal var surveyWebView: WebView? = null
    /**
     * Read through internalWebViewCallback at call time, so assigning it takes effect without
     * re-registering anything with the bridge.
     */
    var webViewCallback: ((state: TRWebViewState) -> Unit)? = null
    /**
     * Holds only the latest new-window request from the page, as passed to onCreateWindow.
     */
    var webViewMessage: Message? = null

    /**
     * Created once in configureWebView and registered with the WebView; later callback changes
     * update this same instance.
     */
    private var trjsInterface: TRJSInterface? = null

    /**
     * Set when the orca page itself fails to load while initializing; the next resetCallbacks
     * reloads it.
     */
    private var initializationFailed = false
    private val TAG = "TRLog_OR"

    /**
     * The bridge keeps this stable lambda. If webViewCallback is null when an event arrives, the
     * event is dropped.
     */
    private val internalWebViewCallback: (state: TRWebViewState) -> Unit = { state ->
        webViewCallback?.let { it(state) }
    }

    /**
     * Forwards to whatever contentCallback holds at the time of the event, so clear and
     * resetCallbacks need no bridge change for it.
     */
    private val internalContentCallback = object : TRContentCallback {
        override fun onMinoLinContentDismissed(placementTag: String) {
            contentCallback?.onMinoLinContentDismissed(placementTag)
        }

        override fun onMinoLinContentShown(placementTag: String) {
            contentCallback?.onMinoLinContentShown(placementTag)
        }
    }

    /**
     * Runs when the page reports it has initialized. The identifier from the payload replaces the
     * local one, so any later reload's URL uses it. The host hears onMinoLinSdkReady only after
     * the state is set and the secret call is queued.
     */
    private val sdkInitCallback: (initPayload: TRInitPayload) -> Unit = { initPayload ->
        if (userIdentifier != initPayload.userIdentifier) {
            userIdentifier = initPayload.userIdentifier
        }
        sdkStateHolder.state = SdkState.initialized
        sendSdkSecret()
        sdkReadyCallback?.onMinoLinSdkReady()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the callbacks
     * above already exist when initialize hands them to the bridge. Placed earlier, it would pass
     * nulls.
     */
    init {
        initialize()
    }

    private fun configureWebChromeClient() {
        orcaWebView?.apply {
            webChromeClient = object : WebChromeClient() {
                // Throttling example: errors at 0, 3000 and 5001 ms. The first is reported (0 - 0
                // is not above 5000 only if the clock is at 0, which it never is in practice), the
                // second is dropped (3000 - 0 ≤ 5000) and the third is reported (5001 > 5000).
                // Dropped errors do not move the window.
                val errorCoolDown = 5000 // 5 seconds in milliseconds
                var lastErrorTime = 0L

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Only ERROR-level console messages are considered; every other level is
                    // ignored.
                    if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastErrorTime > errorCoolDown) {
                            lastErrorTime = currentTime
                            val errorMsg = "JS Error: ${consoleMessage?.message()}"
                            LogUtils.e("WebChromeClient", errorMsg)
                            errorCallback?.onMinoLinDidError(
                                TRError(
                                    TapErrorCodes.UNABLE_TO_DECODE.code, errorMsg
                                )
                            )
                        }
                    }
                    // Returning true marks every console message as handled, including the ignored
                    // ones.
                    return true
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    message: Message?,
                ): Boolean {
                    // Returning true tells WebView the app is creating the new window. That window
                    // opens only once the stored message is completed with a WebView.
                    webViewMessage = message
                    return true
                }
            }
        }
    }

    private fun configureWebViewClient() {
        orcaWebView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    LogUtils.i("TROrchestratorWebView", "Load url: $url")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // A null error yields "Unknown error".
                    val errorDescription = error?.description ?: "Unknown error"
                    LogUtils.e(
                        "TROrchestratorWebView",
                        "onReceivedError: $errorDescription url: ${request?.url} sdk->[${sdkStateHolder.state}]"
                    )
                    errorCallback?.onMinoLinDidError(
                        TRError(TapErrorCodes.NETWORK_ERROR.code, errorDescription.toString())
                    )
                    // Only a main-frame failure while the SDK is still initializing counts as
                    // failed initialization. Subresource errors, and errors after init, are only
                    // reported to the host.
                    if (request?.isForMainFrame == true && sdkStateHolder.state == SdkState.initializing) {
                        initializationFailed = true
                        sdkStateHolder.state = SdkState.initialization_failed
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // HTTP status errors are only logged. They reach no callback and do not change
                    // the state.
                    LogUtils.e("TROrchestratorWebView", "onReceivedHttpError: $errorResponse")
                }
            }
        }
    }

    /**
     * Returns null when the user limits ad tracking or the lookup throws. getAdvertisingIdInfo
     * blocks and fails on the main thread, so loadSDKUrl calls it from an IO coroutine.
     */
    private fun getAdvertisingId(context: Context): String? {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo.isLimitAdTrackingEnabled) {
                null
            } else {
                adInfo.id
            }
        } catch (e: Exception) {
            LogUtils.e("TROrchestrator", "Failed to get advertising ID", e)
            null
        }
    }

    /**
     * Converts the system display size from pixels to dp, width first. For example, 1080x2400 px
     * at density 3.0 gives "360.0x800.0".
     */
    private fun getDisplayDimensions(): String {
        val density = Resources.getSystem().displayMetrics.density
        val heightDp = Resources.getSystem().displayMetrics.heightPixels / density
        val widthDp = Resources.getSystem().displayMetrics.widthPixels / density
        return "${widthDp}x${heightDp}"
    }

    /**
     * Android requires the WebView to be created on the UI thread. Construction, and any
     * reinitialization through resetCallbacks, must therefore happen there.
     */
    private fun initialize() {
        applicationContext?.let { context ->
            val webView = WebView(context)
            orcaWebView = webView
            // Bridge and clients are set up before loadSDKUrl, because addJavascriptInterface only
            // takes effect on the next page load.
            configureWebView(webView)
            loadSDKUrl(context)
        }
    }

    private fun loadSDKUrl(context: Context) {
        val metaData =
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData
        val bridgeVersion = metaData?.getString("MinoLinBridgeVersion")
        // A non-Unity build always reports "android" with "3.2.8". A Unity build reports "unity"
        // with the manifest's bridge version, falling back to "3.2.8" when that entry is absent.
        val wasNotUnity = !MinoLin.wasBuiltWithUnity()
        val devVersion = if (wasNotUnity) "3.2.8" else bridgeVersion
        val devPlatform = if (wasNotUnity) "android" else "unity"

        // On IO because buildURL's advertising ID lookup blocks. loadUrl must then switch back to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            val url = buildURL(
                sdkPlatform = "android",
                sdkVersion = "3.2.8",
                devPlatform = devPlatform,
                devVersion = devVersion ?: "3.2.8"
            )

            // Load URL on the main thread
            withContext(Dispatchers.Main) {
                orcaWebView?.loadUrl(url)
            }
        }
    }

    /**
     * Query values are concatenated as they are, except the host's userIdentifier, which is URL
     * encoded; a null userIdentifier is sent as "null".
     */
    internal fun buildURL(
        sdkPlatform: String,
        sdkVersion: String,
        devPlatform: String,
        devVersion: String,
    ): String {
        // Get display dimensions (latest dynamic values)
        val displayDimensions = getDisplayDimensions()

        // Attempt to get a fresh advertising ID; may be null if tracking is limited.
        val orcaAdvertisingId = applicationContext?.let { getAdvertisingId(it) }

        // Get the user's language code (e.g., "en")
        val orcaLocale = Locale.getDefault().language

        // Construct and return the URL
        return "https://sdk-orchestrator.example/" +
                "?api_token=$apiToken" +
                "&sdk_platform=$sdkPlatform" +
                "&sdk_version=$sdkVersion" +
                "&dev_platform=$devPlatform" +
                "&dev_version=$devVersion" +
                "&user_identifier=${Uri.encode(userIdentifier)}" +
                "&display_dimensions=$displayDimensions" +
                "&device_identifier=$orcaAdvertisingId" +
                "&locale=$orcaLocale" +
                "&manual_init=${if (isManualInit) 1 else 0}"
    }

    /**
     * Example: an eventType with ordinal 2 and a logLevel with ordinal 1 become captureSdkEvent(2,
     * 1, '{"message":…,"class_name":…}', false). Reordering either enum changes the numbers the
     * page receives.
     */
    internal fun captureSdkEvent(
        errorDetail: SdkEventDetail,
        eventType: EventType,
        logLevel: LogLevel,
        isFatal: Boolean = false,
    ) {
        // If building the script throws, nothing is sent and the caller is not told.
        try {
            // Create map of the event details
            val eventDataMap = mapOf(
                "message" to errorDetail.message,
                "class_name" to errorDetail.className,
            )

            // Convert to JSONObject
            val eventData = JSONObject(eventDataMap)

            // Escaped, so the JS literal yields the JSON
           val eventJson = escapeForJsString(eventData)

            // Execute JavaScript with proper escaping
            val script = "captureSdkEvent(${eventType.ordinal}, ${logLevel.ordinal}, '$eventJson', $isFatal)"
            // Delivery is subject to the same gate as every evaluateJavascript call.
            evaluateJavascript(script)
        } catch (ignore: Exception) {

        }
    }

    /**
     * Clear callbacks
     */
    internal fun clear() {
        // presentationCallback is non-null and stays set; the JS interface drops the cleared
        // callbacks too.
        LogUtils.internal(TAG, "Clearing callbacks")
        rewardCallback = null
        contentCallback = null
        errorCallback = null
        tapDataCallback = null
        webViewCallback = null
        sdkReadyCallback = null
        // Reward, error and tap-data callbacks reach the bridge directly rather than through
        // wrappers, so they must be nulled here too. The content and web-view events only need the
        // fields above cleared.
        trjsInterface?.resetCallbacks(
            null,
            presentationCallback,
            internalContentCallback,
            internalWebViewCallback,
            sdkInitCallback,
            null,
            null
        )
    }

    /**
     * Every load bypasses the cache. Multiple windows and automatic window opening let the page's
     * window.open reach onCreateWindow.
     */
    internal fun configureWebView(orcaWebView: WebView) {
        orcaWebView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        // Reward, error and tap-data callbacks are passed as their current values. Later field
        // changes reach the page only through resetCallbacks or clear.
        trjsInterface = TRJSInterface(
            rewardCallback,
            presentationCallback,
            internalContentCallback,
            internalWebViewCallback,
            sdkInitCallback,
            errorCallback,
            tapDataCallback
        )
        // The page reaches this object as window.Android.
        orcaWebView.addJavascriptInterface(trjsInterface!!, "Android")
        // Both clients are attached to the orcaWebView property, not the parameter, so that
        // property must already hold the view, as initialize ensures.
        configureWebViewClient()
        configureWebChromeClient()
    }

    internal fun evaluateJavascript(message: String, function: ((String) -> Unit)? = null) {
        LogUtils.internal(TAG, "evaluateJavascript: $message")
        // Runs on Main, since WebView calls must be made there. Without a view, or while
        // orcaCanRespond is false, the script is dropped and the result function is never called.
        CoroutineScope(Dispatchers.Main).launch {
            if (orcaWebView != null && MinoLin.orcaCanRespond) {
                orcaWebView?.evaluateJavascript(message) { jsResult ->

                    if (jsResult.isNotBlank()) {
                        // Results arrive JSON-encoded; these plain values are not logged.
                        val noLogMessages = listOf(
                            "null",
                            "true",
                            "false"
                        )
                        if (!noLogMessages.contains(jsResult)) {
                            LogUtils.internal(TAG, "Evaluate JS Result: $jsResult")
                        }
                    }
                    // Called for every result, including blank and unlogged ones.
                    function?.invoke(jsResult)
                }
            }
        }
    }

    /**
     * Omitted optional callbacks become null. Afterwards the page is retried if its main frame
     * failed during initialization.
     */
    fun resetCallbacks(
        presentationCallback: (configurationJson: String) -> Unit,
        rewardCallback: TRRewardCallback? = null,
        sdkReadyCallback: TRSdkReadyCallback,
        contentCallback: TRContentCallback? = null,
        errorCallback: TRErrorCallback? = null,
        tapDataCallback: TRQQDataCallback? = null
    ) {
        this.presentationCallback = presentationCallback
        this.rewardCallback = rewardCallback
        this.sdkReadyCallback = sdkReadyCallback
        this.contentCallback = contentCallback
        this.errorCallback = errorCallback
        this.tapDataCallback = tapDataCallback

        trjsInterface?.resetCallbacks(
            rewardCallback,
            presentationCallback,
            internalContentCallback,
            internalWebViewCallback,
            sdkInitCallback,
            errorCallback,
            tapDataCallback
        )

        // The flag is cleared before the retry, so a second failure sets it again and the next
        // resetCallbacks retries once more.
        if (initializationFailed) {
            initializationFailed = false
            if (orcaWebView == null) {
                initialize()
            } else {
                applicationContext?.let { context ->
                    loadSDKUrl(context)
                }
            }
        }

    }

    internal fun sendSdkSecret() {
        // Sent from sdkInitCallback once the page reports init. It is dropped like any other
        // script if the page cannot respond yet.
        evaluateJavascript("storeSecret('<SDK_SECRET>')")
    }
}
