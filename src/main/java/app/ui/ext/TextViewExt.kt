package app.ui.ext

import android.widget.TextView

fun TextView.setTextSizeIfChanged(newTextSize: Float): Boolean {
    // The current textSize is compared to newTextSize. True means setTextSize was called.
    return (textSize != newTextSize).also {
        if (it)
            setTextSize(newTextSize)
    }
}
