/*
 * Yields a Comscore ad extension; both interface methods, and the catch, return a default
 * AdExtensionComscore, so callers never get an exception from here.
 */
package com.cylara.cpc.player.helper.extractor

import com.cylara.cpc.player.ads.extension.AdExtensionComscore
import com.cylara.cpc.player.helper.Ad
import gb.AdData
import logging.Logger

class ComscoreExtractor : AdExtensionExtractor <AdExtensionComscore> {
    override fun extractExtension(ad: Ad): AdExtensionComscore {
        return try {
            val extensions = ad.findXmlTagInExtensions { it.matches("name", "ccr_measurement") }
            // The matched tag is closed at once without being read, so the rejection log follows
            // whether or not the tag was found.
            extensions?.close()
            Logger.info("ComscoreExtractor", "[extractExtensionComscore] rejected (ccrMeasurement is null)")
            AdExtensionComscore()
        } catch (th: Throwable) {
            Logger.error("ComscoreExtractor", th, "[extractExtensionComscore] failed: %s", th)
            AdExtensionComscore()
        }
    }

    override fun extractAdDataExtension(ad: AdData): AdExtensionComscore {
        return AdExtensionComscore()
    }

}
