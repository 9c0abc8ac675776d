/*
 * Hosts the SDK's content web view inside a positioned, undimmed Dialog on top of an activity that
 * shows only an empty layout. Portrait and landscape TRConfiguration values arrive as JSON intent
 * extras, and the one matching the current orientation sets the dialog's pixel frame, scrolling,
 * touch-outside and back-key behaviour. The web view itself lives in
 * MinoLin.orchestrator.dialogWebView, so this activity detaches it before adding it, destroys it
 * only on a real close, and reuses it when a saved-state restore flag marks a recreation. State
 * messages from the orchestrator close the dialog, switch the back-key mode or trigger a resize,
 * and the closing paths tell the orchestrator page through closeDialog().
 */
package com.minolin.tapsdk.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.minolin.tapresearchkotlinsdk.R
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.ActivityUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.TapErrorCodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The dialog is built from onCreate through openDialog and createDialog; restore, the two
 * configurations and backButtonState are shared by the lifecycle callbacks below, which choose
 * between dismissing (state kept) and cancelling (closed and reported).
 */
@Suppress("detekt.WildcardImport")
class TRDialogActivity : Activity() {
    private val TAG = "TRLog_DA"

    /**
     * lateinit; cancel and onDestroy check isInitialized before touching it.
     */
    private lateinit var dialog: Dialog
    /**
     * Null until decoded in onCreate; the cancel listener resets both, so a refresh after a cancel
     * takes the missing-configuration path.
     */
    private var portraitConfiguration: TRConfiguration? = null
    private var landscapeConfiguration: TRConfiguration? = null
    /**
     * True between onSaveInstanceState and the next onCreate or onResume; while true, onDestroy
     * dismisses instead of cancelling and keeps the shared web view alive.
     */
    private var restore = false
    /**
     * -1 means no earlier height; any other value is used as the height on refreshes and anchors
     * the dialog at the bottom.
     */
    internal var dialogPreviousHeight = -1
    /**
     * Set to ShowCloseButton in configureWebViewCallback, which createDialog calls before the
     * back-key listener can fire.
     */
    private lateinit var backButtonState: TRWebViewState
    /**
     * ignoreUnknownKeys lets the configuration JSON carry fields TRConfiguration does not declare
     * without failing the decode.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            allowStructuredMapKeys = true
            prettyPrint = true
            useArrayPolymorphism = false
        }
    /**
     * No-op placeholder until onCreate installs a logging callback or the one from MinoLin.
     */
    private var errorCallback: TRErrorCallback = TRErrorCallback { }

    internal var doAnimation: Boolean = true

    /**
     * Cancelling a showing dialog also runs its cancel listener, which sends closeDialog() and
     * clears the configurations; the activity finishes whether or not a dialog existed.
     */
    private fun cancel() {
        if (this::dialog.isInitialized && dialog.isShowing) {
            dialog.cancel()
            LogUtils.internal(TAG, "cancel dialog and invisible activity")
        }
        finish()
    }

    /**
     * Horizontal scroll bars are always on; vertical ones only when webview.scrolling is exactly
     * 1, so a null configuration hides them. The returned match-parent params make the view fill
     * the dialog content.
     */
    private fun configureWebView(
        webView: WebView,
        configuration: TRConfiguration?,
    ): ViewGroup.LayoutParams {
        webView.isHorizontalScrollBarEnabled = true
        val showScrollBar =
            configuration?.webview?.scrolling == 1
        webView.isVerticalScrollBarEnabled = showScrollBar
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return webView.layoutParams
    }

    // handle webViewState changes reported by the orchestrator
    private fun configureWebViewCallback(dialog: Dialog) {
        // Each new dialog starts in close-button mode until the orchestrator reports
        // ShowAbandonButton.
        backButtonState = TRWebViewState.ShowCloseButton
        MinoLin.setOrchestratorWebViewCallback { webViewState ->
            when (webViewState) {
                is TRWebViewState.CloseWebView -> {
                    cancel()
                }

                TRWebViewState.ShowAbandonButton, TRWebViewState.ShowCloseButton -> {
                    backButtonState = webViewState
                }

                is TRWebViewState.UpdateWebViewDimensions -> {
                    // The resize is posted to the main dispatcher so window attributes are changed
                    // on the main thread whatever thread delivers the state.
                    CoroutineScope(Dispatchers.Main).launch {
                        refreshDialogDimensions(dialog, errorCallback)
                    }
                }

                else -> {
                    LogUtils.internal(TAG, "configureWebViewCallback webViewState: $webViewState")
                }
            }
        }
    }

