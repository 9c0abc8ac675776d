/*
 * Serializable float size and position; each omitted field stays null rather than zero.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
data class Frame(
    val height: Float? = null,
    val width: Float? = null,
    val x: Float? = null,
    val y: Float? = null
)
