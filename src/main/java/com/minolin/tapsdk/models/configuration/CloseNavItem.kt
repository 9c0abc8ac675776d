/*
 * Serializable holder of one optional title, which is null when input omits it.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
data class CloseNavItem(
    val title: String? = null
)
