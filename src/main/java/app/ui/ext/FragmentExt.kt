/*
 * Fragment helpers for view lookups in the root view and for dimension reads.
 */
package app.ui.ext

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.delegates.lazy as unsafeLazy

fun <T : View> Fragment.requireViewById(@IdRes id: Int): T{
    // requireView throws IllegalStateException when the fragment has no view, and the non-null
    // assertion throws when the id is absent.
    return requireView().findViewById<T>(id)!!
}

fun Fragment.getDimenPixelSizeRes(@DimenRes id: Int): Int{
    return resources.getDimensionPixelSize(id)
}

fun <T : View> Fragment.findViewLazy(@IdRes id: Int): Lazy<T> = unsafeLazy { requireViewById<T>(id) }
