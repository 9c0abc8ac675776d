package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

/**
 * A placement the orca page reported; a non-null error means it cannot be shown.
 */
@Serializable
data class TRPlacement(
    val tag: String? = null,
    val error: TRError? = null
)
