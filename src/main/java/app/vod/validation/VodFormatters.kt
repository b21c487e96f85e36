/*
 * Turns language codes, caption track names, millisecond durations and dismiss reasons into the
 * display or tracking strings used elsewhere. Each public formatter forwards to one private
 * mapper.
 */
package app.vod.validation

import app.vod.player.DismissReason
import java.util.concurrent.TimeUnit
import media.CaptionTrack

fun formatLanguageCode(language: String): String = languageCodeToName(language)

fun formatTrackLanguage(track: CaptionTrack): String = trackNameToLanguage(track)

fun formatMinutesFromMillis(milliseconds: Int?): String = millisToMinutesString(milliseconds)

fun formatMinutesFromLong(milliseconds: Long?): String = longMillisToMinutesString(milliseconds)

fun formatDismissReason(reason: DismissReason): String = dismissReasonName(reason)

/**
 * Only "en" and "es" are matched, and case-sensitively; any other code, including "EN", gives
 * "None".
 */
private fun languageCodeToName(language: String) = when (language) {
        "en" -> "English"
        "es" -> "Spanish"
        else -> "None"
      }

/**
 * Matches are case-insensitive by the ignoreCase argument; other names are returned as given.
 */
private fun trackNameToLanguage(track: CaptionTrack): String {
    val name = track.name
    return when {
      name.equals("Inglés", true) -> "English"
      name.equals("Español", true) -> "Spanish"
      else -> name
    }
}

/**
 * Null counts as zero and toMinutes truncates, so 119999 ms gives "1".
 */
private fun millisToMinutesString(milliseconds: Int?): String = TimeUnit.MILLISECONDS.toMinutes(milliseconds?.toLong() ?: 0L).toString()

/**
 * Same truncation as the Int version: null gives "0" and 60000 ms gives "1".
 */
private fun longMillisToMinutesString(milliseconds: Long?): String = TimeUnit.MILLISECONDS.toMinutes(milliseconds ?: 0L).toString()

private fun dismissReasonName(reason: DismissReason) = when (reason) {
            DismissReason.CLOSE -> "Close"
            DismissReason.BACKGROUND -> "Background"
          }
