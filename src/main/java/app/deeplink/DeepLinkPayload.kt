/*
 * Holds an incoming deep link's three string parts, flags marking Alexa and Branch origin, an
 * integer flags value, the Uri and optional extras.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle

data class DeepLinkPayload(val part1: String,
                           val part2: String,
                           val part3: String,
                           val fromAlexa: Boolean,
                           val fromBranch: Boolean,
                           val flags: Int,
                           val data: Uri,
                           val extras: Bundle?)
