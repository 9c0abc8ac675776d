package com.minolin.tapsdk.state

/**
 * What the orca page asks of the web view that shows the content.
 */
sealed class TRWebViewState {
    /**
     * Objects, so each state has one instance and compares by identity.
     */
    object ShowCloseButton : TRWebViewState()
    object ShowAbandonButton : TRWebViewState()
    object CloseWebView : TRWebViewState()
    object UpdateWebViewDimensions : TRWebViewState()
}
