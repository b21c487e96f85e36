/*
 * Returns the first direct child matching the predicate, or null; deeper descendants aren't
 * searched.
 */
package view

import android.view.View
import android.view.ViewGroup

fun ViewGroup.findChildView(predicate: (View) -> Boolean): View? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (predicate(child)) return child
    }
    return null
}
