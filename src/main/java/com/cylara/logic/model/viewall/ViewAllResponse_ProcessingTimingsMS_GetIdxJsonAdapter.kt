/*
 * Reads and writes the GetIdx timing entry, made of a nested Load object and an integer total. The
 * Load adapter and a boxed Int adapter come from Moshi when this adapter is built. fromJson
 * decodes each recognised key, clears that key's mask bit and discards unknown keys. The final
 * mask decides whether construction needs the defaults constructor, looked up once and cached.
 * toJson always writes load and then total.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.ProcessingTimingsMS.GetIdx
import com.cylara.logic.model.viewall.ViewAllResponse.ProcessingTimingsMS.GetIdx.Load
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_ProcessingTimingsMS_GetIdxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetIdx>() {
  private val options: JsonReader.Options = JsonReader.Options.of("load", "total")

  private val nullableLoadAdapter: JsonAdapter<Load?> = moshi.adapter(Load::class.java, emptySet(),
      "load")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<GetIdx>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.ProcessingTimingsMS.GetIdx")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetIdx? {
    var load: Load? = null
    var total: Int? = null
    // Bit 0 marks load and bit 1 marks total. A key that appears twice clears the same bit again,
    // and its last value is kept.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			// load
			load = nullableLoadAdapter.fromJson(reader)
			mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
			// total
			total = nullableIntAdapter.fromJson(reader)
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
    // Both keys read gives 0xfffffffc. An empty object leaves the mask at -1, so every parameter
    // falls back to its default.
    if (mask == 0xfffffffc.toInt()) {
      return GetIdx(
        load = load,
        total = total,
      )
    } else {
      // The cached constructor is resolved lazily on the first object that lacks a key. Later
      // calls reuse it through the volatile field.
      val localConstructor: Constructor<GetIdx> = this.constructorRef ?:
          GetIdx::class.java.getDeclaredConstructor(Load::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        load,
        total,
        mask,
        null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null; wrapping with nullSafe() handles nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: GetIdx?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("load")
    nullableLoadAdapter.toJson(writer, value_.load)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
