/*
 * Names a View focus direction constant; any other value, including combined flags, yields
 * FOCUS_UNKNOWN.
 */
package view

import android.view.View

fun toFocusName(direction: Int): String {
    return when (direction) {
        View.FOCUS_BACKWARD -> "FOCUS_BACKWARD"
        View.FOCUS_FORWARD -> "FOCUS_FORWARD"
        View.FOCUS_LEFT -> "FOCUS_LEFT"
        View.FOCUS_UP -> "FOCUS_UP"
        View.FOCUS_RIGHT -> "FOCUS_RIGHT"
        View.FOCUS_DOWN -> "FOCUS_DOWN"
        else -> "FOCUS_UNKNOWN"
    }
}
