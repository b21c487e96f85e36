/*
 * The only VOD error that carries data: a title and description, with data-class equality.
 */
package vod.error

internal data class VodErrorUserNotAuthorized(
    val errorTitle: String,
    val errorDescription: String
) : VodError()
