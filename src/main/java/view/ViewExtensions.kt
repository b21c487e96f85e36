/*
 * Extends View with setters that read a dimension resource as whole pixels and write it only when
 * it differs, returning whether anything changed, plus helpers for naming, bounds and visibility.
 * Most setters edit the layout params in place without requesting a layout, so a true result means
 * the view still needs one. The layout-param setters need the view to already hold params, and the
 * margin setters throw if those params are not MarginLayoutParams.
 */
package view

import android.annotation.TargetApi
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

public fun View.updateHeightFromRes(@DimenRes heightRes: Int): Boolean {
    val height = getDimensionPixels(heightRes)
    val layoutParams = layoutParams
    // Comparing first keeps an unchanged value from reporting an update; a 48dp resource at
    // density 2.0 gives 96, so a view already 96 high returns false.
    val updated = layoutParams.height != height
    if (updated) {
        layoutParams.height = height
    }
    return updated
}

public fun View.updateBottomMarginFromRes(@DimenRes marginBottomRes: Int): Boolean {
    val marginBottom = getDimensionPixels(marginBottomRes)
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val updated = layoutParams.bottomMargin != marginBottom
    if (updated) {
        layoutParams.bottomMargin = marginBottom
    }
    return updated
}

@TargetApi(17)
public fun View.updateMarginStartFromRes(@DimenRes marginStartRes: Int): Boolean {
    val marginStart = getDimensionPixels(marginStartRes)
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val updated = layoutParams.marginStart != marginStart
    if (updated) {
        layoutParams.marginStart = marginStart
        // Unlike the other setters, this one hands the params back to the view, which then
        // requests a layout itself.
        setLayoutParams(layoutParams)
    }
    return updated
}

public fun View.updateTopMarginFromRes(@DimenRes marginTopRes: Int): Boolean {
    val marginTop = getDimensionPixels(marginTopRes)
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val updated = layoutParams.topMargin != marginTop
    if (updated) {
        layoutParams.topMargin = marginTop
    }
    return updated
}

@TargetApi(17)
public fun View.updatePaddingRelativeFromRes(@DimenRes startRes: Int, @DimenRes topRes: Int, @DimenRes endRes: Int, @DimenRes bottomRes: Int): Boolean {
    val start = getDimensionPixels(startRes)
    val top = getDimensionPixels(topRes)
    val end = getDimensionPixels(endRes)
    val bottom = getDimensionPixels(bottomRes)
    // A difference on any one side rewrites all four, and setPaddingRelative requests the layout
    // itself.
    val updated = paddingStart != start || paddingTop != top || paddingEnd != end || paddingBottom != bottom
    if (updated) {
        setPaddingRelative(start, top, end, bottom)
    }
    return updated
}

public fun View.updateSize(width: Int, height: Int): Boolean {
    val layoutParams = layoutParams
    val updated = !(layoutParams.width == width && layoutParams.height == height)
    if (updated) {
        layoutParams.width = width
        layoutParams.height = height
    }
    return updated
}

public fun View.updateSizeFromRes(@DimenRes widthRes: Int, @DimenRes heightRes: Int): Boolean {
    val width = getDimensionPixels(widthRes)
    val height = getDimensionPixels(heightRes)
    val layoutParams = layoutParams
    val updated = !(layoutParams.width == width && layoutParams.height == height)
    if (updated) {
        layoutParams.width = width
        layoutParams.height = height
    }
    return updated
}

public fun View.updateWidthFromRes(@DimenRes widthRes: Int): Boolean {
    val width = getDimensionPixels(widthRes)
    val layoutParams = layoutParams
    val updated = layoutParams.width != width
    if (updated) {
        layoutParams.width = width
    }
    return updated
}

public fun View.getDimensionPixels(@DimenRes resId: Int): Int {
    // Rounds to the nearest whole pixel, a nonzero dimension never becomes zero, and an unknown id
    // throws.
    return resources.getDimensionPixelSize(resId)
}

public val View.idName: String
    get() {
        // Uses the resource entry name; if that lookup throws, it falls back to the numeric id, or
        // to toString when the view has NO_ID.
        return kotlin.runCatching { context.resources.getResourceEntryName(id) }.getOrNull()
            ?: (id.takeIf { it != View.NO_ID })?.toString()
            ?: toString()
    }

public fun View.setRectWithOffset(outRect: Rect, offsetX: Int = 0, offsetY: Int = 0) {
    // Copies the bounds in parent coordinates, then shifts them; left 10 with offsetX 5 gives 15.
    outRect.set(left, top, right, bottom)
    outRect.offset(offsetX, offsetY)
}

public var View.visible: Boolean
    get() {
        return visibility == View.VISIBLE
    }
    set(newValue) {
        val isVisible = visibility == View.VISIBLE
        if (isVisible == newValue) {
            return
        }
        // Hiding uses GONE, so the view leaves the layout; an INVISIBLE view already reads as not
        // visible and stays INVISIBLE when set to false.
        visibility = if (newValue) View.VISIBLE else View.GONE
    }
