/*
 * Maps RestrictionDetails to and from a two-key JSON object. code and description share one String
 * adapter, and any other keys are skipped.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestrictionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestrictionDetails>() {
  private val options: Options = Options.of("code", "description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): RestrictionDetails {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "code", 1 for "description" and -1 for anything else. So
      // {"code":"x","extra":1} decodes to code x with description null.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestrictionDetails(
        code = code,
        description = description
    )
  }

  /**
   * Keys are written in the same order as in the options table.
   */
  override fun toJson(writer: JsonWriter, value_: RestrictionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity 40 is 21 prefix characters, 18 for RestrictionDetails and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RestrictionDetails").append(')')
  }
}
