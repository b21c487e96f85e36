/*
 * Maps PlayBackUrl to and from a two-key JSON object with Moshi's streaming reader and writer.
 * Both fields share one nullable String adapter.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class PlayBackUrlJsonAdapter(moshi: Moshi): JsonAdapter<PlayBackUrl>() {
  /**
   * Index 0 is cdn and 1 is url, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cdn", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cdn")

  override fun fromJson(reader: JsonReader): PlayBackUrl {
    var cdn: String? = null
    var url: String? = null

    // Keys may come in any order; missing ones leave the field null, and unknown ones are skipped
    // along with their whole value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cdn = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayBackUrl(
        cdn = cdn,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: PlayBackUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cdn")
    nullableStringAdapter.toJson(writer, value.cdn)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact result length: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("PlayBackUrl").append(')')
  }
}
