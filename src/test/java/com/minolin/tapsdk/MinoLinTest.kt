package com.minolin.tapsdk

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.state.SdkState
import orca.OrcaPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MinoLinTest {
    private val page = OrcaPage()
    private val errors = mutableListOf<TRError>()
    private var ready = 0

    private fun goOnline() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun start(options: TapInitOptions? = null): Activity {
        goOnline()
        val host = Robolectric.buildActivity(Activity::class.java).create()
        MinoLin.initialize(
            "token", "user-1", host.get(),
            errorCallback = { errors += it },
            sdkReadyCallback = { ready++ },
            initOptions = options
        )
        host.start().resume()
        page.serve { ready > 0 }
        return host.get()
    }

    @After
    fun tearDown() {
        MinoLin.quitAndCleanup()
    }

    @Test
    fun initializeReportsReadyOnceThePageInitializes() {
        start()
        assertEquals(1, ready)
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        assertEquals("user-1", page.userIdentifier)
        page.serve { page.secret != null }
        assertEquals("<SDK_SECRET>", page.secret)
        assertTrue(errors.isEmpty())
    }
}
