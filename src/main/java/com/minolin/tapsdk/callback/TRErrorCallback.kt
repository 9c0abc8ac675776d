package com.minolin.tapsdk.callback

import com.minolin.tapsdk.models.TRError

/**
 * Receives every error the SDK reports, from the SDK itself or from the orca page.
 */
fun interface TRErrorCallback {
    /**
     * Both fields of err may be null when the page leaves them out.
     */
    fun onMinoLinDidError(err: TRError)
}