    /**
     * Converts a dp value to whole pixels with the system density, truncating: 33f at density 1.5
     * gives 49.5 and so 49. A null coordinate returns null so callers can pick their own default.
     */
    internal fun withDensityForCoordinates(coord: Float?): Int? {
        val density = Resources.getSystem().displayMetrics.density
        return coord?.let { (coord * density).toInt() }
    }

    /**
     * Builds the dialog in a fixed order: the state callback must set backButtonState before the
     * key listener can read it, and the web view must be added before setDialogDimensions, which
     * is what shows the dialog. With a null configuration setDialogDimensions returns without
     * showing, and the check below reports the error and finishes the activity.
     */
    private fun createDialog(
        errorCallback: TRErrorCallback,
        configuration: TRConfiguration?,
    ) {
        dialog = Dialog(this)

        val webView = initWebView()

        configureWebViewCallback(dialog)
        setDialogOnBackPressed(dialog, configuration)
        dialog.addContentView(
            webView,
            configureWebView(webView, configuration),
        )
        setDialogDimensions(dialog, configuration, errorCallback, false)

        // Only allowsTouchPassthrough == 1 lets a touch outside cancel the dialog; any other value
        // or a missing view section keeps it open.
        dialog.setCanceledOnTouchOutside(configuration?.view?.allowsTouchPassthrough == 1)

        // Runs when the dialog is cancelled, as by cancel(), a touch outside or onDestroy without
        // restore, but not when it is dismissed, so rotations and recreations keep both
        // configurations.
        dialog.setOnCancelListener {
            MinoLin.orchestrator?.evaluateJavascript("closeDialog()")

            portraitConfiguration = null
            landscapeConfiguration = null
        }

        if (configuration == null) {
            onDialogConfigError(errorCallback)
            return
        }

        // Runs after setDialogDimensions has shown the dialog, so this animation style replaces
        // style b written into the window attributes there.
        dialog.window?.apply {
            setWindowAnimations(R.style.a)
            setDimAmount(0.0F) // no dimming behind the dialog
        }
    }

    /**
     * Clears the orchestrator's reference even when destroy() throws, so the next
     * initContentWebView builds a fresh view.
     */
    private fun destroyWebView() {
        MinoLin.orchestrator?.dialogWebView?.let { webView ->
            try {
                webView.destroy()
                LogUtils.internal(TAG, "destroyWebView(). destroyed webView")
            } catch (e: Exception) {
                LogUtils.internal(TAG, "destroyWebView(). did not destroy webView: $e")
            }
        }
        MinoLin.orchestrator?.dialogWebView = null
    }

    /**
     * A view can have only one parent, so the shared web view is removed from any earlier dialog
     * before it is added again; with no parent the cast fails and the exception is only logged.
     */
    private fun detachWebView() {
        MinoLin.orchestrator?.dialogWebView?.let { webView ->
            try {
                (webView.parent as ViewGroup).removeView(webView)
                LogUtils.internal(TAG, "detachWebView(). removed global webView from parent")
            } catch (e: Exception) {
                LogUtils.internal(TAG, "detachWebView(). global webView does not have parent (ok)")
            }
        }
    }

