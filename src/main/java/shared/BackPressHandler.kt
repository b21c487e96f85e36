/*
 * Implemented by screens; the interface keeps no state, so the two calls decide everything.
 */
package shared

/**
 * A screen that handles the back press before its activity: handleBackButtonPressed runs first,
 * then shouldExitOnBack tells whether the activity goes on with its own back handling.
 */
interface BackPressHandler {
    fun handleBackButtonPressed()

    fun shouldExitOnBack(): Boolean
}
