/*
 * Converts between JSON objects and highlight Sport values, which hold one optional title.
 * fromJson walks the object's keys, passes a "title" value to the Title adapter that Moshi
 * supplies, and skips every other key. It then builds Sport either directly or through the
 * defaults constructor, depending on whether the key was seen. toJson writes the single "title"
 * field back through the same nested adapter.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.Hit.HighlightResult.Sport
import com.cylara.logic.model.viewall.ViewAllResponse.Hit.HighlightResult.Sport.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_Hit_HighlightResult_SportJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableTitleAdapter: JsonAdapter<Title?> =
      moshi.adapter(Title::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Sport>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.Hit.HighlightResult.Sport")
      append(')')
    }

  override fun fromJson(reader: JsonReader): Sport? {
    var title: Title? = null
    // Bit 0 stands for title. It starts set and is cleared once the key is read, so a bit still
    // set at the end means the parameter keeps its declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			// title
			title = nullableTitleAdapter.fromJson(reader)
			mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
			// Unknown name, skip it.
			reader.skipName()
			reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of exactly 0xfffffffe means title was present, so the plain constructor gets every
    // argument. An explicit JSON null still counts as present and is passed as null rather than
    // replaced by the default.
    if (mask == 0xfffffffe.toInt()) {
      return Sport(
        title = title,
      )
    } else {
      val localConstructor: Constructor<Sport> = this.constructorRef ?:
          Sport::class.java.getDeclaredConstructor(Title::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        title,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Sport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableTitleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
