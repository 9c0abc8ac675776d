package com.minolin.tapsdk.callback

/**
 * Receives the quick-question data JSON the orca page sends as it stands.
 */
fun interface TRQQDataCallback {
    /**
     * Called on the WebView's bridge thread, with the JSON undecoded.
     */
    fun onMinoLinQuickQuestionDataReceived(qqData: String)
}
