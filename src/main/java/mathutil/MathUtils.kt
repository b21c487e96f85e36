package mathutil

import kotlin.math.roundToInt

/** Rounding the marketing module's layouts use for pixel sizes. */
object MathUtils {
    /** Rounds half up to the nearest whole pixel, e.g. 425.5 to 426. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
