package com.minolin.tapsdk

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.models.TRError
import orca.OrcaPage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A host activity that is an AppCompatActivity, for which MinoLin chooses TRWebViewActivity. */
class AppCompatHostActivity : AppCompatActivity()

/**
 * The host app's part in the tests: being online, an Activity that initializes MinoLin, callbacks
 * that record what they receive, and the orca page stand-in.
 */
class TestHost {
    val page = OrcaPage()
    val errors = mutableListOf<TRError>()
    val shown = mutableListOf<String>()
    val dismissed = mutableListOf<String>()
    /**
     * Counts ready callbacks. start compares against the count it found, so a second start waits
     * for a new callback.
     */
    var ready = 0
    /**
     * Read when initialize runs, so a change takes effect on the next initialize only.
     */
    var userIdentifier = "user-1"

    val content = object : TRContentCallback {
        override fun onMinoLinContentShown(placementTag: String) {
            shown += placementTag
        }

        override fun onMinoLinContentDismissed(placementTag: String) {
            dismissed += placementTag
        }
    }

    /**
     * Offline still has an active network; it only lacks the internet capability.
     */
    fun setOnline(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun initialize(
        activity: Activity,
        options: TapInitOptions? = null,
        rewardCallback: TRRewardCallback? = null,
        qqDataCallback: TRQQDataCallback? = null,
    ) {
        MinoLin.initialize(
            "token", userIdentifier, activity,
            rewardCallback = rewardCallback,
            errorCallback = { errors += it },
            sdkReadyCallback = { ready++ },
            qqDataCallback = qqDataCallback,
            initOptions = options
        )
    }

    /**
     * Initializes from the host activity's onCreate, as an app does, and serves the page until the
     * SDK is ready.
     */
    fun start(
        activityClass: Class<out Activity> = Activity::class.java,
        options: TapInitOptions? = null,
        rewardCallback: TRRewardCallback? = null,
        qqDataCallback: TRQQDataCallback? = null,
    ): Activity {
        setOnline(true)
        val readyBefore = ready
        // Initialize runs after create and before start and resume, so the SDK gets the activity
        // as onCreate leaves it.
        val controller = Robolectric.buildActivity(activityClass).create()
        initialize(controller.get(), options, rewardCallback, qqDataCallback)
        controller.start().resume()
        // ready > readyBefore holds only after a ready callback from this start.
        page.serve { ready > readyBefore }
        return controller.get()
    }

    /** Shows the placement and returns the presentation activity's intent that MinoLin started. */
    fun show(tag: String): Intent {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        MinoLin.showContentForPlacement(tag, content, null) { errors += it }
        // peek leaves the intent queued, so the stop test does not use it up; the next line takes
        // it off the queue.
        page.serve { application.peekNextStartedActivity() != null }
        return application.nextStartedActivity
    }
}
