/*
 * Holds two-stop ARGB arrays fading between transparent and opaque black.
 */
package ui

object GradientColors {
    val transparentToBlack: IntArray = intArrayOf(0x00000000, -0x1000000)
    val blackToTransparent: IntArray = intArrayOf(-0x1000000, 0x00000000)
}
