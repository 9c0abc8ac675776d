// STAND-IN for the orca page, the orchestrator page that the SDK loads from the maker's server,
// which cannot be had here. Robolectric's WebView runs no JavaScript, so this class plays the
// page: it reads the URL the SDK loaded and each script the SDK evaluated, and calls the `Android`
// bridge by name as the page's JavaScript would, serving the placements, content URLs and
// presentation configurations of orca-data.json beside it.
package orca

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.ValueCallback
import android.webkit.WebView
import com.minolin.tapsdk.MinoLin
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

class OrcaPage(dataFile: File = File("stubs/orca/orca-data.json")) {
    private val data = JSONObject(dataFile.readText())

    /** What the page was told, for the host to look at. */
    var userIdentifier: String? = null
        private set
    var secret: String? = null
        private set
    var userAttributes: JSONObject? = null
        private set
    val scripts = mutableListOf<String>()

    private var manualInit = false
    private var initialized = false
    private var shownTag: String? = null

    // Each load and each script comes as a new String and a new callback from the SDK, which tells
    // a repeated load or script apart from one already answered.
    private var answeredUrl: String? = null
    private var answeredScript: ValueCallback<String>? = null

    private val webView get() = MinoLin.orchestrator?.orcaWebView

    /**
     * Runs the app's main thread and answers the SDK until [done] holds, for at most 2000 steps of
     * 50 ms on the app's clock; the SDK loads the page from a background thread, so each step lets
     * real time pass too. What ran before is answered first; then the tasks due in a step run one at
     * a time, each answered before the next, since the WebView keeps only the last script it was
     * given.
     */
    fun serve(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        while (!done() && steps++ < 2000) {
            answer()
            val end = SystemClock.uptimeMillis() + 50
            while (!looper.isIdle || looper.nextScheduledTaskTime.toMillis() in 1..end) {
                looper.runOneTask()
                answer()
            }
            val left = end - SystemClock.uptimeMillis()
            if (left > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(left))
            Thread.sleep(5)
        }
    }

    /** Calls the bridge as the page's JavaScript does: `Android.method(argument)`. */
    fun send(method: String, argument: String? = null) {
        val bridge = webView?.let { shadowOf(it).getJavascriptInterface("Android") } ?: return
        if (argument == null) {
            bridge.javaClass.getMethod(method).invoke(bridge)
        } else {
            bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, argument)
        }
    }

    /** The next load fails, as when the server cannot be reached. */
    var failNextLoad = false

    private fun answer() {
        val shadow = webView?.let { shadowOf(it) } ?: return
        val url = shadow.lastLoadedUrl
        if (url != null && url !== answeredUrl) {
            answeredUrl = url
            if (failNextLoad) {
                failNextLoad = false
                shadow.webViewClient.onReceivedError(webView, Request(url), LoadError())
            } else {
                load(Uri.parse(url))
            }
        }
        val callback = shadow.lastEvaluatedJavascriptCallback
        if (callback != null && callback !== answeredScript) {
            answeredScript = callback
            run(shadow.lastEvaluatedJavascript)
            callback.onReceiveValue("null")
        }
    }

    private fun load(url: Uri) {
        userIdentifier = url.getQueryParameter("user_identifier")
        manualInit = url.getQueryParameter("manual_init") == "1"
        initialized = false
        send("onOrcaCanRespond")
        // With manual init the page waits for the user attributes before it initializes.
        if (!manualInit) initializeSdk()
    }

    private fun initializeSdk() {
        initialized = true
        val payload = JSONObject()
            .put("user_identifier", userIdentifier)
            .put("placements", data.getJSONArray("placements"))
        send("onSdkInitialized", payload.toString())
    }

    /** Scripts are calls such as `setUserIdentifier("id")`; their arguments read as a JSON array. */
    private fun run(script: String) {
        scripts.add(script)
        val name = script.substringBefore('(')
        val args = JSONArray("[" + script.substringAfter('(').substringBeforeLast(')') + "]")
        when (name) {
            "storeSecret" -> secret = args.getString(0)
            "setUserIdentifier" -> userIdentifier = args.getString(0)
            "sendUserAttributes" -> {
                userAttributes = JSONObject(args.getString(0))
                if (manualInit && !initialized) initializeSdk()
            }
            "showContentForPlacement" -> {
                val tag = args.getString(0)
                val presentation = data.getJSONObject("presentations").optJSONObject(tag)
                if (presentation == null) {
                    send("onError", JSONObject().put("error_code", 404).put("message", "No content for $tag").toString())
                } else {
                    openContentWindow(data.getJSONObject("content").getString(tag))
                    shownTag = tag
                    send("onPresentation", presentation.toString())
                    send("onContentShown", tag)
                }
            }
            "abandonSurvey" -> send("onWebViewState", "close_webview")
            "closeDialog" -> shownTag?.let {
                shownTag = null
                send("onContentDismissed", it)
            }
        }
    }

    /**
     * Opens the content window as the page's `window.open` does: the SDK keeps the message, hands
     * its content web view over in the transport and sends the message back, and the window's
     * content is then loaded into that web view.
     */
    private fun openContentWindow(url: String) {
        val view = webView ?: return
        val opener = Handler(Looper.getMainLooper()) { message ->
            (message.obj as WebView.WebViewTransport).webView?.loadUrl(url)
            true
        }
        shadowOf(view).webChromeClient.onCreateWindow(view, false, false, opener.obtainMessage(0, view.WebViewTransport()))
    }

    /** A main-frame GET of [url], as the WebView hands its client. */
    class Request(private val url: String) : android.webkit.WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private class LoadError : android.webkit.WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }
}
