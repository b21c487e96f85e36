/*
 * Gson-mapped holder for Conviva ad insight fields. Every field is a nullable String that defaults
 * to null, and each @SerializedName key equals its property name, so a missing JSON key stays null
 * and ConvivaExtractor turns it into an empty string.
 */
package com.cylara.cpc.player.helper.extractor

import com.google.gson.annotations.SerializedName

/**
 * Values such as duration and sequence are kept as Strings and reach AdExtensionConviva
 * unconverted. The no-arg instance, with all fields null, is the fallback when parsing yields
 * nothing.
 */
data class ConvivaAdInsights(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("mediaFileApiFramework")
    val mediaFileApiFramework: String? = null,
    @SerializedName("sequence")
    val sequence: String? = null,
    @SerializedName("creativeId")
    val creativeId: String? = null,
    @SerializedName("creativeName")
    val creativeName: String? = null,
    @SerializedName("breakId")
    val breakId: String? = null,
    @SerializedName("advertiser")
    val advertiser: String? = null,
    @SerializedName("advertiserCategory")
    val advertiserCategory: String? = null,
    @SerializedName("advertiserId")
    val advertiserId: String? = null,
    @SerializedName("campaignName")
    val campaignName: String? = null,
    @SerializedName("sitesection")
    val sitesection: String? = null,
    @SerializedName("vcid2")
    val vcid2: String? = null,
    @SerializedName("prof")
    val prof: String? = null,
    @SerializedName("csid")
    val csid: String? = null,
    @SerializedName("adNetworkID")
    val adNetworkID: String? = null,
    @SerializedName("renditionID")
    val renditionID: String? = null,
    @SerializedName("duration")
    val duration: String? = null
)
