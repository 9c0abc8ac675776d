package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

/**
 * The frame is in dp; only a scrolling value of 1 shows the vertical scroll bar.
 */
@Serializable
data class TRConfigurationWebView(
    val frame: Frame? = null,
    val scrolling: Int? = null,
    val layer: Layer? = null
)
