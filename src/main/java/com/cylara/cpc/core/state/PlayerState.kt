/*
 * Lists the play steps as singleton objects, plus PlayerStopped, which carries a reason.
 * PlayerStateTracker appends the steps as they happen and answers membership and last-state
 * queries.
 */
package com.cylara.cpc.core.state

/** The steps a play goes through in the controller, as [PlayerStateTracker] records them. */
sealed class PlayerState {
    object NewPlayVideo : PlayerState()
    object IsAboutToPlay : PlayerState()
    object PreInitializing : PlayerState()
    object PreInitialized : PlayerState()
    object Initialize : PlayerState()
    object PlayerDefined : PlayerState()
    object PlayerSettingMetadata : PlayerState()
    object PlayerMetadataWasSet : PlayerState()
    object PlayerGettingConcurrency : PlayerState()
    object PlayerGotConcurrency : PlayerState()
    object GettingAmazonBidding : PlayerState()
    object GotAmazonBidding : PlayerState()
    object PlayerInitializing : PlayerState()
    object PlayerInitialized : PlayerState()
    object PlayerPlay : PlayerState()
    /**
     * A data class, so two PlayerStopped values match in isStateInHistory when their reasons are
     * equal; Error reasons compare by their text.
     */
    data class PlayerStopped(val reason: PlayerStopReason) : PlayerState()
}

/** Why the controller stops a play. */
sealed class PlayerStopReason {
    object StoppingPreviousPlay : PlayerStopReason()
    object StoppedPreviousPlay : PlayerStopReason()
    data class Error(val reason: String) : PlayerStopReason()
}

/** The states of the current play, in order; [clear] starts a new history. */
class PlayerStateTracker {
    private val history = mutableListOf<PlayerState>()

    fun trackState(state: PlayerState) {
        // Appends even a state that is already present, so repeats are kept in order.
        history += state
    }

    /**
     * Uses equals: PlayerStopped(Error("x")) matches a new PlayerStopped(Error("x")) but not one
     * with Error("y").
     */
    fun isStateInHistory(state: PlayerState): Boolean = state in history

    /**
     * Null when nothing has been tracked since construction or the last clear.
     */
    fun getLastState(): PlayerState? = history.lastOrNull()

    fun clear() = history.clear()
}