    /**
     * Zero animation resources turn off the open or close transition; from API 34 the per-type
     * override is used, and older versions fall back to overridePendingTransition.
     */
    private fun disableTransitionAnimation(overrideType: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(overrideType, 0, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * The eight radii are x/y pairs for the four corners, each 20 pixels, around a transparent
     * fill.
     */
    private fun getRoundedCornerDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = FloatArray(8) { 20f } // Adjust the radius as needed
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    /**
     * Reuses the saved web view once after a recreation and clears the flag; otherwise a new one
     * is built with cancel as its failure action.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(): WebView {
        detachWebView()

        if (restore) {
            restore = false
            return MinoLin.orchestrator?.dialogWebView!!
        }

        return initContentWebView(::cancel)
    }

    /**
     * Closes the orchestrator page's dialog, reports MISSING_ATTRIBUTE through the callback and
     * finishes the activity.
     */
    private fun onDialogConfigError(errorCallback: TRErrorCallback) {
        MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
        errorCallback.onMinoLinDidError(
            TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()),
        )
        cancel()
    }

    /**
     * Any orientation other than portrait, including undefined, uses the landscape configuration.
     */
    private fun openDialog() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            createDialog(errorCallback, portraitConfiguration)
        } else {
            createDialog(errorCallback, landscapeConfiguration)
        }
    }

    /**
     * Same orientation choice as openDialog, but as a refresh a null configuration ends the
     * activity through onDialogConfigError.
     */
    private fun refreshDialogDimensions(
        dialog: Dialog,
        errorCallback: TRErrorCallback,
    ) {
        val configuration =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitConfiguration
            } else {
                landscapeConfiguration
            }
        setDialogDimensions(dialog, configuration, errorCallback, true)
    }

    /**
     * Starts from a copy of the current window attributes so unrelated ones survive, then sets
     * gravity, size and offset. Width and height are both required; if either is missing,
     * MISSING_ATTRIBUTE is reported and the dialog is not shown. Example at density 2: a frame of
     * width 320, height 480, x 20, y 40 gives a 640 by 960 window placed 40 right and 80 down from
     * the top-left; a missing x or y becomes 0.
     */
    private fun setDialogDimensions(
        dialog: Dialog,
        configuration: TRConfiguration?,
        errorCallback: TRErrorCallback,
        isRefresh: Boolean,
    ) {
        if (configuration == null) {
            // On the first layout a null configuration returns quietly because createDialog
            // reports it itself.
            if (isRefresh) {
                onDialogConfigError(errorCallback)
            }
            return
        }
        val frame = configuration.webview?.frame
        val window = dialog.window
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window?.attributes)
        layoutParams.windowAnimations = R.style.b
        // a refresh that keeps an earlier height anchors the dialog at the bottom
        layoutParams.gravity =
            if (dialogPreviousHeight != -1 && isRefresh) Gravity.BOTTOM or Gravity.START else Gravity.TOP or Gravity.START
        if (frame?.width != null) {
            layoutParams.width = withDensityForCoordinates(frame.width)!!
            if (frame.height != null) {
                layoutParams.height =
                    if (dialogPreviousHeight == -1 || !isRefresh) {
                        withDensityForCoordinates(frame.height)!!
                    } else {
                        dialogPreviousHeight
                    }
                // With TOP and START gravity, x and y are offsets from the left and top edges;
                // with BOTTOM, y is measured up from the bottom edge.
                layoutParams.x = withDensityForCoordinates(frame.x) ?: 0
                layoutParams.y = withDensityForCoordinates(frame.y) ?: 0
                window?.let {
                    it.attributes = layoutParams
                    it.setBackgroundDrawable(getRoundedCornerDrawable())
                }
                // Shown only after the attributes are set, so it first appears at its configured
                // size; this also re-shows the dialog after onConfigurationChanged dismisses it.
                dialog.show()
                LogUtils.internal(TAG, "dialog.show()")
            } else {
                errorCallback.onMinoLinDidError(
                    TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()),
                )
            }
        } else {
            errorCallback.onMinoLinDidError(
                TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()),
            )
        }
    }

    // if back button is pressed when webView is abandonable present alert
    private fun setDialogOnBackPressed(
        dialog: Dialog,
        configuration: TRConfiguration?,
    ) {
        // Acting on ACTION_UP only and returning true for it keeps the dialog's own Back handling
        // from cancelling as well; ACTION_DOWN and other keys return false and pass on. The
        // abandon prompt uses the configuration captured here, even after a refresh switches
        // orientation.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (backButtonState == TRWebViewState.ShowCloseButton) {
                    cancel()
                    MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
                } else {
                    showAbandonDialog(TAG, configuration, ::cancel)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs when the system delivers a configuration change to this activity instead of recreating
     * it. Dismissing rather than cancelling skips the cancel listener, so no closeDialog() is sent
     * and both configurations survive; the refresh then shows the same dialog with the new
     * orientation's configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (this::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        LogUtils.internal(TAG, "onConfigurationChanged new -> ${if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"}")
        refreshDialogDimensions(dialog, errorCallback)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.allowShowFromLockscreen(TAG, this)

        savedInstanceState?.let {
            restore = it.getBoolean("restore", false)
        }

        LogUtils.internal(
            TAG,
            "onCreate " +
                "sdkState: ${MinoLin.sdkState()}  " +
                "orcaWebView: ${MinoLin.orchestrator?.orcaWebView}  " +
                "webViewMessage: ${MinoLin.orchestrator?.webViewMessage?.what}  " +
                "${MinoLin.orchestrator?.webViewMessage?.arg1}  " +
                "${MinoLin.orchestrator?.webViewMessage?.arg2}  " +
                "${MinoLin.orchestrator?.webViewMessage?.obj} ",
        )

        // A logging callback is the fallback; MinoLin.errorCallback replaces it when set.
        errorCallback = object : TRErrorCallback {
            override fun onMinoLinDidError(err: TRError) {
                LogUtils.internal(TAG, "error: $err")
            }
        }

        MinoLin.errorCallback?.let {
            errorCallback = it
        }

        intent.extras?.let { bundle ->
            bundle.getString("portraitConfiguration")?.let {
                LogUtils.internal(TAG, "onCreate. portrait: $it")
                portraitConfiguration = json.decodeFromString<TRConfiguration>(it)
            }
        }

        intent.extras?.let { bundle ->
            bundle.getString("landscapeConfiguration")?.let {
                LogUtils.internal(TAG, "onCreate. landscape: $it")
                landscapeConfiguration = json.decodeFromString<TRConfiguration>(it)
            }
        }

        // Must follow the decoding above, since it reads portraitConfiguration and
        // landscapeConfiguration.
        openDialog()

        // after 2 seconds, a touch on the invisible activity's own layout closes the activity
        val layout = FrameLayout(this)
        layout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        setContentView(layout)
        layout.postDelayed(
            {
                // Skips attaching the listener if the activity was destroyed during the delay.
                if (!isDestroyed) {
                    layout.setOnTouchListener { _, _ ->
                        layout.setOnTouchListener(null)
                        // finish() leads to onDestroy, which cancels a still-showing dialog when
                        // restore is false; returning false leaves the touch unconsumed.
                        finish()
                        return@setOnTouchListener false
                    }
                }
            },
            2000, // 2 sec
        )
    }

    /**
     * With restore, dismissing keeps the cancel listener from firing and the web view alive for
     * the next onCreate; otherwise cancelling sends closeDialog() and the web view is destroyed.
     * Detaching happens in both cases so the view is not left inside this activity's dialog
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.internal(TAG, "onDestroy() restore state: $restore")
        if (this::dialog.isInitialized && dialog.isShowing) {
            LogUtils.internal(TAG, "onDestroy dialog was showing, cancel")
            if (restore) {
                dialog.dismiss()
            } else {
                dialog.cancel()
            }
        }
        detachWebView()
        if (!restore) destroyWebView()
    }

    override fun onPause() {
        LogUtils.internal(TAG, "onPause()")
        super.onPause()
        disableTransitionAnimation(OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onResume() {
        LogUtils.internal(TAG, "onResume()")
        super.onResume()
        disableTransitionAnimation(OVERRIDE_TRANSITION_OPEN)
        // Back from the background without being recreated: a later close destroys as usual.
        restore = false

        // Without the orchestrator or its dialog web view there is nothing to show, so the
        // activity finishes.
        if (MinoLin.orchestrator == null || MinoLin.orchestrator?.dialogWebView == null) {
            LogUtils.e(TAG, "onResume() orchestrator null.  exit survey wall.")
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.internal(TAG, "onSaveInstanceState()")
        // Marks that the next onCreate should reuse the existing dialogWebView instead of building
        // a new one; onDestroy also reads this flag to keep the web view alive across the
        // recreation, and onResume clears it when the activity comes back without one.
        outState.putBoolean("restore", true)
        restore = true
    }
}

/**
 * Creates the content web view and hands it the pending window message; TRWebViewActivity shares
 * it. A legal link opens TRSimpleWebView, and cancel closes the activity when the message is not
 * in the expected form.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun Activity.initContentWebView(cancel: () -> Unit): WebView {
    // The pending window message is read before any view exists and is used only when an
    // orchestrator is present.
    val webViewMessage = MinoLin.childWebViewMessage()

    MinoLin.orchestrator?.let { orchestrator ->
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A transparent background lets the rounded, transparent window drawable show at the
        // corners.
        webView.setBackgroundColor(Color.TRANSPARENT)

        // WebView.WebViewTransport is Android's handoff for a newly opened window: setting its
        // webView and sending the message delivers this view to the opener that asked for it.
        webViewMessage?.let { wvMessage ->
            wvMessage.obj?.let { webViewTransport ->

                try {
                    (webViewTransport as WebView.WebViewTransport).webView = webView
                    wvMessage.sendToTarget()
                } catch (ignore: Throwable) {
                    cancel()
                }
            }
        }

        webView.webViewClient =
            object : WebViewClient() {
                private fun startActivityForUrl(
                    view: WebView?,
                    url: Uri,
                ) {
                    // The legal page opens in TRSimpleWebView as a new task instead of inside this
                    // view.
                    val intent = Intent(this@initContentWebView, TRSimpleWebView::class.java)
                    intent.data = url
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@initContentWebView.startActivity(intent)
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    sendNavigationMessage(view, null)
                }

                // onReceivedError can fire for subresources as well as the main page, so one load
                // can send several redirect messages, each carrying the page URL from view.url
                // rather than the failed request's URL.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    sendNavigationMessage(view, error)
                }

                // Null values reach the script as the text null: a finished page with no error
                // sends handleSurveyWallRedirect('<page url>', 'null', 'null'). Each argument is
                // escaped because it sits inside single quotes.
                private fun sendNavigationMessage(
                    view: WebView?,
                    error: WebResourceError?,
                ) {
                    val status = error?.errorCode
                    val desc = error?.description
                    val js = "handleSurveyWallRedirect('${escapeForJsString(view?.url)}', '${escapeForJsString(desc)}', '${escapeForJsString(status)}')"
                    MinoLin.orchestrator?.evaluateJavascript(js)
                }

                // The legal check is a substring match, so the prefix also matches inside a longer
                // URL; such links return true and stay out of this view. Other valid URLs are
                // loaded explicitly, and anything else is left to the WebView by returning false.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    val url = request.url.toString()

                    return when {
                        url.contains("https://www.minolin.com/legal/") -> {
                            startActivityForUrl(view, request.url)
                            true
                        }
                        URLUtil.isValidUrl(url) -> {
                            view.loadUrl(url)
                            false
                        }
                        else -> {
                            false
                        }
                    }
                }
            }

        // Stored on the orchestrator so detachWebView, destroyWebView and a restored initWebView
        // all find the same view.
        orchestrator.dialogWebView = webView
    }

    return MinoLin.orchestrator?.dialogWebView!!
}

/**
 * The abandon prompt shown when Back is pressed on abandonable content; TRWebViewActivity shares it.
 */
