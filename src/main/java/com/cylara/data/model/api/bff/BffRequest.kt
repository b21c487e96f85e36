/*
 * Describes the body of a persisted-query request as Gson-annotated, Serializable data classes.
 * The body has an extensions block carrying the query hash, a Variables block of request
 * parameters, the query text and an operation name. The nested enums supply the wire strings: each
 * overrides toString to return its title. The companion build function turns those enums into
 * strings and assembles the whole tree in one call. Callers use build rather than filling in the
 * lower-level string fields by hand.
 */
package com.cylara.data.model.api.bff

import annotation.SkipSerialization
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The alternate name only affects reading: Gson fills variables from either "variables" or
 * "queryVariables" in incoming JSON, but always writes "variables".
 */
data class BffRequest(
    @SerializedName("extensions") val extensions: Extensions,
    @SerializedName("variables", alternate = ["queryVariables"]) val variables: Variables,
    @SerializedName("query") val query: String,
    @SerializedName("operationName") val operationName: String,
) : Serializable {

    /**
     * Enum-backed fields such as type, platform and device hold the already converted title, so
     * FIRE_TV is stored as "fireTv", not "FIRE_TV". The Kotlin name onboardingCategories maps to
     * the JSON key "categories".
     */
    data class Variables(
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("device") val device: String,
        @SerializedName("timeZone") val timeZone: String?,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("app") val app: String,
        @SerializedName("brand") val brand: String?,
        @SerializedName("queryName") val queryName: String,
        @field:SkipSerialization @SerializedName("ld") val ld: Boolean,
        @field:SkipSerialization @SerializedName("profile") val profile: Array<String>,
        @field:SkipSerialization @SerializedName("oneApp") val oneApp: Boolean,
        @SerializedName("nationalBroadcastType") val nationalBroadcastType: String?,
        @SerializedName("nbcAffiliateName") val nbcAffiliateName: String?,
        @SerializedName("telemundoAffiliateName") val telemundoAffiliateName: String?,
        @SerializedName("mpxGuid") val mpxGuid: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("playlistMachineName") val playlistMachineName: String?,
        @SerializedName("categories") val onboardingCategories: List<String>?,
        @SerializedName("authorized") val authorized: Boolean,
        @SerializedName("minimumTiles") val minimumTiles: Int?,
        @SerializedName("endCardMpxGuid") val endCardMpxGuid: String?,
        @SerializedName("endCardTagLine") val endCardTagLine: String?,
        @SerializedName("isDayZero") val isDayZero: Boolean?,
        @SerializedName("callSign") val
        callSign: String? = null,
        @SerializedName("componentConfigs") val
        componentConfigs: List<String>? = null,
    ) : Serializable {

        // Device titles match the first six Platform titles. build takes device and platform as
        // separate arguments, so a request can carry two different values.
        enum class Device(private val title: String) {
            ANDROID("android"),
            ANDROID_TV("androidTv"),
            FIRE_TABLET("fireTablet"),
            FIRE_TV("fireTv"),
            PORTAL_TV("portalTv"),
            PORTAL_TABLET("portalTablet");

            override fun toString() = title
        }

        // build uses this enum only for the top-level operationName, not inside Variables. PAGE
        // yields "page", and UNDEFINED yields an empty operation name.
        enum class SectionType(private val title: String) {
            PAGE("page"),
            BONANZA_PAGE("bonanzaPage"),
            VIDEOS_SECTION("videosSection"),
            LAZY_PAGINATED_DATA("lazyPaginatedData"),
            GROUPED_CONTINUE_SCROLL("ScrollFromSeason"),
            UNDEFINED("");

            override fun toString() = title
        }

        // As with the other enums, toString returns the title, so HOMEPAGE prints as "homepage"
        // and SPORTS_HOMEPAGE as "nbc-sports".
        enum class PageType(private val title: String) {
            HOMEPAGE("homepage"),
            SPORTS_HOMEPAGE("nbc-sports"),
            SPORTS_HOMEPAGE_TELEMUNDO("telemundo-deportes"),
            ALL_SHOWS("allShows"),
            ALL_BRANDS("allBrands"),
            BRAND_LANDING_PAGE("brandLandingPage"),
            PAGINATED_ALL_SHOWS("paginatedAllShows"),
            SEARCH("search"),
            LIVE("live"),
            UNDEFINED("");

            override fun toString() = title
        }

        // Most titles are upper-case, but SEGMENT, EPISODE and MOVIE_FULL_VIDEO use lower or camel
        // case. OLY_HUB and OLY_MEDALS have titles that differ from their constant names.
        enum class RequestType(private val title: String) {
            PAGE("PAGE"),
            BRAND_LANDING("BRAND_LANDING"),
            SPORT_LANDING("SPORT_LANDING"),
            OLYMPICS_PAGE("OLYMPICS_PAGE"),
            SERIES("SERIES"),
            TITLE("TITLE"),
            TITLE_V2("TITLE_V2"),
            VIDEO("VIDEO"),
            OLYMPICS_VIDEO("OLYMPICS_VIDEO"),
            LIVE_SCHEDULE("LIVE_SCHEDULE"),
            SEGMENT("segment"),
            EPISODE("episode"),
            MOVIE_FULL_VIDEO("movieFullVideo"),
            PLAYLIST("PLAYLIST"),
            STREAM("STREAM"),
            OLY_HUB("OLYMPICS_CONTENT_HUB"),
            OLY_MEDALS("OLYMPICS_MEDALS"),
            UNDEFINED("");

            companion object {

                /**
                 * Compares each title with the input ignoring case, so "page" and "PAGE" both resolve
                 * to PAGE. Input matching no title returns UNDEFINED rather than throwing.
                 */
                fun fromString(string: String): RequestType {
                    // Only titles are compared, never constant names. So
                    // fromString("OLYMPICS_CONTENT_HUB") returns OLY_HUB, while
                    // fromString("OLY_HUB") returns UNDEFINED. No two titles are equal ignoring
                    // case, so find can match at most one constant.
                    return values().find { it.toString().equals(string, ignoreCase = true) } ?: UNDEFINED
                }
            }

            override fun toString() = title
        }

        // Platform has one more value than Device: LOW_POWER_FIRE_TV, whose title is
        // "fireTvStick".
        enum class Platform(private val title: String) {
            ANDROID("android"),
            ANDROID_TV("androidTv"),
            FIRE_TABLET("fireTablet"),
            FIRE_TV("fireTv"),
            LOW_POWER_FIRE_TV("fireTvStick"),
            PORTAL_TV("portalTv"),
            PORTAL_TABLET("portalTablet");

            override fun toString() = title
        }
    }

    /**
     * Serializes as {"persistedQuery":{"sha256Hash":…,"version":…}}, which lets the server
     * identify the query by its hash.
     */
    data class Extensions(
        @SerializedName("persistedQuery") val persistedQuery: PersistedQuery,
    ) : Serializable {

        /**
         * build passes only the hash, so every request it creates carries version 1.
         */
        data class PersistedQuery(
            @SerializedName("sha256Hash") val queryHash: String,
            @SerializedName("version") val version: Int = 1,
        ) : Serializable
    }

    companion object {
        /**
         * Many parameters have defaults, so callers will usually pass named arguments. The
         * parameter order here differs from the Variables constructor order. For example, mpxGuid
         * precedes nbcAffiliateName here but follows telemundoAffiliateName in Variables.
         */
        fun build(
            name: String?,
            type: Variables.RequestType,
            userId: String,
            platform: Variables.Platform,
            device: Variables.Device,
            timezone: String?,
            ld: Boolean,
            profile: Array<String>,
            oneApp: Boolean,
            appVersion: String,
            appName: String,
            queryFile: String,
            queryHash: String,
            operationName: Variables.SectionType,
            brand: String? = null,
            queryName: String,
            nationalBroadcastType: String? = null,
            mpxGuid: String? = null,
            nbcAffiliateName: String? = null,
            language: String?,
            telemundoAffiliateName: String? = null,
            playlistMachineName: String? = null,
            categories: List<String>? = null,
            authorized: Boolean,
            minimumTiles: Int? = null,
            endCardMpxGuid: String? = null,
            endCardTagLine: String? = null,
            isDayZero: Boolean,
            callSign: String?=null,
            componentConfigs: List<String>? = null,
        ): BffRequest {
            // The Variables arguments below are positional, and many neighbouring fields are
            // nullable Strings. If Variables' fields are reordered, values would silently land in
            // the wrong keys with no compile error. isDayZero is a non-null Boolean here, so the
            // nullable field is never null when built this way. queryFile is stored as the query
            // text.
            return BffRequest(
                extensions = Extensions(Extensions.PersistedQuery(queryHash)),
                variables = Variables(
                    name,
                    type.toString(),
                    userId,
                    platform.toString(),
                    device.toString(),
                    timezone,
                    appVersion,
                    appName,
                    brand,
                    queryName,
                    ld,
                    profile,
                    oneApp,
                    nationalBroadcastType,
                    nbcAffiliateName,
                    telemundoAffiliateName,
                    mpxGuid,
                    language,
                    playlistMachineName,
                    categories,
                    authorized,
                    minimumTiles,
                    endCardMpxGuid,
                    endCardTagLine,
                    isDayZero,
                    callSign,
                    componentConfigs
                ),
                query = queryFile,
                operationName = operationName.toString(),
            )
        }
    }
}
