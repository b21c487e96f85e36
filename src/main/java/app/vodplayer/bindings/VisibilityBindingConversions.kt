/*
 * Lets layouts bind a Boolean where a visibility Int is expected; false gives GONE, so the view
 * also takes up no space.
 */
package app.vodplayer.bindings

import android.view.View
import androidx.databinding.BindingConversion
import kotlin.jvm.JvmStatic

object VisibilityBindingConversions {
    @BindingConversion
    @JvmStatic fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
