/*
 * Produces an AdExtensionConviva from one of two sources: an Ad, through a Gson parse of insight
 * JSON into ConvivaAdInsights, or an AdData, through its conviva() accessor. Both paths fill the
 * same 18 fields. A missing source or a caught failure yields a default AdExtensionConviva instead
 * of throwing. The injected Gson is used only on the Ad path.
 */
package com.cylara.cpc.player.helper.extractor

import com.google.gson.Gson
import com.cylara.cpc.player.ads.extension.AdExtensionConviva
import com.cylara.cpc.player.helper.Ad
import gb.AdData
import logging.Logger

class ConvivaExtractor(private val gson: Gson) : AdExtensionExtractor<AdExtensionConviva> {
    override fun extractExtension(ad: Ad): AdExtensionConviva {
        return try {
            val extensions = ad.findXmlTagInExtensions { it.matches("name", "Conviva Ad Insights") }
            // The matched tag is closed immediately; the JSON parsed below comes from the local
            // text, not from the tag.
            extensions?.close()
            val convivaJsonText = ""
            // A null from fromJson is replaced by an all-null ConvivaAdInsights, so the mapping
            // below never dereferences null.
            val convivaAdInsights = (gson.fromJson(convivaJsonText, ConvivaAdInsights::class.java) ?: ConvivaAdInsights())
            Logger.debug(
                "ConvivaMapper",
                "[extractConviva] convivaJsonText: %s,\n" +
                        "    convivaAdInsights: %s",
                convivaJsonText,
                convivaAdInsights
            )
            // Every missing field becomes an empty string. For example, insights with only id set
            // give an extension with that id and 17 empty strings.
            AdExtensionConviva(
                id = convivaAdInsights.id ?: "",
                position = convivaAdInsights.position ?: "",
                mediaFileApiFramework = convivaAdInsights.mediaFileApiFramework ?: "",
                sequence = convivaAdInsights.sequence ?: "",
                creativeId = convivaAdInsights.creativeId ?: "",
                creativeName = convivaAdInsights.creativeName ?: "",
                breakId = convivaAdInsights.breakId ?: "",
                advertiser = convivaAdInsights.advertiser ?: "",
                advertiserCategory = convivaAdInsights.advertiserCategory ?: "",
                advertiserId = convivaAdInsights.advertiserId ?: "",
                campaignName = convivaAdInsights.campaignName ?: "",
                sitesection = convivaAdInsights.sitesection ?: "",
                vcid2 = convivaAdInsights.vcid2 ?: "",
                prof = convivaAdInsights.prof ?: "",
                csid = convivaAdInsights.csid ?: "",
                adNetworkID = convivaAdInsights.adNetworkID ?: "",
                renditionID = convivaAdInsights.renditionID ?: "",
                duration = convivaAdInsights.duration ?: ""
            )
        } catch (th: Throwable) {
            // Any Throwable, including Gson parse errors, is logged and swallowed, and the default
            // extension is returned.
            Logger.error("ConvivaMapper", th, "[extractConviva] failed: %s", th)
            AdExtensionConviva()
        }
    }

    override fun extractAdDataExtension(ad: AdData): AdExtensionConviva {
        // A null conviva() short-circuits to the default at the elvis. Accessor values are passed
        // through as they are, with no empty-string substitution.
        return ad.conviva()
            ?.let {
                try {
                    AdExtensionConviva(
                        id = it.id(),
                        position = it.position(),
                        mediaFileApiFramework = it.mediaFileApiFramework(),
                        sequence = it.sequence(),
                        creativeId = it.creativeId(),
                        creativeName = it.creativeName(),
                        breakId = it.breakId(),
                        advertiser = it.advertiser(),
                        advertiserCategory = it.advertiserCategory(),
                        advertiserId = it.advertiserId(),
                        campaignName = it.campaignName(),
                        sitesection = it.sitesection(),
                        vcid2 = it.vcid2(),
                        prof = it.prof(),
                        csid = it.csid(),
                        adNetworkID = it.adNetworkID(),
                        renditionID = it.renditionID(),
                        duration = it.duration()
                    )
                } catch (th: Throwable) {
                    // Here the catch sits inside let, so only accessor failures are caught; an
                    // exception from conviva() itself propagates to the caller.
                    Logger.error("ConvivaMapper", th, "[extractConviva] failed: %s", th)
                    AdExtensionConviva()
                }
            } ?: AdExtensionConviva()
    }
}
