package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the content is presented; every field defaults to null, so any key may be left out.
 */
@Serializable
data class TRConfiguration(
    val webview: TRConfigurationWebView? = null,
    val view: TRConfigurationView? = null,
    val slide: TRConfigurationSlide? = null,
    @SerialName("navigation_bar")
    val navigationBar: NavigationBar? = null
)
