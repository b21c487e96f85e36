/*
 * A contract for building Intents to feature screens: show home by url alias, the VOD player by
 * input, a deep link, or any destination object.
 */
package featurenavigation

import android.content.Intent
import app.player.input.VodPlayerInput

/**
 * Builds the intents of the feature screens (show home, VOD player) for the navigators, which
 * reach it through AppConfig; NavigationImpl is the app's implementation.
 */
interface FeatureIntentBuilder {

    fun createShowHomeIntent(urlAlias: String): Intent

    fun createVodPlayerIntent(input: VodPlayerInput): Intent

    /** The intent of the screen a deep link (a show url alias) names. */
    fun buildDeepLinkIntent(deepLink: String): Intent

    /** A feature screen by pid (FeatureParams), a video resumed from a start value, or a VOD player input. */
    fun buildIntent(destination: Any): Intent
}
