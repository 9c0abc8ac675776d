/*
 * Acts as the single entry point of the SDK: it takes host-app calls, keeps the shared SDK state
 * in its fields and turns most requests into JavaScript run by the orchestrator, which hosts the
 * WebViews. Initialize moves work to the main thread, sets the state to initializing, registers
 * one lifecycle observer and then either builds the orchestrator or swaps its callbacks. When the
 * page hands back a presentation configuration JSON, presentationCallback parses it and, after a
 * short delay, starts either the full WebView activity or the dialog activity. This object itself
 * only ever sets the state to initializing or not_started_yet; the same holder is shared with the
 * orchestrator. quitAndCleanup destroys the WebViews and resets every field, so a later initialize
 * takes the full path again.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ProcessLifecycleOwner
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.OfferEventConfiguration
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.TapErrorCodes
import com.minolin.tapsdk.webview.TRDialogActivity
import com.minolin.tapsdk.webview.TROrchestrator
import com.minolin.tapsdk.webview.TRWebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

object MinoLin {

    /**
     * Application context captured by initialize; it is the source and starter of both activity
     * intents and is needed to unregister lifecycle callbacks, so cleanup clears it last.
     */
    private var application: Context? = null
    /**
     * Set by initialize and setUserIdentifier and reset to empty by cleanup; sendUserAttributes
     * refuses to run while it is empty.
     */
    internal var userIdentifier: String = ""

    //OFFER STATE VALUES
    private var portraitConfiguration: TRConfiguration? = null
    /**
     * Filled only when the presentation JSON has no webview section; these two are then serialized
     * into the dialog activity's extras.
     */
    private var landscapeConfiguration: TRConfiguration? = null
    /**
     * Raw JSON of the latest presentation, passed unchanged to TRWebViewActivity.
     */
    private var configurationString = ""

    private var currentOfferConfiguration: TRConfiguration? = null
    /**
     * Replaced by configure and by every showContentForPlacement, so errors reach whichever caller
     * set it most recently.
     */
    internal var errorCallback: TRErrorCallback? = null

    /**
     * This object only resets it to false; the manual-init coroutine polls it until it becomes
     * true or the wait times out.
     */
    internal var orcaCanRespond: Boolean = false

    /**
     * One instance serves as both activity lifecycle callbacks and process lifecycle observer, and
     * the same instance must be passed when removing it.
     */
    private val lifecycleObserver = TRAppLifecycleObserver()
    /**
     * Built once by configure and reused across repeated initialize calls; while null, every
     * orchestrator call below is silently skipped.
     */
    internal var orchestrator: TROrchestrator? = null

    /**
     * Unknown keys are ignored so extra fields in the page's JSON do not fail decoding; the
     * discriminator key names the subtype for polymorphic classes.
     */
    internal val json = Json {
        classDiscriminator = "##type"
        ignoreUnknownKeys = true
    }

    internal var initOptions: TapInitOptions? = null

    internal var securityHashes: MutableMap<String, SecurityHash> = LinkedHashMap()

    /**
     * Passed into the orchestrator, so both read and write the same state.
     */
    private val sdkStateHolder = SdkStateHolder()

    //region Externally facing functions

    /**
     * Tells you whether the given placement can be shown to the user.
     * @param tag A string identifying the placement
     * @param errorCallback A callback invoked should an error occur
     */
    fun canShowContentForPlacement(tag: String, errorCallback: TRErrorCallback): Boolean {
        // Checks run in order of state, connectivity, then placement; the first failing check
        // reports one error and returns false.
        if (sdkState() != SdkState.initialized) {
            TapErrorCodes.NOT_INITIALIZED.let { error ->
                errorCallback.onMinoLinDidError(
                    TRError(
                        error.code,
                        "${error.errorMessage()} -> [${sdkState()}]"
                    )
                )
                LogUtils.e(TAG_TRLOG, "canShowContentForPlacement: SDK Not Initialized -> [${sdkState()}]")
            }
            return false
        }

        // Connectivity is tested only when the orchestrator's WebView has a context; otherwise
        // this check is skipped and the placement lookup decides.
        orchestrator?.orcaWebView?.context?.applicationContext?.let { context ->
            if (!isOnline(context)) {
                TapErrorCodes.NETWORK_ERROR.let { error ->
                    errorCallback.onMinoLinDidError(TRError(error.code, error.errorMessage()))
                    LogUtils.e(TAG_TRLOG, "canShowContentForPlacement: No internet connection")
                }
                return false
            }
        }

        // The lookup returns a placement that may carry an error; any non-null error rejects the
        // tag.
        val placement = PlacementStorage.getPlacementByTag(tag)
        placement.error?.let {
            errorCallback.onMinoLinDidError(it)
            LogUtils.e(TAG_TRLOG, "canShowContentForPlacement: ${placement.error}")
            return false
        }

        return true
    }

    /**
     * Returns the pending child WebView message of the orchestrator, if any.
     */
    internal fun childWebViewMessage(): Message? {
        return orchestrator?.webViewMessage
    }

    /**
     * Initializes the SDK. When called off the main thread, initialization is posted to the main thread.
     */
    fun initialize(
        apiToken: String,
        userIdentifier: String,
        activity: Activity,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqDataCallback: TRQQDataCallback? = null,
        initOptions: TapInitOptions? = null
    ) {
        // Stored before the thread check, so it is set even when the rest of initialization is
        // posted.
        application = activity.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initializeOnMainThread(
                apiToken,
                userIdentifier,
                activity,
                rewardCallback,
                errorCallback,
                sdkReadyCallback,
                qqDataCallback,
                initOptions
            )
        } else {
            // An off-main caller returns at once; the state stays unchanged until this coroutine
            // runs on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                initializeOnMainThread(
                    apiToken,
                    userIdentifier,
                    activity,
                    rewardCallback,
                    errorCallback,
                    sdkReadyCallback,
                    qqDataCallback,
                    initOptions
                )
            }
        }
    }

    private fun initializeOnMainThread(
        apiToken: String?,
        userIdentifier: String,
        context: Context,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqCallback: TRQQDataCallback? = null,
        options: TapInitOptions? = null
    ) {

        // Options and identifier are overwritten on every call, even when the SDK is already
        // initialized or initializing.
        initOptions = options
        this.userIdentifier = userIdentifier

        when (sdkState()) {
            SdkState.initialized -> {
                LogUtils.internal(TAG_TRLOG, "Already initialized.")
                // Reports ready straight away; configure below still runs and rewires the
                // orchestrator's callbacks.
                sdkReadyCallback.onMinoLinSdkReady()
            }

            SdkState.initializing -> {
                LogUtils.internal(TAG_TRLOG, "Initialization already in progress..")
            }

            else -> {
                LogUtils.internal(TAG_TRLOG, "Initializing MinoLin SDK..")

                // Set before the observers are registered, so a second call made before
                // initialization finishes lands in the initializing branch.
                sdkStateHolder.state = SdkState.initializing

                // A failed registration is logged rather than thrown, so initialization carries on
                // without the observer.
                try {
                    (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                        lifecycleObserver
                    )
                } catch (e: Exception) {
                    LogUtils.internal(
                        TAG_TRLOG,
                        "Could not register ActivityLifecycleCallbacks: $e"
                    )
                }

                try {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                } catch (e: Exception) {
                    LogUtils.internal(
                        TAG_TRLOG,
                        "Could not addObserver to ProcessLifecycleOwner: $e"
                    )
                }

                // Manual init: the page waits for the user attributes before it initializes.
                if (options?.userAttributes != null) {
                    // After at most 20 seconds the attributes are sent whether or not
                    // orcaCanRespond became true.
                    CoroutineScope(Dispatchers.Main).launch {
                        waitUntilOrcaCanRespond()
                        runManualInitialization()
                    }
                }
            }
        }

        // Reached in all three states: the first call creates the orchestrator, later calls only
        // replace its callbacks.
        configure(
            apiToken,
            userIdentifier,
            context.applicationContext,
            rewardCallback,
            errorCallback,
            sdkReadyCallback,
            qqCallback,
        )
    }

    /**
     * Destroys the SDK's WebViews and resets its state.
     * @return Unit
     */
    fun quitAndCleanup() {
        errorCallback = null

        // Each WebView is destroyed before the reference to the orchestrator is dropped.
        orchestrator?.dialogWebView?.destroy()
        orchestrator?.surveyWebView?.destroy()
        orchestrator?.orcaWebView?.destroy()

        orchestrator = null

        // Returning to not_started_yet makes the next initialize take the full registration path.
        sdkStateHolder.state = SdkState.not_started_yet

        initOptions = null
        currentPlacement = null

        currentOfferConfiguration = null
        configurationString = ""

        portraitConfiguration = null
        landscapeConfiguration = null

        orcaCanRespond = false

        userIdentifier = ""

        // Both removals share one try, so an exception in the first, such as a failed cast when no
        // context was stored, skips the second.
        try {
            (application?.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                lifecycleObserver
            )
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        } catch (e: Exception) {
            LogUtils.internal(
                TAG_TRLOG,
                "Could not unregister activity lifecycle callbacks: $e"
            )
        }

        // Cleared only after the unregister step above, which reads it.
        application = null

    }


    /**
     * Sends the user attributes passed into TapInitOptions.
     * @return Unit
     */
    internal fun runManualInitialization() {
        if (initOptions?.userAttributes != null) {
            val userAttributesJson: JSONObject? =
                initOptions?.userAttributes?.let { JSONObject(it) }
            // The attributes become JSON text, which is then quoted again so the script receives a
            // string literal; a map of level to 3 becomes "{\"level\":3}". The flag falls back to
            // false when no options are set.
            val parsedData = JSONObject.quote(userAttributesJson.toString())
            LogUtils.d(TAG_TRLOG, "Sending user attributes: $userAttributesJson")

            orchestrator?.evaluateJavascript("sendUserAttributes($parsedData, ${initOptions?.clearPreviousAttributes ?: false})")
        }
    }

    /**
     * Does nothing while no orchestrator exists.
     */
    internal fun setOrchestratorWebViewCallback(callback: (TRWebViewState) -> Unit) {
        orchestrator?.webViewCallback = callback
    }

    /**
     * Sends user attributes.
     * @param userAttributes
     * @param clearPreviousAttributes defaults to false
     * @param errorCallback
     */
    fun sendUserAttributes(
        userAttributes: HashMap<String, Any>,
        clearPreviousAttributes: Boolean? = false,
        errorCallback: TRErrorCallback
    ) {
        // While the identifier is empty, the call reports MISSING_USER_IDENTIFIER and sends
        // nothing.
        val userAttributesJson = JSONObject(userAttributes)
        if (userIdentifier.isEmpty()) {
            TapErrorCodes.MISSING_USER_IDENTIFIER.also {
                LogUtils.e(TAG_TRLOG, it.errorMessage())
                errorCallback.onMinoLinDidError(
                    TRError(errorCode = it.code, message = it.errorMessage())
                )
                return
            }
        }

        val parsedData = JSONObject.quote(userAttributesJson.toString())
        LogUtils.d(TAG_TRLOG, "Sending user attributes: $userAttributesJson")

        // The flag is inserted through its text form, so a null value appears as null in the
        // script.
        CoroutineScope(Dispatchers.IO).launch {
            orchestrator?.evaluateJavascript("sendUserAttributes($parsedData, $clearPreviousAttributes)")
        }
    }

    /**
     * Sets the user identifier.
     * @param userIdentifier  The user given identifier to be associated with the user interacting with the SDK, in case you need to match MinoLin activity with your system data.
     * @return Unit
     */
    fun setUserIdentifier(userIdentifier: String) {
        // Stored before the script runs, so later sendUserAttributes calls pass the identifier
        // check even when no orchestrator exists.
        this.userIdentifier = userIdentifier

        CoroutineScope(Dispatchers.IO).launch {
            orchestrator?.evaluateJavascript("setUserIdentifier(${JSONObject.quote(userIdentifier)})")
        }
    }

    /**
     * The application argument is not used; the call goes straight to the overload below.
     */
    fun showContentForPlacement(
        tag: String,
        application: Application,
        contentCallback: TRContentCallback? = null,
        customParams: HashMap<String, Any>? = null,
        errorCallback: TRErrorCallback,
    ) {
        showContentForPlacement(
            tag,
            contentCallback,
            customParams,
            errorCallback,
        )
    }

    /**
     * Initiates the presentation of content for a given placement.
     * The SDK first checks whether the placement can be shown.
     * @param tag The unique placement identifier given to a placement
     * @param placementCallback Optional callback to receive messages about the state of the content
     * @param errorCallback Callback invoked should an error occur
     * @param customParams Custom parameters to be passed to the content
     * @return Unit
     */
    fun showContentForPlacement(
        tag: String,
        placementCallback: TRContentCallback? = null,
        customParams: HashMap<String, Any>? = null,
        errorCallback: TRErrorCallback,
    ) {
        // canShowContentForPlacement has already reported the reason through errorCallback.
        if (!canShowContentForPlacement(tag, errorCallback)) {
            return
        }

        // The error and content callbacks are swapped for this request before the script is run.
        MinoLin.errorCallback = errorCallback

        orchestrator?.contentCallback = placementCallback

        // The placement is kept in currentPlacement until the next show or cleanup.
        currentPlacement = PlacementStorage.getPlacementByTag(tag)

        // Without customParams the value is an empty string, so tag banner yields
        // showContentForPlacement("banner", ""); a map of a to 1 yields "{\"a\":1}" as the second
        // argument.
        val params = customParams?.let { JSONObject(it) } ?: ""
        // Quote the values as string literals so they stay inside the JavaScript strings
        val escapedTag = JSONObject.quote(tag)
        val escapedParams = JSONObject.quote(params.toString())
        orchestrator?.evaluateJavascript("showContentForPlacement($escapedTag, $escapedParams)")
    }

    //endregion

    //region Internal functions

    private fun configure(
        apiToken: String?,
        userIdentifier: String,
        application: Context,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqCallback: TRQQDataCallback? = null,
    ) {
        // isManualInit reads initOptions, which initializeOnMainThread sets before calling this.
        if (orchestrator == null) {
            orchestrator = TROrchestrator(
                apiToken = apiToken.orEmpty(),
                userIdentifier = userIdentifier,
                applicationContext = application,
                // The page hands over the presentation configuration JSON.
                presentationCallback = { presentationCallback(it) },
                rewardCallback = rewardCallback,
                sdkReadyCallback = sdkReadyCallback,
                errorCallback = errorCallback,
                tapDataCallback = qqCallback,
                isManualInit = initOptions?.userAttributes != null,
                sdkStateHolder = sdkStateHolder
            )
        } else {
            // Safe to dereference because the null check above runs in the same main-thread call.
            orchestrator!!.resetCallbacks(
                presentationCallback = { presentationCallback(it) },
                rewardCallback = rewardCallback,
                sdkReadyCallback = sdkReadyCallback,
                errorCallback = errorCallback,
                tapDataCallback = qqCallback,
            )
        }
        this.errorCallback = errorCallback
    }


    /**
     * After a 100 ms delay, an available AppCompat activity selects the full WebView activity;
     * otherwise the dialog activity is started.
     */
    private fun presentContentWithConfiguration() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)

            TRGDPRActivityContext.getAppCompatActivity()?.let {
                startTRWebViewActivity()
            } ?: startDialogActivity()
        }
    }

    private fun startTRWebViewActivity() {
        val intent: Intent = Intent(application, TRWebViewActivity::class.java).apply {
            putExtra("configuration", configurationString)
            // Needed because the activity is started from an application context rather than from
            // an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        application?.startActivity(intent)
    }

    private fun startDialogActivity() {
        val intent: Intent = Intent(application, TRDialogActivity::class.java).apply {
            // Each orientation extra is added only when that configuration was parsed.
            portraitConfiguration?.let {
                putExtra(
                    "portraitConfiguration",
                    json.encodeToString(it)
                )
            }
            landscapeConfiguration?.let {
                putExtra(
                    "landscapeConfiguration",
                    json.encodeToString(it)
                )
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        application?.startActivity(intent)
    }


    /**
     * Both orientations are cleared first, so values from an earlier presentation cannot carry
     * over.
     */
    private fun presentationCallback(configurationJson: String) {
        portraitConfiguration = null
        landscapeConfiguration = null

        configurationString = configurationJson
        // Malformed JSON makes decoding throw, and nothing is presented.
        currentOfferConfiguration = json.decodeFromString<TRConfiguration>(configurationJson)

        val offerEventConfiguration: OfferEventConfiguration? =
            if (currentOfferConfiguration?.webview == null) {
                json.decodeFromString<OfferEventConfiguration>(configurationString)
            } else {
                null
            }

        if (offerEventConfiguration != null) {
            offerEventConfiguration.portrait?.let { portraitConfiguration = it }
            offerEventConfiguration.landscape?.let { landscapeConfiguration = it }
        }

        presentContentWithConfiguration()
    }

    // Polls every 100 ms, for at most 20 seconds, until orca can respond
    private suspend fun waitUntilOrcaCanRespond() {
        // 20000 / 100 allows at most 200 polls; the logged remainder is 0 on timeout and otherwise
        // the milliseconds still left.
        var timer = 20000

        while (timer > 0 && !orcaCanRespond) {
            delay(100)
            timer -= 100
        }

        LogUtils.internal(
            TAG_TRLOG,
            "orcaCanRespond: $orcaCanRespond. $timer millis was remaining to wait."
        )
    }

    /**
     * Returns false when there is no active network or when that network lacks the internet
     * capability.
     */
    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    //endregion

    //region Unity Functions

    internal var currentPlacement: TRPlacement? = null

    /**
     * Helper function to determine if project was built from unity
     * @return Boolean
     */
    internal fun wasBuiltWithUnity(): Boolean {
        // Detects Unity by checking whether its player class can be loaded by name.
        return try {
            Class.forName("com.unity3d.player.UnityPlayer")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    //endregion
    internal fun sdkState(): SdkState = sdkStateHolder.state
}
