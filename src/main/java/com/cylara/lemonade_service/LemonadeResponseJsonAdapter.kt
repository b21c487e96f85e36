/*
 * Reads and writes LemonadeResponse as a JSON object through Moshi's streaming API. Strings, the
 * PlayBackUrl list, nested AdInstructions and the Boolean each go to an adapter fetched once from
 * the Moshi instance. fromJson collects known keys into locals and skips unknown ones. It then
 * calls the plain constructor when pvrControls was present. Otherwise it uses Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so pvrControls
 * gets its declared default.
 */
package com.cylara.lemonade_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LemonadeResponseJsonAdapter(moshi: Moshi): JsonAdapter<LemonadeResponse>() {
  /**
   * Positions 0 to 10 must line up with the when branches in fromJson; selectName returns -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pid", "status",
      "resourceId", "playbackUrl", "playbackUrls", "adCompatibilityEncodingProfile",
      "adServerContentId", "serviceKey", "adInstructions", "pvrControls")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Built from the parameterized type List<PlayBackUrl>, so each array element is decoded as a
   * PlayBackUrl.
   */
  private val nullablePlayBackUrlListAdapter: JsonAdapter<List<PlayBackUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayBackUrl::class.java), emptySet(), "playbackUrls")

  private val nullableAdInstructionsAdapter: JsonAdapter<AdInstructions?> =
      moshi.adapter(AdInstructions::class.java, emptySet(), "adInstructions")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "pvrControls")

  /**
   * Caches the reflective constructor lookup; volatile so one thread's write is visible to others,
   * though two threads may both do the lookup on first use.
   */
  @Volatile
  private var constructorRef: Constructor<LemonadeResponse>? = null

  override fun fromJson(reader: JsonReader): LemonadeResponse {
    var type: String? = null
    var pid: String? = null
    var status: String? = null
    var resourceId: String? = null
    var playBackUrl: String? = null
    var playBackUrlsList: List<PlayBackUrl>? = null
    var adCompatibilityEncodingProfile: String? = null
    var adServerContentId: String? = null
    var serviceKey: String? = null
    var adInstructions: AdInstructions? = null
    // Placeholder only: when the key is missing, the default-argument constructor ignores this
    // because bit 10 of mask0 stays set.
    var pvrControls: Boolean = false
    // Bits still set mark parameters that need their default; bit 10 (0x400) is pvrControls, the
    // eleventh parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> pid = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> resourceId = nullableStringAdapter.fromJson(reader)
        4 -> playBackUrl = nullableStringAdapter.fromJson(reader)
        5 -> playBackUrlsList = nullablePlayBackUrlListAdapter.fromJson(reader)
        6 -> adCompatibilityEncodingProfile = nullableStringAdapter.fromJson(reader)
        7 -> adServerContentId = nullableStringAdapter.fromJson(reader)
        8 -> serviceKey = nullableStringAdapter.fromJson(reader)
        9 -> adInstructions = nullableAdInstructionsAdapter.fromJson(reader)
        10 ->     {
          // A value that decodes to null throws the exception built by Util.unexpectedNull, rather
          // than falling back to false.
          pvrControls = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pvrControls", "pvrControls", reader)
          // Mark pvrControls as present so its default value is not used.
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only pvrControls has a default, so only its bit can change: -1 and not 0x400 gives
    // 0xFFFFFBFF, equal to the inverse, meaning every argument is known.
    if (mask0 == 0x400.inv()) {
      return LemonadeResponse(type = type, pid = pid, status = status, resourceId = resourceId,
      playbackUrl = playBackUrl, playbackUrls = playBackUrlsList,
          adCompatibilityEncodingProfile = adCompatibilityEncodingProfile,
          adServerContentId = adServerContentId,
          serviceKey = serviceKey, adInstructions = adInstructions, pvrControls = pvrControls
      )
    } else {
      // Reached when mask0 is still -1, the key being absent; the lookup lists the eleven property
      // types, then the Int mask and the marker class.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LemonadeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java,
          String::class.java, AdInstructions::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 10 set in mask0 makes the constructor substitute false for pvrControls; the marker
      // argument is null.
      return localConstructor.newInstance(
          type,
          pid,
          status,
          resourceId,
          playBackUrl,
          playBackUrlsList,
          adCompatibilityEncodingProfile,
          adServerContentId,
          serviceKey,
          adInstructions,
          pvrControls,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LemonadeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property is written as null, or dropped with its name when the writer does not
    // serialize nulls; pvrControls is always written.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("pid")
    nullableStringAdapter.toJson(writer, value.pid)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("resourceId")
    nullableStringAdapter.toJson(writer, value.resourceId)
    writer.name("playbackUrl")
    nullableStringAdapter.toJson(writer, value.playbackUrl)
    writer.name("playbackUrls")
    nullablePlayBackUrlListAdapter.toJson(writer, value.playbackUrls)
    writer.name("adCompatibilityEncodingProfile")
    nullableStringAdapter.toJson(writer, value.adCompatibilityEncodingProfile)
    writer.name("adServerContentId")
    nullableStringAdapter.toJson(writer, value.adServerContentId)
    writer.name("serviceKey")
    nullableStringAdapter.toJson(writer, value.serviceKey)
    writer.name("adInstructions")
    nullableAdInstructionsAdapter.toJson(writer, value.adInstructions)
    writer.name("pvrControls")
    booleanAdapter.toJson(writer, value.pvrControls)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact result length: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("LemonadeResponse").append(')')
  }
}
