package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An error the SDK or the orca page reports; the code is one of TapErrorCodes or the page's own.
 */
@Serializable
data class TRError(
    @SerialName("error_code")
    val errorCode: Int? = null,
    val message: String? = null
)
