package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * background_color is a color string such as "#FFFFFF"; every field defaults to null.
 */
@Serializable
data class NavigationBar(
    @SerialName("close_nav_item")
    val closeNavItem: CloseNavItem? = null,
    @SerialName("abandon_nav_item")
    val abandonNavItem: AbandonNavItem? = null,
    @SerialName("refresh_nav_item")
    val refreshNavItem: RefreshNavItem? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null
)
