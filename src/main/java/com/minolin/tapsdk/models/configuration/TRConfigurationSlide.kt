/*
 * Slide settings read by kotlinx.serialization; each field defaults to null, so a missing JSON key
 * leaves that property null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TRConfigurationSlide(
    @SerialName("offset_y")
    val offsetY: Double? = null,
    @SerialName("time_interval")
    val timeInterval: Double? = null,
    val direction: Int? = null
)
