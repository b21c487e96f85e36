/*
 * Binding adapters that toggle a view's visibility, scale a view on focus through ViewScaler, and
 * set the weight of a LinearLayout child.
 */
@file:JvmName("ViewBindingAdapters")

package binding

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.util.ViewScaler

@BindingAdapter("visibility")
fun View.setVisible(isVisible: Boolean){
    // Through core-ktx isVisible, false makes the view GONE rather than INVISIBLE.
    this.isVisible = isVisible
}

@BindingAdapter("isFocused")
fun View?.setFocusScale(isFocused: Boolean?) {
    when (isFocused) {
        // Both false and null restore the scale to 1.0.
        true -> ViewScaler.scaleViewAttached(1.08f, this)
        else -> ViewScaler.scaleViewAttached(1.0f, this)
    }
}

@BindingAdapter("progressFloatValue")
fun View.setProgressWeight(progress : Float) {
    // The cast requires a LinearLayout parent, and reassigning layoutParams makes the new weight
    // take effect.
    val param = (layoutParams as LinearLayout.LayoutParams)
    param.weight = progress
    layoutParams = param
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
