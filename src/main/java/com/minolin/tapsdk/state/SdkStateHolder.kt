package com.minolin.tapsdk.state

/**
 * Shared by MinoLin and its orchestrator, so both see the same state.
 */
internal class SdkStateHolder {
    /**
     * Volatile, so a write on one thread is seen by reads on another without locking.
     */
    @Volatile
    var state: SdkState = SdkState.not_started_yet
}
