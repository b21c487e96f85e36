/*
 * Converts AdInstructions to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and hands each value to one boxed-Boolean
 * adapter. It builds the object once the closing brace is read. toJson writes both keys in a fixed
 * order through the same adapter.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AdInstructionsJsonAdapter(moshi: Moshi): JsonAdapter<AdInstructions>() {
  /**
   * Indexes here must match the when branches in fromJson: 0 is pre-roll, 1 is mid-roll, and
   * selectName gives -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dai_PreRollEnabled",
      "dai_MidRollEnabled")

  /**
   * Boxed Boolean type, so a JSON null decodes to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "daiPreRollEnabled")

  override fun fromJson(reader: JsonReader): AdInstructions {
    // A key absent from the object leaves its local null, and a repeated key keeps its last value.
    var daiPreRollEnabled: Boolean? = null
    var daiMidRollEnabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> daiPreRollEnabled = nullableBooleanAdapter.fromJson(reader)
        1 -> daiMidRollEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdInstructions(
        daiPreRollEnabled = daiPreRollEnabled,
        daiMidRollEnabled = daiMidRollEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value: AdInstructions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dai_PreRollEnabled")
    nullableBooleanAdapter.toJson(writer, value.daiPreRollEnabled)
    writer.name("dai_MidRollEnabled")
    nullableBooleanAdapter.toJson(writer, value.daiMidRollEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AdInstructions").append(')')
  }
}
