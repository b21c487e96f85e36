/*
 * Both conversions use the display metrics of the given context, so results follow that context's
 * density.
 */
package display

import android.content.Context
import android.util.TypedValue
import mathutil.MathUtils

/**
 * Density-independent pixels to pixels on a context's display (the marketing module's CTA
 * binding adapters size their outline and fixed width with these).
 */
object DensityUtils {
    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Rounds the float result: 10 dp at density 2.0 gives 20 px, with rounding as
     * MathUtils.roundToInt does it.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = MathUtils.roundToInt(dpToPxFloat(context, dp.toFloat()))
}
