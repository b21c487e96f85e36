/*
 * Converts a PlayerData object to and from an Android Parcel by reading and writing its fields
 * through reflection, so it can be passed wherever the platform expects a Parcelable. write lays
 * out an identity number followed by every field in a fixed order, and read must consume exactly
 * that order, so any field added, removed or moved in one method must change in the other in step.
 * Nested BffColor and PeacockNotification values go to their own wrappers with the same
 * IdentityCollection, which pairs objects with numbers so an object already in the parcel is
 * written in full once and later only by its number. The wrapper class holds one object and starts
 * a fresh IdentityCollection for each top-level write or read.
 */
package com.cylara.data.model.api.bff.player

import android.os.Parcel
import android.os.Parcelable

import com.cylara.data.model.api.bff.BffColor
import com.cylara.data.model.api.bff.`BffColor$$Parcelable`
import com.cylara.data.model.api.bff.ComponentData
import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.`PeacockNotification$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper

import java.util.Date

import org.parceler.ParcelerRuntimeException

/**
 * Holds one PlayerData, which may be null, and exposes it to the platform as a Parcelable and to
 * callers as a ParcelWrapper through getParcel; all encoding work lives in the companion's read
 * and write.
 */
open class `PlayerData$$Parcelable`(private val playerData: PlayerData?) : Parcelable, ParcelWrapper<PlayerData> {
    /**
     * read and write take the parcel and tracker as arguments, so a caller encoding a larger
     * object graph can place a PlayerData inline with its own tracker instead of going through
     * CREATOR.
     */
    companion object {
        /**
         * The platform uses this to rebuild instances; each createFromParcel call decodes with its
         * own empty IdentityCollection, so identity numbers in one parcel never resolve against
         * objects decoded from another.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<`PlayerData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `PlayerData$$Parcelable`(read(parcel, IdentityCollection()))

            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // requires; a size of 0 gives an empty array.
            override fun newArray(size: Int) = arrayOfNulls<`PlayerData$$Parcelable`>(size)
        }

        /**
         * Decodes one PlayerData starting at the parcel's current position and stops just after
         * its last field, so any values that follow in the parcel can still be read in order. The
         * shared referenceTracker lets a number that appears more than once come back as the same
         * instance.
         */
        @JvmStatic
        fun read(parcel: Parcel, referenceTracker: IdentityCollection): PlayerData? {
            // The first int is the identity number that write emitted: either a fresh number
            // followed by a full record, or the number of an object written earlier in the same
            // parcel with nothing after it.
            val newId = parcel.readInt()

            // An id seen before refers to an instance already read, unless that instance is still being built
            if (referenceTracker.containsKey(newId)) {
                if (referenceTracker.isReserved(newId)) {
                    // Stops decoding with ParcelerRuntimeException instead of handing back an
                    // instance whose fields are not yet filled.
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                // Nothing more is read for this object, matching write, which emits only the
                // number for an object it has already written.
                return referenceTracker.get<PlayerData>(newId)
            }

            // A slot is reserved and the empty instance is stored in it before any field is read;
            // the instance is stored under newId only at the end of this method, after every field
            // has been set.
            val wrapper = referenceTracker.reserve()
            // PlayerData must have a no-argument constructor, because all of its state is filled
            // in afterwards by name through InjectionUtil rather than through constructor
            // parameters.
            val entity = PlayerData()
            referenceTracker.put(wrapper, entity)
            // Each field is named by a string here and in write, so a renamed or removed field in
            // PlayerData is not caught by the compiler in this file and must be updated in both
            // methods.
            InjectionUtil.setField(PlayerData::class.java, entity, "programmingType", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "resourceId", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "copyright", parcel.readString())
            // Lists are encoded as a count followed by that many strings, with -1 standing for a
            // null list. Example: ["news", null] arrives as 2, "news", null and is rebuilt as a
            // two-element ArrayList; a count of 0 gives an empty list, not null.
            val keywords_size: Int = parcel.readInt()
            var keywords: ArrayList<String?>?

            if (keywords_size < 0) {
                keywords = null
            } else {
                // Capacity is preset to the count so the list does not have to grow while it is
                // filled.
                keywords = ArrayList<String?>(keywords_size)

                // Each element is a string read in turn; an element written as null comes back as
                // null, so the list may contain nulls.
                for (i in 0 until keywords_size) {
                    keywords.add(parcel.readString())
                }
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "keywords", keywords)
            InjectionUtil.setField(PlayerData::class.java, entity, "rating", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "mpxAdPolicy", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "pid", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "secondaryGenre", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "callSign", parcel.readString())
            // Nullable numbers use a leading marker int: -1 means null with no value after it, and
            // any value 0 or above means one more int holds the value. Example: a startIntroTiming
            // of 30 is stored as 1, 30 and a null as -1 alone; since the marker is separate, a
            // value of -5 still round-trips as 1, -5.
            val startIntroTiming = parcel.readInt()
            var startIntroTiming_convert: Int? = null

            if (startIntroTiming >= 0) {
                // The value int is consumed only when the marker says one is present; reading it
                // unconditionally would shift every later field in the parcel by one int.
                startIntroTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "startIntroTiming", startIntroTiming_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "amazonGenre", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "movieShortTitle", parcel.readString())
            // Nullable booleans use the same marker, then store 1 for true and 0 for false.
            val locked = parcel.readInt()
            var locked_convert: Boolean? = null

            if (locked >= 0) {
                // Only a stored 1 becomes true; 0 or any other number decodes as false.
                locked_convert = parcel.readInt() == 1
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "locked", locked_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "contentType", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "regionEntitlementId", parcel.readString())
            val endIntroTiming = parcel.readInt()
            var endIntroTiming_convert: Int? = null

            if (endIntroTiming >= 0) {
                endIntroTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "endIntroTiming", endIntroTiming_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "stationId", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "image", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "lightPrimaryColor", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "league", parcel.readString())
            // The nested color is decoded by its own wrapper with this same tracker, so it
            // consumes its own identity number and fields at this exact point in the layout, in
            // the order BffColor's writer produced them.
            InjectionUtil.setField(PlayerData::class.java, entity, "gradientStart", `BffColor$$Parcelable`.read(parcel, referenceTracker))
            val watchDuration = parcel.readInt()
            var watchDuration_convert: Int? = null

            if (watchDuration >= 0) {
                watchDuration_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "watchDuration", watchDuration_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "entitlement", parcel.readString())
            val allowSkipButtons = parcel.readInt()
            var allowSkipButtons_convert: Boolean? = null

            if (allowSkipButtons >= 0) {
                allowSkipButtons_convert = parcel.readInt() == 1
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "allowSkipButtons", allowSkipButtons_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "tuneIn", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "shortDescription", parcel.readString())
            // Same nested decoding as gradientStart, and it must sit between shortDescription and
            // goToButtonDestination because write emits it there.
            InjectionUtil.setField(PlayerData::class.java, entity, "gradientEnd", `BffColor$$Parcelable`.read(parcel, referenceTracker))
            InjectionUtil.setField(PlayerData::class.java, entity, "goToButtonDestination", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "v4ID", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "nielsenSfCode", parcel.readString())
            // The notification is decoded by its own wrapper with the shared tracker, at the
            // position write emits it.
            InjectionUtil.setField(PlayerData::class.java, entity, "peacockNotification", `PeacockNotification$$Parcelable`.read(parcel, referenceTracker))
            InjectionUtil.setField(PlayerData::class.java, entity, "permalink", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "mpxGuid", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "headerTitle", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "tmsId", parcel.readString())
            // Same count-then-strings layout as keywords, with -1 for a null list and 0 for an
            // empty one.
            val ratingAdvisories_size: Int = parcel.readInt()
            var ratingAdvisories: ArrayList<String?>?

            if (ratingAdvisories_size < 0) {
                ratingAdvisories = null
            } else {
                ratingAdvisories = ArrayList<String?>(ratingAdvisories_size)

                for (i in 0 until ratingAdvisories_size) {
                    ratingAdvisories.add(parcel.readString())
                }
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "ratingAdvisories", ratingAdvisories)
            val startRecapTiming = parcel.readInt()
            var startRecapTiming_convert: Int? = null

            if (startRecapTiming >= 0) {
                startRecapTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "startRecapTiming", startRecapTiming_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "brandMachineName", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "backgroundImage", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "airDate", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "description", parcel.readString())
            // Uses the same -1 marker as the integer fields, but the value that follows is read
            // with readFloat to match writeFloat in write; reading it as an int would return the
            // wrong number and still advance the same four bytes.
            val percentViewedBff = parcel.readInt()
            var percentViewedBff_convert: Float? = null

            if (percentViewedBff >= 0) {
                percentViewedBff_convert = parcel.readFloat()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "percentViewedBff", percentViewedBff_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "colorBrandLogo", parcel.readString())
            val watchDurationInMilliseconds = parcel.readInt()
            var watchDurationInMilliseconds_convert: Int? = null

            if (watchDurationInMilliseconds >= 0) {
                watchDurationInMilliseconds_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "watchDurationInMilliseconds", watchDurationInMilliseconds_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "title", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "episodeNumber", parcel.readString())
            val startTeaserTiming = parcel.readInt()
            var startTeaserTiming_convert: Int? = null

            if (startTeaserTiming >= 0) {
                startTeaserTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "startTeaserTiming", startTeaserTiming_convert)
            val endRecapTiming = parcel.readInt()
            var endRecapTiming_convert: Int? = null

            if (endRecapTiming >= 0) {
                endRecapTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "endRecapTiming", endRecapTiming_convert)
            // Same marker scheme as the other nullable ints; a present duration of 0 is stored as
            // 1, 0 and decodes as 0, not null.
            val duration = parcel.readInt()
            var duration_convert: Int? = null

            if (duration >= 0) {
                duration_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "duration", duration_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "brandDisplayTitle", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "offerType", parcel.readString())
            val allowMobileWebPlayback = parcel.readInt()
            var allowMobileWebPlayback_convert: Boolean? = null

            if (allowMobileWebPlayback >= 0) {
                allowMobileWebPlayback_convert = parcel.readInt() == 1
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "allowMobileWebPlayback", allowMobileWebPlayback_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "goToButtonText", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "liveEntitlement", parcel.readString())
            val skipButtonsDuration = parcel.readInt()
            var skipButtonsDuration_convert: Int? = null

            if (skipButtonsDuration >= 0) {
                skipButtonsDuration_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "skipButtonsDuration", skipButtonsDuration_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "genre", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "secondaryTitle", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "mpxAccountId", parcel.readString())
            // Dates go through Java serialization instead of the marker scheme, since
            // readSerializable returns null for a null written by writeSerializable; the result is
            // cast back to Date, so this slot must hold a Date or null.
            InjectionUtil.setField(PlayerData::class.java, entity, "startTime", parcel.readSerializable() as Date?)
            InjectionUtil.setField(PlayerData::class.java, entity, "channelId", parcel.readString())
            val cuePoint = parcel.readInt()
            var cuePoint_convert: Int? = null

            if (cuePoint >= 0) {
                cuePoint_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "cuePoint", cuePoint_convert)
            val endTeaserTiming = parcel.readInt()
            var endTeaserTiming_convert: Int? = null

            if (endTeaserTiming >= 0) {
                endTeaserTiming_convert = parcel.readInt()
            }

            InjectionUtil.setField(PlayerData::class.java, entity, "endTeaserTiming", endTeaserTiming_convert)
            InjectionUtil.setField(PlayerData::class.java, entity, "whiteBrandLogo", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "externalAdvertiserId", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "seriesShortTitle", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "seasonNumber", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "dayPart", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "tertiaryTitle", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "ariaLabel", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "sunset", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "seriesUrlAlias", parcel.readString())
            InjectionUtil.setField(PlayerData::class.java, entity, "streamAccessName", parcel.readString())
            // Same serialized encoding as startTime.
            InjectionUtil.setField(PlayerData::class.java, entity, "endTime", parcel.readSerializable() as Date?)
            InjectionUtil.setField(PlayerData::class.java, entity, "sport", parcel.readString())
            // instanceID is looked up on ComponentData rather than PlayerData, so reflection finds
            // it on that class while setting it on this same entity; it is the last field of the
            // record.
            InjectionUtil.setField(ComponentData::class.java, entity, "instanceID", parcel.readString())
            // Only now, with every field filled, is the instance stored under the number read at
            // the start, so later occurrences of that number in the parcel return the complete
            // object.
            referenceTracker.put(newId, entity)
            return entity
        }

        /**
         * Encodes playerData at the parcel's current position in the exact order read expects.
         * When the tracker already holds this object, only its identity number is written, so an
         * object reached twice in one graph is stored once and rebuilt as a single shared
         * instance.
         */
        @JvmStatic
        fun write(playerData: PlayerData?, parcel: Parcel, flags: Int, referenceTracker: IdentityCollection) {
            // getKey gives -1 for an object not yet written through this tracker, which selects
            // the full encoding below.
            val existingId = referenceTracker.getKey(playerData)

            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                // put registers the object and returns its new number, which goes out first so
                // read can store the rebuilt instance under the same number and match later
                // references to it.
                parcel.writeInt(referenceTracker.put(playerData))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "programmingType"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "resourceId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "copyright"))

                // A null list writes only -1; otherwise the size goes out and then each element,
                // since writeString also accepts null elements.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "keywords") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "keywords").size)

                    for (keywords_item: String? in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "keywords")) {
                        parcel.writeString(keywords_item)
                    }
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "rating"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "mpxAdPolicy"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "pid"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "secondaryGenre"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "callSign"))

                // Writes the marker 1 and then the value, or -1 alone for null; read treats any
                // marker of 0 or above as meaning a value follows.
                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startIntroTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // The non-null assertion relies on the null check just above, which reads the
                    // same field.
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startIntroTiming")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "amazonGenre"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "movieShortTitle"))

                if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "locked") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // true is written as 1 and false as 0, the two values read maps back to true
                    // and false.
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "locked")!!) 1 else 0)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "contentType"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "regionEntitlementId"))

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endIntroTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endIntroTiming")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "stationId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "image"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "lightPrimaryColor"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "league"))
                // Delegates to BffColor's writer with the same flags and tracker, so identity
                // numbers stay unique across this object and its nested values in one parcel.
                `BffColor$$Parcelable`.write(InjectionUtil.getField(BffColor::class.java, PlayerData::class.java, playerData, "gradientStart"), parcel, flags, referenceTracker)

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "watchDuration") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "watchDuration")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "entitlement"))

                if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "allowSkipButtons") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "allowSkipButtons")!!) 1 else 0)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "tuneIn"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "shortDescription"))
                // Written between shortDescription and goToButtonDestination, the same position
                // read decodes it from.
                `BffColor$$Parcelable`.write(InjectionUtil.getField(BffColor::class.java, PlayerData::class.java, playerData, "gradientEnd"), parcel, flags, referenceTracker)
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "goToButtonDestination"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "v4ID"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "nielsenSfCode"))
                // Delegates to the notification's own writer with the shared flags and tracker, at
                // the position read expects it.
                `PeacockNotification$$Parcelable`.write(InjectionUtil.getField(PeacockNotification::class.java, PlayerData::class.java, playerData, "peacockNotification"), parcel, flags, referenceTracker)
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "permalink"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "mpxGuid"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "headerTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "tmsId"))

                // Same count-then-strings layout as keywords; read relies on the count to know how
                // many strings to consume.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "ratingAdvisories") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "ratingAdvisories").size)

                    for (ratingAdvisories_item: String? in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), PlayerData::class.java, playerData, "ratingAdvisories")) {
                        parcel.writeString(ratingAdvisories_item)
                    }
                }

                // Recap, teaser and intro timings are each written independently with their own
                // marker, so any one of them can be null while the others hold values.
                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startRecapTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startRecapTiming")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "brandMachineName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "backgroundImage"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "airDate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "description"))

                if (InjectionUtil.getField(Float::class.javaObjectType, PlayerData::class.java, playerData, "percentViewedBff") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // Written with writeFloat after the marker so read can use readFloat; for
                    // example, 0.75 is stored as 1, then the float 0.75.
                    parcel.writeFloat(InjectionUtil.getField(Float::class.javaObjectType, PlayerData::class.java, playerData, "percentViewedBff")!!.toFloat())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "colorBrandLogo"))

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "watchDurationInMilliseconds") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "watchDurationInMilliseconds")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "episodeNumber"))

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startTeaserTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "startTeaserTiming")!!.toInt())
                }

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endRecapTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endRecapTiming")!!.toInt())
                }

                // A duration of 0 is written as 1, 0, which read keeps distinct from a null
                // duration written as -1.
                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "duration") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "duration")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "brandDisplayTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "offerType"))

                // Same marker and 1/0 encoding as locked and allowSkipButtons.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "allowMobileWebPlayback") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, PlayerData::class.java, playerData, "allowMobileWebPlayback")!!) 1 else 0)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "goToButtonText"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "liveEntitlement"))

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "skipButtonsDuration") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "skipButtonsDuration")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "genre"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "secondaryTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "mpxAccountId"))
                // Written with Java serialization; read casts the result to Date, so this field
                // must hold a Date or null.
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, PlayerData::class.java, playerData, "startTime"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "channelId"))

                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "cuePoint") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "cuePoint")!!.toInt())
                }

                // endTeaserTiming follows cuePoint here, the same order read uses.
                if (InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endTeaserTiming") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, PlayerData::class.java, playerData, "endTeaserTiming")!!.toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "whiteBrandLogo"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "externalAdvertiserId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "seriesShortTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "seasonNumber"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "dayPart"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "tertiaryTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "ariaLabel"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "sunset"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "seriesUrlAlias"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "streamAccessName"))
                // Serialized the same way as startTime and read back with the same cast.
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, PlayerData::class.java, playerData, "endTime"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlayerData::class.java, playerData, "sport"))
                // Read from ComponentData's field, mirroring the final setField in read; anything
                // appended after this line must also be appended at the end of read.
                parcel.writeString(InjectionUtil.getField(String::class.java, ComponentData::class.java, playerData, "instanceID"))
            }
        }
    }

    /**
     * Returns the object passed to the constructor, or the one decoded by CREATOR; it may be null.
     */
    override fun getParcel(): PlayerData? {
        return playerData
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each platform call starts a new IdentityCollection, so repeats are only detected within
        // this one object graph, matching the fresh collection that createFromParcel uses when
        // reading it back.
        write(playerData, parcel, flags, IdentityCollection())
    }
}
