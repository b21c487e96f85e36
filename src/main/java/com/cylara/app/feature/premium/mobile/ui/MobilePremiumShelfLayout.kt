/*
 * Wraps a ConstraintLayout so an owner can observe view-level events without subclassing it.
 * Configuration, screen-state and window-visibility changes go to one lambda each, after the
 * superclass has handled them. Three viewport visibility flags report to a single ShelfListener,
 * and each flag's setter fires only on a real change, so callers may assign the same value
 * repeatedly. Callbacks and the listener are optional, and an unset one simply drops the event.
 */
package com.cylara.app.feature.premium.mobile.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylara.commonui.components.CrossFadeLayout

class MobilePremiumShelfLayout : ConstraintLayout {
    /**
     * Each callback slot holds at most one lambda, so a later setter call replaces the earlier
     * one, and null means the event is ignored.
     */
    private var windowVisibilityCallback: ((Int) -> Unit)? = null
    private var screenStateCallback: ((Int) -> Unit)? = null
    private var onConfigurationChangedCallback: ((Configuration) -> Unit)? = null

    /**
     * Reading mainLayout before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mainLayout: ViewGroup
    var backgroundView: CrossFadeLayout? = null
    var listener: ShelfListener? = null

    var viewportVisible = false
        set(value) {
            // The comparison is taken before the write, so the listener already sees the new value
            // stored; assigning true twice in a row notifies once, not twice.
            val changed = field != value
            field = value
            if (changed) {
                listener?.onViewportVisibilityChanged(value)
            }
        }

    var viewportCenterVisible = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                listener?.onViewportCenterVisibilityChanged(value)
            }
        }

    var viewportEdgeVisible = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                listener?.onViewportEdgeVisibilityChanged(value)
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setOnConfigurationChangedCallback(callback: (Configuration) -> Unit) {
        onConfigurationChangedCallback = callback
    }

    fun setOnScreenStateChangedCallback(callback: (Int) -> Unit) {
        screenStateCallback = callback
    }

    fun setOnWindowVisibilityChangedCallback(callback: (Int) -> Unit) {
        windowVisibilityCallback = callback
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChangedCallback?.invoke(newConfig)
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        screenStateCallback?.invoke(screenState)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisibilityCallback?.invoke(visibility)
    }

    interface ShelfListener {
        fun onViewportEdgeVisibilityChanged(visible: Boolean)
        fun onViewportCenterVisibilityChanged(visible: Boolean)
        fun onViewportVisibilityChanged(visible: Boolean)
    }
}
