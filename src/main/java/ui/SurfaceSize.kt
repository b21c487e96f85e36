/*
 * Declares a contract for setting and reading a width and height.
 */
package ui

interface SurfaceSize {

    fun setSize(width: Int, height: Int)

    fun getWidth(): Int

    fun getHeight(): Int
}
