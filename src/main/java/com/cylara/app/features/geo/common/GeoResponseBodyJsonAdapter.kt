/*
 * Converts between GeoResponseBody and JSON objects using Moshi. Each of the five fields has its
 * own delegate adapter, looked up once from the Moshi instance passed to the constructor. fromJson
 * walks the object's keys, finds each one in the options table and hands its value to the matching
 * delegate. toJson writes the same five keys, in table order, through the same delegates. The
 * order in the options table and the numbered branches in fromJson must stay aligned, because
 * selectName returns a position in that table.
 */
package com.cylara.app.features.geo.common

import app.data.request.AssetInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeoResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoResponseBody>() {
  private val options: Options = Options.of("restricted", "requestInfo", "restrictionDetails",
      "localizedChannelInfo", "assetInfo")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean type rather than primitive
   * boolean, so restricted can hold null. The last argument labels the field in Moshi's lookup
   * error messages.
   */
  private val restrictedAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "restricted")

  private val requestInfoAdapter: JsonAdapter<RequestInfo?> = moshi.adapter<RequestInfo?>(RequestInfo::class.java,
      emptySet(), "requestInfo")

  private val restrictionDetailsAdapter: JsonAdapter<RestrictionDetails?> = moshi.adapter<RestrictionDetails?>(RestrictionDetails::class.java,
      emptySet(), "restrictionDetails")

  private val localizedChannelInfoAdapter: JsonAdapter<LocalizedChannelInfo?> = moshi.adapter<LocalizedChannelInfo?>(LocalizedChannelInfo::class.java,
      emptySet(), "localizedChannelInfo")

  private val assetInfoAdapter: JsonAdapter<AssetInfo?> = moshi.adapter<AssetInfo?>(AssetInfo::class.java,
      emptySet(), "assetInfo")

  /**
   * A field missing from the JSON stays null. A key seen twice keeps its last value, because each
   * branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): GeoResponseBody {
    var restricted: Boolean? = null
    var requestInfo: RequestInfo? = null
    var restrictionDetails: RestrictionDetails? = null
    var localizedChannelInfo: LocalizedChannelInfo? = null
    var assetInfo: AssetInfo? = null
    // beginObject throws a Moshi exception if the next token is not an object, for example a bare
    // array or string.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> restricted = restrictedAdapter.fromJson(reader)
        1 -> requestInfo = requestInfoAdapter.fromJson(reader)
        2 -> restrictionDetails = restrictionDetailsAdapter.fromJson(reader)
        3 -> localizedChannelInfo = localizedChannelInfoAdapter.fromJson(reader)
        4 -> assetInfo = assetInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeoResponseBody(
        restricted = restricted,
        requestInfo = requestInfo,
        restrictionDetails = restrictionDetails,
        localizedChannelInfo = localizedChannelInfo,
        assetInfo = assetInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeoResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restricted")
    restrictedAdapter.toJson(writer, value_.restricted)
    writer.name("requestInfo")
    requestInfoAdapter.toJson(writer, value_.requestInfo)
    writer.name("restrictionDetails")
    restrictionDetailsAdapter.toJson(writer, value_.restrictionDetails)
    writer.name("localizedChannelInfo")
    localizedChannelInfoAdapter.toJson(writer, value_.localizedChannelInfo)
    writer.name("assetInfo")
    assetInfoAdapter.toJson(writer, value_.assetInfo)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of GeneratedJsonAdapter(GeoResponseBody): 21 characters of
   * prefix, 15 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GeoResponseBody").append(')')
  }
}
