/*
 * Replaces kotlin.lazy with an unsynchronized delegate, so the first access must not race across
 * threads.
 */
package app.delegates

import kotlin.LazyThreadSafetyMode

fun <T> lazy(initializer: () -> T): Lazy<T> =
    kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
