/*
 * Exception type for bookmark failures, optionally wrapping a cause.
 */
package com.sky.core.player.sdk.bookmark

data class BookmarkException(val msg: String, override val cause: Throwable? = null) : Exception(msg, cause)
