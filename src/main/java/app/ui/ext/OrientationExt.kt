/*
 * Reads orientation from the system Resources rather than any Context, so it needs no receiver.
 */
package app.ui.ext

import android.content.res.Configuration
import android.content.res.Resources

fun isLandscape() : Boolean{
    val orientation = Resources.getSystem().configuration.orientation
    return orientation == Configuration.ORIENTATION_LANDSCAPE
}
