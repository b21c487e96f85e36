/*
 * Sets the text size only on change; textSize reports pixels, hence the COMPLEX_UNIT_PX unit when
 * setting it.
 */
package app.ui.ext

import android.util.TypedValue
import android.widget.TextView

fun TextView.setTextSizeIfChanged(newTextSize: Float): Boolean {
    return (textSize != newTextSize).also {
        if (it)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }
}
