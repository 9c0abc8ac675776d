package com.minolin.tapsdk.callback

/**
 * Called once the orca page reports the SDK initialized, and at once on a repeated initialize.
 */
fun interface TRSdkReadyCallback {
    /**
     * A repeated initialize calls this before returning.
     */
    fun onMinoLinSdkReady()
}
