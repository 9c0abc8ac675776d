package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the orca page sends once the SDK is initialized.
 */
@Serializable
data class TRInitPayload(
    @SerialName("user_identifier")
    val userIdentifier: String? = null,
    val placements: List<TRPlacement>? = null
)
