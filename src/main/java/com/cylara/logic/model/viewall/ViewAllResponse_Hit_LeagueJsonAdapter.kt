/*
 * Maps JSON objects to League values and back; a League carries two optional strings, machineName
 * and title. Both properties share one nullable string adapter. fromJson clears a mask bit for
 * each key it sees and skips unknown keys. It uses the plain constructor when both keys appeared
 * and the reflective defaults constructor otherwise. toJson writes both names and hands null
 * properties to the string adapter.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.Hit.League
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_Hit_LeagueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<League>() {
  private val options: JsonReader.Options = JsonReader.Options.of("machineName", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "machineName")

  @Volatile
  private var constructorRef: Constructor<League>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.Hit.League").append(')')
    }

  override fun fromJson(reader: JsonReader): League? {
    var machineName: String? = null
    var title: String? = null
    // Bit 0 is machineName and bit 1 is title. A bit still set after the loop marks a parameter
    // left to its default.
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
    // 0xfffffffc means both low bits were cleared. With only title present the mask is 0xfffffffe,
    // so the defaults constructor fills in machineName.
    if (mask == 0xfffffffc.toInt()) {
      return League(
        machineName = machineName,
        title = title,
      )
    } else {
      // The looked-up signature is the two strings, the int mask and a marker parameter; the
      // marker is passed as null below.
      val localConstructor: Constructor<League> = this.constructorRef ?:
          League::class.java.getDeclaredConstructor(String::class.java, String::class.java,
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

  override fun toJson(writer: JsonWriter, value_: League?) {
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
