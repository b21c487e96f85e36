/*
 * Reads and writes the Title part of a sport highlight: an optional match level, a list of matched
 * words and a value. One string adapter serves both matchLevel and value, and a list adapter
 * serves matchedWords. fromJson records in a bit mask which of the three keys appeared, then picks
 * the plain or the defaults constructor from that mask. toJson always writes all three names in a
 * fixed order.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.Hit.HighlightResult.Sport.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_Hit_HighlightResult_Sport_TitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Title>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matchLevel", "matchedWords",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "matchLevel")

  /**
   * Elements are typed only as Any?, so each comes back as whatever Moshi's generic decoding
   * yields for that JSON value, such as a string, a double, a list or a map.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "matchedWords")

  @Volatile
  private var constructorRef: Constructor<Title>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.Hit.HighlightResult.Sport.Title")
      append(')')
    }

  override fun fromJson(reader: JsonReader): Title? {
    var matchLevel: String? = null
    var matchedWords: List<Any?>? = null
    var value: String? = null
    // Bits 0, 1 and 2 track matchLevel, matchedWords and value. Each read clears its bit, and a
    // repeated key simply overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			// matchLevel
			matchLevel = nullableStringAdapter.fromJson(reader)
			mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
			// matchedWords
			matchedWords = nullableListOfNullableAnyAdapter.fromJson(reader)
			mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
			// value
			value = nullableStringAdapter.fromJson(reader)
			mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
			// Unknown name, skip it.
			reader.skipName()
			reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only matchLevel and value present the mask is 0xfffffffa, not 0xfffffff8. The
    // defaults constructor then runs, and the still-set bit 1 gives matchedWords its declared
    // default.
    if (mask == 0xfffffff8.toInt()) {
      return Title(
        matchLevel = matchLevel,
        matchedWords = matchedWords,
        value = value,
      )
    } else {
      // The reflective lookup runs once and is cached in the volatile field. Two threads racing
      // here only repeat the lookup and store equivalent constructors.
      val localConstructor: Constructor<Title> = this.constructorRef ?:
          Title::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        matchLevel,
        matchedWords,
        value,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Title?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matchLevel")
    nullableStringAdapter.toJson(writer, value_.matchLevel)
    writer.name("matchedWords")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.matchedWords)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
