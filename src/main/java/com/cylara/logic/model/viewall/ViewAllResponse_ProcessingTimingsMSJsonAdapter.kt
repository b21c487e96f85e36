/*
 * Converts the processing-timings object: a nested GetIdx, a nested Request and an integer total.
 * The nested objects go through adapters Moshi supplies for their types, and total goes through a
 * boxed Int adapter so that a JSON null stays null. fromJson clears one mask bit per recognised
 * key and skips all others. It then chooses between the plain constructor and the defaults
 * constructor. toJson writes getIdx, request and total in that order.
 */
package com.cylara.logic.model.viewall

import com.cylara.logic.model.viewall.ViewAllResponse.ProcessingTimingsMS
import com.cylara.logic.model.viewall.ViewAllResponse.ProcessingTimingsMS.GetIdx
import com.cylara.logic.model.viewall.ViewAllResponse.ProcessingTimingsMS.Request
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewAllResponse_ProcessingTimingsMSJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProcessingTimingsMS>() {
  private val options: JsonReader.Options = JsonReader.Options.of("getIdx", "request", "total")

  private val nullableGetIdxAdapter: JsonAdapter<GetIdx?> =
      moshi.adapter(GetIdx::class.java, emptySet(), "getIdx")

  private val nullableRequestAdapter: JsonAdapter<Request?> =
      moshi.adapter(Request::class.java, emptySet(), "request")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null; Moshi's primitive
   * int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<ProcessingTimingsMS>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ViewAllResponse.ProcessingTimingsMS").append(')')
    }

  override fun fromJson(reader: JsonReader): ProcessingTimingsMS? {
    var getIdx: GetIdx? = null
    var request: Request? = null
    var total: Int? = null
    // Bits 0, 1 and 2 belong to getIdx, request and total.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			// getIdx
			getIdx = nullableGetIdxAdapter.fromJson(reader)
			mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
			// request
			request = nullableRequestAdapter.fromJson(reader)
			mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
			// total
			total = nullableIntAdapter.fromJson(reader)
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
    // Example: an object holding only total leaves bits 0 and 1 set, giving 0xfffffffb. getIdx and
    // request then take their defaults through the constructor below.
    if (mask == 0xfffffff8.toInt()) {
      return ProcessingTimingsMS(
        getIdx = getIdx,
        request = request,
        total = total,
      )
    } else {
      // total appears as a boxed Integer in this signature, matching its Int? parameter. The mask
      // that follows is a primitive int, and the marker parameter is last.
      val localConstructor: Constructor<ProcessingTimingsMS> = this.constructorRef ?:
          ProcessingTimingsMS::class.java.getDeclaredConstructor(GetIdx::class.java,
          Request::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        getIdx,
        request,
        total,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProcessingTimingsMS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("getIdx")
    nullableGetIdxAdapter.toJson(writer, value_.getIdx)
    writer.name("request")
    nullableRequestAdapter.toJson(writer, value_.request)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
