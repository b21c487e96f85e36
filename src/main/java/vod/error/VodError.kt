/*
 * Sealed root of the VOD error types, so that when-expressions over them can be exhaustive.
 */
package vod.error

internal sealed class VodError
