/*
 * Binding adapters that style call-to-action views: one sets a tinted one-dp outline drawable as
 * the background, the other switches width between a fixed 212.5 dp and wrap content.
 */
package marketing.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.layout.DrawableIds as DrawableResources
import display.DensityUtils
import mathutil.MathUtils

object CtaBindingAdapters {
    @JvmStatic
    @BindingAdapter("cta_background_outline")
    fun setCtaOutlineColor(view: View, @ColorInt color: Int) {
        // The cast throws if the resource is not a GradientDrawable, which setStroke needs.
        val drawable = view.context.getDrawable(DrawableResources.cta_button_outline) as GradientDrawable
        drawable.setStroke(DensityUtils.dpToPx(view.context, 1), color)
        drawable.alpha = 153 //to give opacity of 60%
        view.background = drawable
    }

    @JvmStatic
    @BindingAdapter("cta_layout_fixed_width")
    fun setFixedWidth(view: View, fixedWidth: Boolean) {
        val params = view.layoutParams
        // For example, at a density of 2.0, 212.5 dp becomes 425.0 px and rounds to 425.
        params.width = if (fixedWidth) MathUtils.roundToInt(DensityUtils.dpToPxFloat(view.context, 212.5f)) else
            ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }
}
