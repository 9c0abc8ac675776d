package com.minolin.tapsdk.callback

/**
 * Receives the rewards JSON the orca page sends as it stands.
 */
fun interface TRRewardCallback {
    /**
     * Called on the WebView's bridge thread, with the JSON undecoded.
     */
    fun onMinoLinDidReceiveReward(rewards: String)
}
