/*
 * The app component implementing this must expose closedCaptionControl() to the feature
 * component's graph.
 */
package la

import playerapi.ClosedCaptionControl

/** What the track chooser's feature component takes from the app component: the player's track control. */
interface ComponentDependencies {
    fun closedCaptionControl(): ClosedCaptionControl
}
