/*
 * Holds the Adobe analytics metadata for a live stream as read-only nullable properties, most of
 * them overriding members of AdobeAnalytics, and gives the object value semantics. equals compares
 * all 22 constructor properties, hashCode folds the same 22 in a fixed order, and toString prints
 * them. Two instances built from identical values are therefore interchangeable as map keys or set
 * entries. The superclass is constructed with null, and none of the three methods reads superclass
 * state.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * callSign is the only constructor property that is not an override, so it exists on this type
 * alone, and every instance passes the same null argument to AdobeAnalytics.
 */
class AdobeLiveAnalytics(
    override val contentType: String?,
    val callSign: String?,
    override val videoLengthMs: Long?,
    override val tvAirDate: Date?,
    override val clipCategory: String?,
    override val dayPart: String?,
    override val brandDomain: String?,
    override val episodeNumber: String?,
    override val network: String?,
    override val platform: String?,
    override val playerUrl: String?,
    override val program: String?,
    override val seasonNumber: String?,
    override val mpxCustom1: String?,
    override val mpxCustom2: String?,
    override val title: String?,
    override val tmsId: String?,
    override val videoBroadCast: String?,
    override val league: String?,
    override val researchTitle: String?,
    override val sport: String?,
    override val language: String?
) : AdobeAnalytics(null) {

    // ===== HASH BUILDER PRIVADO =====
    private fun AdobeLiveAnalytics.hashCommonFields(): MutableList<Any?> =
        mutableListOf(
            contentType,
            callSign,
            videoLengthMs,
            tvAirDate,
            clipCategory,
            dayPart,
            brandDomain,
            episodeNumber,
            network,
            platform,
            playerUrl,
            program,
            seasonNumber,
            mpxCustom1,
            mpxCustom2,
            title,
            tmsId,
            videoBroadCast,
            league,
            researchTitle,
            sport
        )

    // ===== HASHCODE =====
    override fun hashCode(): Int {
        // Applies the usual 31-multiplier hash over the 21 fields from hashCommonFields, with a
        // null field contributing 0; if only contentType is set and its hash is 5, the fold yields
        // 5, then 155, then 4805, multiplying by 31 once per remaining field.
        var result = hashCommonFields().fold(0) { acc, field ->
            31 * acc + (field?.hashCode() ?: 0) }
        // language is left out of hashCommonFields and mixed in here as the last step, so the hash
        // covers the same 22 properties that equals compares; changing either list without the
        // other breaks the equals/hashCode contract.
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    // ===== EQUALS =====
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only AdobeLiveAnalytics instances can match; another
        // AdobeAnalytics subtype holding the same values is unequal.
        if (other !is AdobeLiveAnalytics) return false

        // Each property is compared with ==, which is null-safe, so two nulls count as equal;
        // tvAirDate uses Date.equals, which compares millisecond time values.
        return contentType == other.contentType &&
                this.callSign == other.callSign &&
                videoLengthMs == other.videoLengthMs &&
                tvAirDate == other.tvAirDate &&
                clipCategory == other.clipCategory &&
                dayPart == other.dayPart &&
                brandDomain == other.brandDomain &&
                episodeNumber == other.episodeNumber &&
                this.network == other.network &&
                platform == other.platform &&
                this.playerUrl == other.playerUrl &&
                program == other.program &&
                seasonNumber == other.seasonNumber &&
                mpxCustom1 == other.mpxCustom1 &&
                mpxCustom2 == other.mpxCustom2 &&
                title == other.title &&
                this.tmsId == other.tmsId &&
                videoBroadCast == other.videoBroadCast &&
                league == other.league &&
                researchTitle == other.researchTitle &&
                sport == other.sport &&
                language == other.language
    }

    // ===== TOSTRING =====
    override fun toString(): String {
        // Lists all 22 properties in constructor order, and null values print as the text null.
        return "AdobeLiveAnalytics(" +
                "contentType=$contentType, " +
                "callSign=$callSign, " +
                "videoLengthMs=$videoLengthMs, " +
                "tvAirDate=$tvAirDate, " +
                "clipCategory=$clipCategory, " +
                "dayPart=$dayPart, " +
                "brandDomain=$brandDomain, " +
                "episodeNumber=$episodeNumber, " +
                "network=$network, " +
                "platform=$platform, " +
                "playerUrl=$playerUrl, " +
                "program=$program, " +
                "seasonNumber=$seasonNumber, " +
                "mpxCustom1=$mpxCustom1, " +
                "mpxCustom2=$mpxCustom2, " +
                "title=$title, " +
                "tmsId=$tmsId, " +
                "videoBroadCast=$videoBroadCast, " +
                "league=$league, " +
                "researchTitle=$researchTitle, " +
                "sport=$sport, " +
                "language=$language" +
                ")"
    }
}
