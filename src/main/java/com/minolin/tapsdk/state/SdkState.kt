package com.minolin.tapsdk.state

/**
 * The names are shown as they stand, e.g. "... -> [initializing]".
 */
@Suppress("EnumEntryName")
enum class SdkState {
    /**
     * Renaming an entry changes error texts, e.g. "-> [not_started_yet]".
     */
    not_started_yet,
    initializing,
    initialized,
    initialization_failed
}
