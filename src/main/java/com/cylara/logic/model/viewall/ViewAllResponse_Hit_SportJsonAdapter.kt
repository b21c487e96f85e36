/*
 * Converts the Sport reference of a hit, holding machineName and title strings, to and from JSON.
 * Reading tracks the keys seen in a bit mask, ignores unknown keys and lets a later duplicate key
 * win. It then constructs Sport directly if both keys were read, or reflectively with the mask
 * otherwise, so that missing keys take their declared defaults. Writing emits both names in a
 * fixed order.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.Hit.Sport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_Hit_SportJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("machineName", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "machineName")

  @Volatile
  private var constructorRef: Constructor<Sport>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.Hit.Sport").append(')')
    }

  override fun fromJson(reader: JsonReader): Sport? {
    var machineName: String? = null
    var title: String? = null
    // The mask starts as all ones. Reading machineName clears bit 0 and reading title clears bit
    // 1.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			// machineName
			machineName = nullableStringAdapter.fromJson(reader)
			mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
			// title
			title = nullableStringAdapter.fromJson(reader)
			mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
			// Unknown name, skip it.
			reader.skipName()
			reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only machineName ends with mask 0xfffffffd. That value differs
    // from 0xfffffffc, so the else branch supplies title's default.
    if (mask == 0xfffffffc.toInt()) {
      return Sport(
        machineName = machineName,
        title = title,
      )
    } else {
      val localConstructor: Constructor<Sport> = this.constructorRef ?:
          Sport::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        machineName,
        title,
        mask,
        null
      )
    }
  }

  /**
   * A null value is refused with an exception; as the message says, callers holding a nullable
   * Sport wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Sport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("machineName")
    nullableStringAdapter.toJson(writer, value_.machineName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
