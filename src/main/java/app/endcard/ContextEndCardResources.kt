/*
 * Resolves strings, plurals and integers from the given Context's resources. For plurals the count
 * both selects the quantity form and fills its format argument.
 */
package app.endcard

import android.content.Context
import app.resources.ResourceProvider

class ContextEndCardResources(private val context: Context) : ResourceProvider {
    override fun getString(resId: Int, vararg formatArg: Any?): String = context.getString(resId, *formatArg)
    override fun getPluralString(resId: Int, formatArg: Int): String = context.resources.getQuantityString(resId, formatArg, formatArg)
    override fun getInt(resId: Int): Int = context.resources.getInteger(resId)
}
