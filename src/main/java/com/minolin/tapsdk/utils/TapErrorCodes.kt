/*
 * Pairs each error the SDK reports with the number placed in TRError.errorCode, from 1 to 6, and a
 * message read through errorMessage().
 */
package com.minolin.tapsdk.utils

/**
 * The error codes the SDK itself reports in TRError.errorCode.
 */
enum class TapErrorCodes(val code: Int, private val message: String) {
    NOT_INITIALIZED(1, "The SDK is not initialized"),
    NETWORK_ERROR(2, "No internet connection"),
    UNABLE_TO_DECODE(3, "Unable to decode"),
    MISSING_USER_IDENTIFIER(4, "A user identifier is required"),
    MISSING_ATTRIBUTE(5, "The presentation configuration is missing an attribute"),
    PLACEMENT_NOT_FOUND(6, "Unknown placement");

    fun errorMessage(): String = message
}
