/*
 * Builds a Hulu ad extension from an Ad or an AdData, always returning an AdExtensionHulu instead
 * of throwing.
 */
package com.cylara.cpc.player.helper.extractor

import com.cylara.cpc.player.ads.extension.AdExtensionHulu
import com.cylara.cpc.player.helper.Ad
import gb.AdData
import logging.Logger

class HuluExtractor : AdExtensionExtractor <AdExtensionHulu> {
    /**
     * Splits on the first occurrence of the delimiter, and both halves are empty if it is absent.
     * For example, "a=b=c" with "=" gives ("a", "b=c").
     */
    private fun splitToPair(text: String, delimiter: String): Pair<String, String> {
        return Pair(text.substringBefore(delimiter, ""), text.substringAfter(delimiter, ""))
    }
    override fun extractExtension(ad: Ad): AdExtensionHulu {
        return try {
            val extensions = ad.findXmlTagInExtensions { it.matches("name", "hulu_ccr") }

            // The tag is closed without being read, so the rejection log and the default follow
            // either way.
            extensions?.close()

            Logger.info("HuluExtractor", "[extractExtensionHulu] rejected (ccrMeasurement is null)")
            AdExtensionHulu()
        } catch (th: Throwable) {
            Logger.error("HuluExtractor", th, "[extractExtensionHulu] failed: %s", th)
            AdExtensionHulu()
        }
    }

    override fun extractAdDataExtension(ad: AdData): AdExtensionHulu {
        return try {
            // Unlike in ConvivaExtractor, the try wraps hulu() itself, so a throwing accessor and
            // a null result both give the default.
            ad.hulu()?.let {
                AdExtensionHulu(
                    title = it.title(),
                    genre = it.genre(),
                    streamType = it.streamType(),
                    vcid = it.vcid(),
                    networks = it.networks(),
                    showId = it.showId(),
                    episodeId = it.episodeId()
                )
            } ?: AdExtensionHulu()
        } catch (th: Throwable) {
            Logger.error("HuluExtractor", th, "[extractExtensionHulu] failed: %s", th)
            AdExtensionHulu()
        }
    }
}
