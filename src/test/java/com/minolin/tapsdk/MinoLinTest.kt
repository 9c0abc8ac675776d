/*
 * Tests MinoLin's public calls against the page that TestHost exposes: initialization and
 * re-initialization, placement checks, presentation, user data and cleanup. Most tests start the
 * SDK with host.start; one builds its own activity and calls host.initialize. The page side is
 * driven by page.serve with a condition to reach, or by page.send with a message name and payload.
 * tearDown runs quitAndCleanup after each test, so no test sees the orchestrator or state left by
 * another.
 */
package com.minolin.tapsdk

import android.app.Activity
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.TapErrorCodes
import com.minolin.tapsdk.webview.TRDialogActivity
import com.minolin.tapsdk.webview.TRWebViewActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinoLinTest {
    private val host = TestHost()
    private val page = host.page

    @After
    fun tearDown() {
        // MinoLin is shared across tests, so without this a test would inherit the previous test's
        // orchestrator and state.
        MinoLin.quitAndCleanup()
    }

    @Test
    fun initializeReportsReadyOnceThePageInitializes() {
        host.start()
        // host.ready counts ready callbacks, so 1 means the callback ran once for this one
        // initialize.
        assertEquals(1, host.ready)
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        assertEquals("user-1", page.userIdentifier)
        page.serve { page.secret != null }
        assertEquals("<SDK_SECRET>", page.secret)
        assertTrue(host.errors.isEmpty())
    }

    @Test
    fun userIdentifierReachesThePageUnaltered() {
        // The ampersand, space, plus, hash and non-ASCII letter must reach the page exactly as
        // given.
        host.userIdentifier = "a&b c+d#é"
        host.start()
        assertEquals("a&b c+d#é", page.userIdentifier)
    }

    @Test
    fun secondInitializeReportsReadyAtOnceAndReplacesTheCallbacks() {
        val activity = host.start()
        val laterErrors = mutableListOf<TRError>()
        // The start left the count at 1, and this ready callback adds 10. A result of 11 shows the
        // new callback ran at once and the old one did not run again.
        MinoLin.initialize("token", "user-1", activity, errorCallback = { laterErrors += it }, sdkReadyCallback = { host.ready += 10 })
        assertEquals(11, host.ready)

        // Page errors go to the callback given last. host.errors stays empty because the first
        // error callback was replaced.
        page.send("onError", """{"error_code":7,"message":"page error"}""")
        assertEquals(listOf(TRError(7, "page error")), laterErrors)
        assertTrue(host.errors.isEmpty())
    }

    @Test
    fun failedPageLoadLeavesInitializationFailedAndTheNextInitializeLoadsAgain() {
        host.setOnline(true)
        // The first load fails, leaving initialization_failed and a single NETWORK_ERROR. The
        // second initialize on the same activity must load again and reach initialized.
        page.failNextLoad = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.initialize(activity)
        page.serve { MinoLin.sdkState() == SdkState.initialization_failed }
        assertEquals(SdkState.initialization_failed, MinoLin.sdkState())
        assertEquals(TapErrorCodes.NETWORK_ERROR.code, host.errors.single().errorCode)

        host.initialize(activity)
        page.serve { host.ready > 0 }
        assertEquals(SdkState.initialized, MinoLin.sdkState())
    }

    @Test
    fun manualInitSendsTheUserAttributesOnceThePageCanRespond() {
        // With attributes in TapInitOptions, the page already holds age 30 when start returns
        // after a single ready call.
        host.start(options = TapInitOptions(hashMapOf("age" to 30), clearPreviousAttributes = true))
        assertEquals(1, host.ready)
        assertEquals(30, page.userAttributes!!.getInt("age"))
    }

    @Test
    fun canShowContentForPlacementThatThePageReported() {
        host.start()
        assertTrue(MinoLin.canShowContentForPlacement("survey-wall") { host.errors += it })
        assertTrue(host.errors.isEmpty())
    }

    @Test
    fun canShowContentForPlacementReportsWhyNot() {
        val seen = mutableListOf<TRError>()
        // Before start, the check fails with NOT_INITIALIZED and a message ending in the current
        // state's name, -> [not_started_yet].
        assertFalse(MinoLin.canShowContentForPlacement("survey-wall") { seen += it })
        assertEquals(TapErrorCodes.NOT_INITIALIZED.code, seen.last().errorCode)
        assertTrue(seen.last().message!!.endsWith("-> [not_started_yet]"))

        host.start()
        // A placement error reported by the page is passed on as it stands, here code 1001. An
        // unknown tag gets PLACEMENT_NOT_FOUND (6).
        assertFalse(MinoLin.canShowContentForPlacement("capped") { seen += it })
        assertEquals(TRError(1001, "Placement capped for today"), seen.last())
        assertFalse(MinoLin.canShowContentForPlacement("nowhere") { seen += it })
        assertEquals(TapErrorCodes.PLACEMENT_NOT_FOUND.code, seen.last().errorCode)

        // Going offline after initialization fails the check with NETWORK_ERROR, even for
        // survey-wall, which passes while online.
        host.setOnline(false)
        assertFalse(MinoLin.canShowContentForPlacement("survey-wall") { seen += it })
        assertEquals(TapErrorCodes.NETWORK_ERROR.code, seen.last().errorCode)
    }

    @Test
    fun showContentForPlacementOpensTheDialogWithBothOrientations() {
        host.start()
        // The dialog intent carries both orientations as JSON strings; the frame widths 300 and
        // 400 tell them apart.
        val intent = host.show("survey-wall")
        assertEquals(TRDialogActivity::class.java.name, intent.component!!.className)
        assertEquals(300, JSONObject(intent.getStringExtra("portraitConfiguration")!!).getJSONObject("webview").getJSONObject("frame").getInt("width"))
        assertEquals(400, JSONObject(intent.getStringExtra("landscapeConfiguration")!!).getJSONObject("webview").getJSONObject("frame").getInt("width"))
        assertEquals(listOf("survey-wall"), host.shown)
    }

    @Test
    fun presentationWithOnlyPortraitDropsTheEarlierLandscape() {
        host.start()
        // survey-wall is shown first so that a landscape configuration exists from the earlier
        // show. The portrait-only intent must not carry it.
        host.show("survey-wall")
        val intent = host.show("portrait-only")
        assertTrue(intent.hasExtra("portraitConfiguration"))
        assertFalse(intent.hasExtra("landscapeConfiguration"))
    }

    @Test
    fun showContentFromAnAppCompatActivityOpensTheFullScreenActivity() {
        // With an AppCompatActivity current, TRWebViewActivity is started instead, with a single
        // configuration extra that holds per-orientation keys.
        host.start(AppCompatHostActivity::class.java)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        MinoLin.showContentForPlacement("survey-wall", RuntimeEnvironment.getApplication(), host.content, null) { host.errors += it }
        page.serve { application.peekNextStartedActivity() != null }
        val intent = application.nextStartedActivity
        assertEquals(TRWebViewActivity::class.java.name, intent.component!!.className)
        assertTrue(JSONObject(intent.getStringExtra("configuration")!!).has("portrait"))
        assertEquals(listOf("survey-wall"), host.shown)
    }

    @Test
    fun sendUserAttributesReachesThePage() {
        host.start()
        MinoLin.sendUserAttributes(hashMapOf("level" to 12), errorCallback = { host.errors += it })
        page.serve { page.userAttributes != null }
        assertEquals(12, page.userAttributes!!.getInt("level"))
    }

    @Test
    fun sendUserAttributesWithoutUserIdentifierIsRefused() {
        host.start()
        // An empty identifier counts as missing, so sendUserAttributes reports
        // MISSING_USER_IDENTIFIER exactly once.
        MinoLin.setUserIdentifier("")
        MinoLin.sendUserAttributes(hashMapOf("level" to 12), errorCallback = { host.errors += it })
        assertEquals(TapErrorCodes.MISSING_USER_IDENTIFIER.code, host.errors.single().errorCode)
    }

    @Test
    fun setUserIdentifierReachesThePage() {
        host.start()
        MinoLin.setUserIdentifier("user-2")
        page.serve { page.userIdentifier == "user-2" }
        assertEquals("user-2", page.userIdentifier)
    }

    @Test
    fun quitAndCleanupDestroysTheWebViewsAndALaterInitializeStartsAfresh() {
        host.start()
        // The web view is kept to check that cleanup destroyed it and that the next start makes a
        // new one. ready reaches 2 because the count carries across both starts.
        val webView = MinoLin.orchestrator!!.orcaWebView!!
        MinoLin.quitAndCleanup()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        assertNull(MinoLin.orchestrator)
        assertEquals(SdkState.not_started_yet, MinoLin.sdkState())

        host.start()
        assertEquals(2, host.ready)
        assertNotSame(webView, MinoLin.orchestrator!!.orcaWebView)
    }

    @Test
    fun pageMessagesReachTheirCallbacks() {
        val rewards = mutableListOf<String>()
        val qqData = mutableListOf<String>()
        host.start(rewardCallback = { rewards += it }, qqDataCallback = { qqData += it })
        host.show("survey-wall")
        val states = mutableListOf<TRWebViewState>()
        // Set after show, so the states list receives only the web view states sent below.
        MinoLin.setOrchestratorWebViewCallback { states += it }

        page.send("onReward", """[{"amount":5}]""")
        page.send("onQQData", """{"question":"q1"}""")
        page.send("onWebViewState", "show_abandon_button")
        page.send("onWebViewState", "update_webview_dimensions")
        page.send("onContentDismissed", "survey-wall")

        // Reward and quick-question JSON arrive unparsed, exactly as sent. Both web view states
        // reach the callback in the order they were sent.
        assertEquals(listOf("""[{"amount":5}]"""), rewards)
        assertEquals(listOf("""{"question":"q1"}"""), qqData)
        assertEquals(listOf(TRWebViewState.ShowAbandonButton, TRWebViewState.UpdateWebViewDimensions), states)
        assertEquals(listOf("survey-wall"), host.dismissed)
    }
}
