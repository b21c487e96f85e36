/*
 * Builds an AdExtensionMoat from an ad by finding the first ad verification whose vendor contains
 * "moat" and parsing its verificationParameters JSON with Gson into MoatVerificationParameters.
 * extractExtension asks extractMoatVerificationParameters for the parsed object, then copies every
 * field, turning null into an empty string. If no verification is found, there is no parameter
 * text, or anything throws, the caller gets a default AdExtensionMoat rather than an error.
 * extractAdDataExtension returns the default for every input.
 */
package com.cylara.cpc.player.helper.extractor

import com.google.gson.Gson
import com.cylara.cpc.player.ads.extension.AdExtensionMoat
import com.cylara.cpc.player.helper.Ad
import gb.AdData
import logging.Logger

private const val TAG = "MoatExtractor"
/**
 * Matched as a substring of a verification vendor, and passed with EXT_ATTR_VENDOR to the XML tag
 * lookup.
 */
private const val EXT_ATTR_VENDOR_MOAT = "moat"
private const val EXT_ATTR_VENDOR = "vendor"
private const val TAG_VERIFICATION_PARAMETERS = "VerificationParameters"
private const val TAG_VERIFICATION = "Verification"
private const val EXT_ATTR_NAME = "name"
private const val EXT_ATTR_NAME_MOAT = "moat_callback"
private const val Z_MOAT_RID = "zMoatRID"
private const val REID = "reid"

class MoatExtractor(private val gson: Gson) :
    AdExtensionExtractor<AdExtensionMoat> {

    /**
     * The catch covers Gson parse errors and anything else thrown on the way, logging it and
     * returning the default, so callers never see an exception from here.
     */
    override fun extractExtension(ad: Ad): AdExtensionMoat {
        return try {
            val moatVerificationParameters: MoatVerificationParameters? = extractMoatVerificationParameters(ad)

            // Null comes from a missing moat verification or missing parameter text, and also from
            // JSON that Gson parses to null.
            if (moatVerificationParameters == null) {
                ad.findXmlTagInExtensions { it.e(EXT_ATTR_NAME, EXT_ATTR_NAME_MOAT) }?.d()
                return AdExtensionMoat()
            }

            // A key absent from the JSON leaves its field null, which becomes "" here; for example
            // {"zMoatRID":"x"} yields zMoatRID "x" and every other field "".
            AdExtensionMoat(
                moatClientLevel1 = moatVerificationParameters.moatClientLevel1 ?: "",
                moatClientLevel2 = moatVerificationParameters.moatClientLevel2 ?: "",
                moatClientLevel3 = moatVerificationParameters.moatClientLevel3 ?: "",
                moatClientLevel4 = moatVerificationParameters.moatClientLevel4 ?: "",
                zMoatFWNID = moatVerificationParameters.zMoatFWNID ?: "",
                zMoatAFWNID = moatVerificationParameters.zMoatAFWNID ?: "",
                zMoatIO = moatVerificationParameters.zMoatIO ?: "",
                zMoatEIO = moatVerificationParameters.zMoatEIO ?: "",
                zMoatAUID = moatVerificationParameters.zMoatAUID ?: "",
                zMoatSEID = moatVerificationParameters.zMoatSEID ?: "",
                ZMoatSite = moatVerificationParameters.zMoatSite ?: "",
                zMoatSection = moatVerificationParameters.zMoatSection ?: "",
                zMoatASID = moatVerificationParameters.zMoatASID ?: "",
                zMoatASCID = moatVerificationParameters.zMoatASCID ?: "",
                zMoatRID = moatVerificationParameters.zMoatRID ?: "",
                zMoatDUR = moatVerificationParameters.zMoatDUR ?: "",
                zMoatTPC = moatVerificationParameters.zMoatTPC ?: "",
                zMoatFWPT = moatVerificationParameters.zMoatFWPT ?: "",
                zMoatProfile = moatVerificationParameters.zMoatProfile ?: "",
                zMoatCPX = moatVerificationParameters.zMoatCPX ?: "",
                zMoatTID = moatVerificationParameters.zMoatTID ?: "",
                zMoatEventCallbackURL = moatVerificationParameters.zMoatEventCallbackURL ?: ""
            )
        } catch (e: Throwable) {
            Logger.e(TAG, e, "[extractExtensionMoat] failed: %s", e)
            AdExtensionMoat()
        }
    }

    /**
     * AdData input carries no Moat values here, so a default instance is returned.
     */
    override fun extractAdDataExtension(ad: AdData): AdExtensionMoat {
        return AdExtensionMoat()
    }

    /**
     * The XML tag lookups only log warnings; the result depends solely on adVerifications.
     */
    private fun extractMoatVerificationParameters(ad: Ad): MoatVerificationParameters? {
        val moatJsonText: String?
        val tagVerification = ad.findXmlTagInExtensions {
            it.c() == TAG_VERIFICATION && it.a(EXT_ATTR_VENDOR, EXT_ATTR_VENDOR_MOAT)
        }
        if (tagVerification == null) Logger.warn(TAG, "[extractExtensionMoat] warning (tagVerification is null)")
        val tagVerificationParameters =
            tagVerification?.b { it.c() == TAG_VERIFICATION_PARAMETERS }
        if (tagVerificationParameters == null) Logger.warn(
            TAG, "[extractExtensionMoat] warning (tagVerificationParameters is null)"
        )
        tagVerificationParameters?.d()

        // Vendor matching is by substring and only the first match is used; the == true check
        // treats a null vendor as no match, and a null adVerifications list gives null.
        moatJsonText = ad.adVerifications
            ?.firstOrNull { it.vendor?.contains(EXT_ATTR_VENDOR_MOAT) == true }
            ?.verificationParameters

        if (moatJsonText == null) {
            Logger.warn(TAG, "[extractExtensionMoat] rejected (verificationParameters is null)")
            return null
        }

        // A malformed string throws here, and extractExtension catches it.
        val moatVerificationParameters =
            gson.fromJson(moatJsonText, MoatVerificationParameters::class.java)
        Logger.debug(
            TAG, "[extractMoatVerificationParameters] moatJsonText: %s,\n    moatVerificationParameters: %s",
            moatJsonText, moatVerificationParameters
        )
        return moatVerificationParameters
    }
}
