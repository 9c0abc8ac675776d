package com.minolin.tapsdk

/**
 * An SDK event reported to the orca page through captureSdkEvent.
 */
internal data class SdkEventDetail(
    val message: String,
    val className: String
)
