/*
 * Deserializes one optional image string from JSON; a missing key leaves it null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
data class RefreshNavItem(
    val image: String? = null,
)
