/*
 * Holds view settings read by kotlinx.serialization, with snake_case JSON keys mapped onto
 * camelCase properties.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * allowsTouchPassthrough and animateModalPresentation are Int, so JSON must give numbers for them,
 * not true or false; absent keys stay null.
 */
@Serializable
data class TRConfigurationView(
    val white: Float? = null,
    val alpha: Float? = null,
    @SerialName("allows_touch_passthrough")
    val allowsTouchPassthrough: Int? = null,
    @SerialName("presentation_style")
    val presentationStyle: String? = null,
    @SerialName("animate_modal_presentation")
    val animateModalPresentation: Int? = null
)
