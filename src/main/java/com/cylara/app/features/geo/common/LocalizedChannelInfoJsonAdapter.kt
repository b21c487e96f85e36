/*
 * Reads and writes LocalizedChannelInfo as a JSON object with eight keys. Seven string fields
 * share one delegate adapter, and geoStreamType gets its own adapter for AlternateGroupTvBinding;
 * both are fetched from Moshi once, at construction. fromJson collects each recognized key into a
 * local and builds the data class once, at the end. toJson emits every key in the same order as
 * the options table.
 */
package com.cylara.app.features.geo.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import gd.AlternateGroupTvBinding

class LocalizedChannelInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizedChannelInfo>() {
  /**
   * Indexes 0 to 7 here are the numbers matched in fromJson; keep both in step when adding or
   * moving a name.
   */
  private val options: Options = Options.of("channel", "logoUrl", "geoStreamType", "dma",
      "homeChannel", "geoChannel", "adobeCoast", "dtciCoast")

  /**
   * This one String adapter serves seven fields. The "channel" label only names the lookup in
   * Moshi's error messages; it is not the field that each call decodes.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "channel")

  private val geoStreamTypeAdapter: JsonAdapter<AlternateGroupTvBinding?> = moshi.adapter<AlternateGroupTvBinding?>(AlternateGroupTvBinding::class.java,
      emptySet(), "geoStreamType")

  /**
   * An unrecognized key is skipped together with its whole value, nested or not, so extra keys
   * from the server do not stop decoding. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): LocalizedChannelInfo {
    var channel: String? = null
    var logoUrl: String? = null
    var geoStreamType: AlternateGroupTvBinding? = null
    var dma: String? = null
    var homeChannel: String? = null
    var geoChannel: String? = null
    var adobeCoast: String? = null
    var dtciCoast: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = stringAdapter.fromJson(reader)
        1 -> logoUrl = stringAdapter.fromJson(reader)
        2 -> geoStreamType = geoStreamTypeAdapter.fromJson(reader)
        3 -> dma = stringAdapter.fromJson(reader)
        4 -> homeChannel = stringAdapter.fromJson(reader)
        5 -> geoChannel = stringAdapter.fromJson(reader)
        6 -> adobeCoast = stringAdapter.fromJson(reader)
        7 -> dtciCoast = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, so the constructor defaults for adobeCoast and
    // dtciCoast do not apply here. An absent key gives null either way.
    return LocalizedChannelInfo(
        channel = channel,
        logoUrl = logoUrl,
        geoStreamType = geoStreamType,
        dma = dma,
        homeChannel = homeChannel,
        geoChannel = geoChannel,
        adobeCoast = adobeCoast,
        dtciCoast = dtciCoast
    )
  }

  /**
   * Null values are still written as explicit JSON null for each of the eight keys.
   */
  override fun toJson(writer: JsonWriter, value_: LocalizedChannelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("geoStreamType")
    geoStreamTypeAdapter.toJson(writer, value_.geoStreamType)
    writer.name("dma")
    stringAdapter.toJson(writer, value_.dma)
    writer.name("homeChannel")
    stringAdapter.toJson(writer, value_.homeChannel)
    writer.name("geoChannel")
    stringAdapter.toJson(writer, value_.geoChannel)
    writer.name("adobeCoast")
    stringAdapter.toJson(writer, value_.adobeCoast)
    writer.name("dtciCoast")
    stringAdapter.toJson(writer, value_.dtciCoast)
    writer.endObject()
  }

  /**
   * The capacity 42 is the output length: 21 characters for the prefix, 20 for
   * LocalizedChannelInfo and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocalizedChannelInfo").append(')')
  }
}
