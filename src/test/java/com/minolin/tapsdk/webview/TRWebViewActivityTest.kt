/*
 * Covers the full-screen presentation. An AppCompatActivity host makes the SDK choose
 * TRWebViewActivity, which puts the orchestrator's dialogWebView into its content at full width.
 * OrcaPage plays the page, so back, the abandon prompt and the close_webview state can be checked.
 */
package com.minolin.tapsdk.webview

import android.app.AlertDialog
import android.view.ViewGroup
import com.minolin.tapsdk.AppCompatHostActivity
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TRWebViewActivityTest {
    private val host = TestHost()

    private fun open(): TRWebViewActivity {
        // The AppCompatActivity host is what makes the SDK choose TRWebViewActivity for the
        // presentation.
        host.start(AppCompatHostActivity::class.java)
        return Robolectric.buildActivity(TRWebViewActivity::class.java, host.show("survey-wall")).setup().get()
    }

    @After
    fun tearDown() {
        MinoLin.quitAndCleanup()
    }

    @Test
    fun showsTheContentFullScreenAndBackClosesIt() {
        val activity = open()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val webView = MinoLin.orchestrator!!.dialogWebView!!
        assertSame(webView, content.getChildAt(0))
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.layoutParams.width)
        assertEquals("https://content.example/survey-wall", shadowOf(webView).lastLoadedUrl)

        activity.onBackPressed()
        // The page's onContentDismissed reaches the host callback only after the page is served.
        host.page.serve { host.dismissed.isNotEmpty() }
        assertTrue(activity.isFinishing)
        assertEquals(listOf("survey-wall"), host.dismissed)
    }

    @Test
    fun backOnAbandonableContentShowsThePromptWhoseDismissCloses() {
        val activity = open()
        host.page.send("onWebViewState", "show_abandon_button")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your answers will be lost.", shadowOf(prompt).message)
        // The negative button does not abandon, yet it still closes the activity and reports the
        // dismissal.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        host.page.serve { host.dismissed.isNotEmpty() }
        assertTrue(activity.isFinishing)
        assertEquals(listOf("survey-wall"), host.dismissed)
    }

    @Test
    fun closeWebViewStateClosesTheActivity() {
        val activity = open()
        // The close_webview state from the page finishes the activity without any back press.
        host.page.send("onWebViewState", "close_webview")
        host.page.serve { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
