/*
 * Data binding adapters that map Boolean attributes to view state. The four plain ones set
 * isVisible, where false means GONE. fadeVisibility animates alpha over 200 ms, and lockedState
 * sets the activated state.
 */
package com.cylara.commonui.components.ui.main.helper

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

@BindingAdapter("showView")
fun View.showView(show: Boolean) {
    isVisible = show
}

@BindingAdapter("bindVisibility")
fun View.bindVisibility(visible: Boolean) {
    isVisible = visible
}

@BindingAdapter("visibleIf")
fun View.setVisibleIf(condition: Boolean) {
    isVisible = condition
}

@BindingAdapter("fadeVisibility")
fun View.setFadeVisibility(visible: Boolean) {
    // Cancelling first stops a pending fade-out, whose end action would otherwise hide a view that
    // has just been made visible again.
    animate().cancel()
    if (visible) {
        if (!isVisible) alpha = 0f
        isVisible = true
        animate().alpha(1f).setDuration(200L)
    } else if (isVisible) {
        animate().alpha(0f).setDuration(200L).withEndAction { isVisible = false }
    }
}

@BindingAdapter("lockedState")
fun View.setLockedState(locked: Boolean) {
    isActivated = locked
}
