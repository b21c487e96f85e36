/*
 * Converts RequestInfo to and from a flat JSON object of eight string keys, all read and written
 * through one shared String adapter. fromJson fills its locals by matching each key's position in
 * the options table, then calls the constructor once. toJson writes all eight keys in table order.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestInfo>() {
  /**
   * selectName returns a key's position in this list: "geoZip", for example, gives 3, which
   * assigns geoZip. A name that is not in the list gives -1.
   */
  private val options: Options = Options.of("mediaType", "geoLookupType", "countryCode", "geoZip",
      "serviceZip", "device", "mvpdid", "ip")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "mediaType")

  /**
   * Absent keys leave their fields null, so an empty object {} decodes to a RequestInfo with all
   * eight fields null.
   */
  override fun fromJson(reader: JsonReader): RequestInfo {
    var mediaType: String? = null
    var geoLookupType: String? = null
    var countryCode: String? = null
    var geoZip: String? = null
    var serviceZip: String? = null
    var device: String? = null
    var mvpdid: String? = null
    var ip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaType = stringAdapter.fromJson(reader)
        1 -> geoLookupType = stringAdapter.fromJson(reader)
        2 -> countryCode = stringAdapter.fromJson(reader)
        3 -> geoZip = stringAdapter.fromJson(reader)
        4 -> serviceZip = stringAdapter.fromJson(reader)
        5 -> device = stringAdapter.fromJson(reader)
        6 -> mvpdid = stringAdapter.fromJson(reader)
        7 -> ip = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestInfo(
        mediaType = mediaType,
        geoLookupType = geoLookupType,
        countryCode = countryCode,
        geoZip = geoZip,
        serviceZip = serviceZip,
        device = device,
        mvpdid = mvpdid,
        ip = ip
    )
  }

  /**
   * A null value throws NullPointerException instead of being written as JSON null. Callers who
   * want null output use the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: RequestInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediaType")
    stringAdapter.toJson(writer, value_.mediaType)
    writer.name("geoLookupType")
    stringAdapter.toJson(writer, value_.geoLookupType)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("geoZip")
    stringAdapter.toJson(writer, value_.geoZip)
    writer.name("serviceZip")
    stringAdapter.toJson(writer, value_.serviceZip)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("mvpdid")
    stringAdapter.toJson(writer, value_.mvpdid)
    writer.name("ip")
    stringAdapter.toJson(writer, value_.ip)
    writer.endObject()
  }

  /**
   * The capacity 33 is 21 prefix characters, plus 11 for RequestInfo, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RequestInfo").append(')')
  }
}