internal fun Activity.showAbandonDialog(tag: String, configuration: TRConfiguration?, cancel: () -> Unit) {
    // A null configuration leaves the title, message and button labels null.
    val builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog)
    val abandonNavItem = configuration?.navigationBar?.abandonNavItem

    builder.setTitle(abandonNavItem?.title)
    builder.setMessage(abandonNavItem?.abandonModal?.message)
    builder.setPositiveButton(abandonNavItem?.abandonModal?.actionTitle) { _, _ ->
        MinoLin.orchestrator?.evaluateJavascript("abandonSurvey()")
    }
    // Declining runs the caller's cancel; for TRDialogActivity that closes the dialog and finishes
    // the activity.
    builder.setNegativeButton(abandonNavItem?.abandonModal?.dismissTitle) { _, _ -> cancel() }
    val alert = builder.create()
    alert.show()

    // the background color is taken from the navigation bar
    configuration?.navigationBar?.let { nb ->
        try {
            // A missing or unparseable navigationBar.backgroundColor throws here, is only logged,
            // and the alert keeps the theme background.
            alert.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(nb.backgroundColor)))
        } catch (e: Exception) {
            LogUtils.e(tag, "showAbandonDialog() could not set background drawable: $e")
        }
    }
}

/**
 * Keeps a value inside a single-quoted JavaScript string literal of a script sent to the page.
 */
internal fun escapeForJsString(value: Any?) =
    value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
