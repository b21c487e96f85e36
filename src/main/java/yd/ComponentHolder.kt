/*
 * Lets fragments reach the host's feature component, which may be null.
 */
package yd

import di.FeatureComponent

/** A host (an activity) that holds the feature component its fragments use. */
interface ComponentHolder {
    val component: FeatureComponent?
}
