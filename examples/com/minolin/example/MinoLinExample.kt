// An app using the MinoLin SDK, run in Robolectric with the orca page stand-in:
//     mvn -B -q -Pexamples test -Dtest=MinoLinExample
package com.minolin.example

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.webview.TRDialogActivity
import orca.OrcaPage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Drives the SDK end to end in a single test: it starts the host activity, checks two placements,
 * shows one and dismisses it with Back, then sends attributes and a new identifier, and quits.
 */
@RunWith(RobolectricTestRunner::class)
class MinoLinExample {
    /** The app's activity: it starts the SDK as it is created. */
    class HostActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The ready callback sets the companion flag that run() gives page.serve as its
            // condition. The reward and error callbacks only print.
            MinoLin.initialize(
                apiToken = "example-token",
                userIdentifier = "player-42",
                activity = this,
                rewardCallback = { println("reward: $it") },
                errorCallback = { println("error: $it") },
                sdkReadyCallback = {
                    ready = true
                    println("ready")
                },
            )
        }
    }

    /**
     * Prints each show and dismiss, so the output records when the placement's content opened and
     * closed.
     */
    private val content = object : TRContentCallback {
        override fun onMinoLinContentShown(placementTag: String) = println("content shown: $placementTag")
        override fun onMinoLinContentDismissed(placementTag: String) = println("content dismissed: $placementTag")
    }

    @Test
    fun run() {
        // The device is online.
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        // A new shadow capabilities object starts empty. Adding NET_CAPABILITY_INTERNET and
        // attaching it to the active network makes that network report internet access.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val page = OrcaPage()
        // setup() runs create through resume, so onCreate calls MinoLin.initialize here.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        page.serve { ready }

        // MinoLinTest shows survey-wall passing this check and capped failing with code 1001, so
        // the printout shows one true and one false.
        for (tag in listOf("survey-wall", "capped")) {
            println("canShowContentForPlacement($tag): " + MinoLin.canShowContentForPlacement(tag) { println("error: $it") })
        }

        MinoLin.showContentForPlacement("survey-wall", content, null) { println("error: $it") }
        val device = shadowOf(application)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        page.serve { device.peekNextStartedActivity() != null }
        // Robolectric records started activities without launching them, so the intent is taken
        // here and the activity is built by hand below.
        val intent = device.nextStartedActivity
        println("presentation activity started: ${intent.component?.className}")

        // The device starts the activity; the user reads the content and presses Back.
        Robolectric.buildActivity(TRDialogActivity::class.java, intent).setup()
        println("dialog showing: ${ShadowDialog.getLatestDialog().isShowing}")
        println("content loaded: ${shadowOf(MinoLin.orchestrator!!.dialogWebView).lastLoadedUrl}")
        // Only an ACTION_UP Back event is dispatched to the dialog. The page is then served until
        // it has received the closeDialog() script.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        page.serve { "closeDialog()" in page.scripts }

        // The attributes here and the identifier below are each followed by serving the page until
        // it holds the new value, so the prints show what the page received.
        MinoLin.sendUserAttributes(hashMapOf("level" to 3), errorCallback = { println("error: $it") })
        page.serve { page.userAttributes != null }
        println("page received user attributes: ${page.userAttributes}")

        MinoLin.setUserIdentifier("player-43")
        page.serve { page.userIdentifier == "player-43" }
        println("page received user identifier: ${page.userIdentifier}")

        // MinoLinTest shows that quitAndCleanup returns the state to not_started_yet, where this
        // check returns false and reports NOT_INITIALIZED.
        MinoLin.quitAndCleanup()
        println("after quitAndCleanup, canShowContentForPlacement(survey-wall): " +
            MinoLin.canShowContentForPlacement("survey-wall") { println("error: $it") })
    }

    /**
     * ready is kept in the companion because Robolectric creates the activity instance, and run()
     * reads the flag from outside that instance.
     */
    companion object {
        var ready = false
    }
}
