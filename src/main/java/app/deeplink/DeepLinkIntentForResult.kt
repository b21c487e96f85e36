/*
 * A DeepLinkResult that carries an Intent plus an integer request code.
 */
package app.deeplink

import android.content.Intent

data class DeepLinkIntentForResult(override val intent: Intent, val requestCode: Int) : DeepLinkResult()
