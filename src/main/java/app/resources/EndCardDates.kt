/*
 * Converts air-date text in an ISO-style UTC form into a Date, and into a short month/day/year
 * label for display.
 */
package app.resources

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun parseAirDate(airDateText : String?) = parseDate(airDateText)

private fun parseDate(airDateText: String?) : Date? {
    return try {
        Date().apply {
            // The pattern needs a literal 'T' and 'Z' plus milliseconds, and a new formatter is
            // built on each call.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Text that does not match throws ParseException, which is caught below and gives
            // null.
            time = dateFormat.parse(airDateText).time
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun formatAirDate(airDateText: String): String? {
    val mDate = parseDate(airDateText)
    // A failed parse gives an empty string rather than null. The date is formatted in the device
    // time zone, so "2020-01-05T12:00:00.000Z" gives "01/05/20" in most zones.
    return if (mDate != null) DateFormat.format("MM/dd/yy", mDate)?.toString() else ""
}
