/*
 * Declares lookups that turn resource ids, with optional arguments, into display text.
 */
package app.di2

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Resolves string and plural resources by id.
 */
interface ResourceStrings {
    fun getString(@StringRes resId: Int): String
    fun formatString(@StringRes resId: Int, arg1: String, arg2: String): String
    /**
     * Takes both a quantity that picks the plural form and a separate integer argument.
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, arg: Int): String
    fun formatStringWithArg(@StringRes resId: Int, arg1: String): String
}
