package vod

import app.AppInitializer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Resolved through the application instance, so it must be initialised before any PlayableItem is
 * built.
 */
internal fun getStringResource(resId: Int): String {
    return getResourceString(resId)
}

internal fun isNonEmptyValue(text: String): Boolean {
    return isValidText(text)
}

internal fun parseAirDate(pageDate: String): Date? {
    return parseDate(pageDate)
}

private fun getResourceString(resId: Int): String {
    return AppInitializer.getInstance().getString(resId)
}

private fun isValidText(text: String): Boolean {
    // Rejects the literal "null" as well as empty text, since upstream values may carry it as a
    // string.
    return text.length > 0 && !"null".equals(text)
}

private fun parseDate(pageDate: String): Date? {
    try {
        // Expects UTC ISO-8601 with milliseconds, e.g. "2024-03-14T20:00:00.000Z". The 'Z' is
        // matched as a literal, and the time is read as UTC.
        // Other shapes return null.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(
            pageDate
        )
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}
