package com.minolin.tapsdk

/**
 * With user attributes, initialize waits for the orca page and sends them before it initializes.
 */
data class TapInitOptions(
    val userAttributes: HashMap<String, Any>? = null,
    val clearPreviousAttributes: Boolean? = null
)
