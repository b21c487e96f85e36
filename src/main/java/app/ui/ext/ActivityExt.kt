/*
 * Immersive-mode toggles that do nothing on TV devices, plus a view lookup deferred to first read,
 * where a missing view throws.
 */
package app.ui.ext

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import app.delegates.lazy as unsafeLazy

fun Activity.hideFullImmersive() {
    if (!isTV()) {
        window?.hideFullImmersiveMode()
    }
}

fun Activity.showFullImmersiveIfLandscape() {
    if (!isTV()) {
        // Portrait leaves the window flags as they are.
        if (isLandscape()) {
            window?.showFullImmersiveMode()
        }
    }
}

fun <T : View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> = unsafeLazy { findViewById<T>(id)!! }
