/*
 * Turns a zipcode into a stored "lat,long" string and reads it back as a Location. saveLatLong
 * looks the zipcode up in a gzipped JSON table bundled as a raw resource and writes the pair to
 * the "dev_setting_pref" preferences, which getLastKnownLatLong later parses. The preferences file
 * is the only state shared between the two.
 */
package com.cylara.cpc.core.utils

import android.content.Context
import android.content.res.Resources
import android.location.Location
import com.cylara.commonui.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.zip.GZIPInputStream

private const val TAG = "LatLongHandler"
/**
 * Preference key for the saved pair, in the form "lat,long".
 */
const val LAT_LONG = "lat_long"
/**
 * Preference key for the zipcode whose pair was last saved, so the same zipcode is not looked up
 * again.
 */
const val LAST_LAT_LONG_ZIPCODE = "last_lat_long_zipcode"

/**
 * Returns null for a null context, a missing entry, or any part that does not parse as a Double.
 */
fun Context?.getLastKnownLatLong(): Location? {
    if (this == null) return null
    val latLong = getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE).getString(LAT_LONG, null)
        ?: return null
    // For example, "40.7,-74.0" gives Pair(40.7, -74.0), while "40.7" gives Pair(40.7, null) and
    // so returns null.
    val (lat, long) = latLong.split(",").let {
        Pair(it.firstOrNull()?.toDoubleOrNull(), it.getOrNull(1)?.toDoubleOrNull())
    }
    if (lat == null || long == null) return null

    return Location("IP").apply {
        latitude = lat
        longitude = long
    }
}

// Looks up the "lat,long" pair for a zipcode in the bundled gzipped JSON table.
private fun Resources.getLatLong(zipcode: String?): String? {
    if (zipcode == null) return null

    // Decompresses and reads the whole table on every call.
    val text = openRawResource(R.raw.zipcodes)
        .let { GZIPInputStream(it) }
        .let { it.bufferedReader().use { it.readText() } }

    // Parses the table as zipcode to list of strings; a JSON null result becomes an empty map, so
    // the lookup returns null.
    val zipcodeLatLongMap: Map<String, List<String>> = Moshi.Builder().build()
        .adapter<Map<String, List<String>>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                List::class.java
            )
        )
        .fromJson(text).orEmpty()

    val latLong: List<String>? = zipcodeLatLongMap[zipcode]
    // For example, ["40.7", "-74.0"] becomes "40.7,-74.0", the format getLastKnownLatLong splits.
    return latLong?.joinToString(",")
}

/**
 * Returns true only when a new pair was stored.
 */
fun Context?.saveLatLong(zipcode: String?): Boolean {
    if (this == null) return false
    if (zipcode == null) return false
    val sharedPreferences = getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE)
    val savedZipcode = sharedPreferences.getString(LAST_LAT_LONG_ZIPCODE, null)
    // An unchanged zipcode returns false without reading the table.
    if (savedZipcode == zipcode) return false
    val res = this.resources
    val latLong = res.getLatLong(zipcode) ?: return false
    // The two values are written in separate edits.
    sharedPreferences.edit().putString(LAT_LONG, latLong).apply()
    sharedPreferences.edit().putString(LAST_LAT_LONG_ZIPCODE, zipcode).apply()

    return true
}
