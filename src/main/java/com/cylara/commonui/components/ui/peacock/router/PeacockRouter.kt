/*
 * Declares the two exits; PeacockFeatureModule builds the implementation from a context.
 */
package com.cylara.commonui.components.ui.peacock.router

/**
 * Where the Peacock notification leads: closing its fragment, or opening the Peacock app or store.
 */
interface PeacockRouter {
    fun closeFragment()

    fun launchActivityIntent()
}
