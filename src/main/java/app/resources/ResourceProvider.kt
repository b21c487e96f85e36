/*
 * Gives strings, plurals and integers by resource id without tying callers to a concrete resource
 * source.
 */
package app.resources

import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes

interface ResourceProvider {
    fun getString(resId: Int, vararg formatArg: Any?): String
    /**
     * The single count argument is used both to choose the plural form and as its format value.
     */
    fun getPluralString(@PluralsRes resId: Int, formatArg: Int): String
    fun getInt(@IntegerRes resId: Int): Int
}
