/*
 * Drives the dialog presentation end to end. TestHost starts the SDK from a plain host Activity
 * and shows a placement, and the intent it returns is built into TRDialogActivity. OrcaPage
 * answers the SDK's bridge calls and records each script the SDK evaluates. The tests check the
 * window's size and position from the page's frame data, and how back, the abandon prompt and
 * outside touches close the dialog. They also check that the content WebView survives recreation
 * but not final destruction.
 */
package com.minolin.tapsdk.webview

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.TestHost
import com.minolin.tapsdk.utils.TapErrorCodes
import orca.OrcaPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TRDialogActivityTest {
    private val host = TestHost()
    private val page = host.page

    /**
     * setup runs the activity through create, start and resume, so its dialog is already showing
     * when the test begins.
     */
    private fun open(tag: String): ActivityController<TRDialogActivity> {
        host.start()
        return Robolectric.buildActivity(TRDialogActivity::class.java, host.show(tag)).setup()
    }

    /**
     * Only the key-up of back is sent, and it goes to the dialog rather than the activity, so the
     * dialog's own key handling decides the outcome.
     */
    private fun pressBack(dialog: Dialog) {
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * The system density follows the test's qualifiers: it is 1.0 by default, so dp(300) is 300,
     * and 2.0 under xhdpi.
     */
    private fun dp(value: Int) = (value * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Each test reads MinoLin.orchestrator, so the SDK is quit after every test and the next test
     * starts its own.
     */
    @After
    fun tearDown() {
        MinoLin.quitAndCleanup()
    }

    @Test
    @Config(qualifiers = "port-xhdpi")
    fun dialogIsSizedByThePortraitFrameInPixels() {
        open("survey-wall")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val attributes = dialog.window!!.attributes
        assertEquals(2.0f, Resources.getSystem().displayMetrics.density)
        // At density 2.0 the 600 width is the 300 dp width that the update test reads at density
        // 1.0, doubled; height, x and y scale the same way.
        assertEquals(listOf(600, 800, 20, 40), listOf(attributes.width, attributes.height, attributes.x, attributes.y))
        val webView = MinoLin.orchestrator!!.dialogWebView!!
        assertSame(webView, dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("https://content.example/survey-wall", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeUsesTheLandscapeFrame() {
        open("survey-wall")
        val attributes = ShadowDialog.getLatestDialog().window!!.attributes
        // At the default density the landscape frame is 400 by 300 dp.
        assertEquals(listOf(dp(400), dp(300)), listOf(attributes.width, attributes.height))
    }

    @Test
    fun missingFrameHeightOrOrientationIsAMissingAttribute() {
        open("no-height")
        // A frame without a height reports MISSING_ATTRIBUTE through the error callback, and no
        // dialog is shown.
        assertEquals(TapErrorCodes.MISSING_ATTRIBUTE.code, host.errors.single().errorCode)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        // In landscape the portrait-only placement has no frame to use; errors.last is read
        // because the first error is still in the list.
        RuntimeEnvironment.setQualifiers("+land")
        val activity = Robolectric.buildActivity(TRDialogActivity::class.java, host.show("portrait-only")).setup().get()
        assertEquals(TapErrorCodes.MISSING_ATTRIBUTE.code, host.errors.last().errorCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheDialogAndTellsThePage() {
        val activity = open("survey-wall").get()
        pressBack(ShadowDialog.getLatestDialog())
        // Back makes the SDK evaluate closeDialog(). The page answers with onContentDismissed,
        // which reaches the host's callback only while the page is served.
        page.serve { host.dismissed.isNotEmpty() }
        assertTrue(activity.isFinishing)
        assertEquals(listOf("survey-wall"), host.dismissed)
        assertTrue(page.scripts.contains("closeDialog()"))
    }

    @Test
    fun backOnAbandonableContentAsksFirstAndLeavingAbandons() {
        val activity = open("survey-wall").get()
        val dialog = ShadowDialog.getLatestDialog()
        // Once the page marks the content as abandonable, back opens a prompt instead of closing.
        page.send("onWebViewState", "show_abandon_button")
        pressBack(dialog)
        assertFalse(activity.isFinishing)

        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your answers will be lost.", shadowOf(prompt).message)
        // Confirming makes the SDK evaluate abandonSurvey(), and the page's close_webview reply
        // finishes the activity.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        page.serve { activity.isFinishing }
        assertTrue(page.scripts.contains("abandonSurvey()"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun touchOutsideClosesOnlyWhenThePageAllowsIt() {
        open("survey-wall")
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelableOnTouchOutside)
        // The host is already started, so only host.show is needed here.
        Robolectric.buildActivity(TRDialogActivity::class.java, host.show("portrait-only")).setup()
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelableOnTouchOutside)
    }

    @Test
    fun legalLinkOpensTheSimpleWebView() {
        open("survey-wall")
        val webView = MinoLin.orchestrator!!.dialogWebView!!
        val url = "https://www.minolin.com/legal/privacy"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, OrcaPage.Request(url)))
        // host.show already took the presentation intent, so the next started activity is the one
        // the link opened.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TRSimpleWebView::class.java.name, started.component!!.className)
        assertEquals(url, started.dataString)
    }

    @Test
    fun updateWebViewDimensionsRefreshesTheSize() {
        open("survey-wall")
        val window = ShadowDialog.getLatestDialog().window!!
        // The width is set to 1 first, so the refresh shows up as a change.
        window.attributes = WindowManager.LayoutParams().apply { copyFrom(window.attributes); width = 1 }
        page.send("onWebViewState", "update_webview_dimensions")
        page.serve { window.attributes.width != 1 }
        assertEquals(dp(300), window.attributes.width)
    }

    @Test
    fun recreatedActivityReusesTheContentWebView() {
        val controller = open("survey-wall")
        val webView = MinoLin.orchestrator!!.dialogWebView!!
        controller.recreate()
        assertSame(webView, MinoLin.orchestrator!!.dialogWebView)
        assertFalse(shadowOf(webView).wasDestroyCalled())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Only after back finishes the activity does destroy also destroy the shared web view.
        controller.pause().stop().saveInstanceState(Bundle()).restart().start().resume()
        pressBack(ShadowDialog.getLatestDialog())
        controller.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
