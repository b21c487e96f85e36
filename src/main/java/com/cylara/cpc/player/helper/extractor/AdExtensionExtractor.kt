/*
 * Contract for pulling one ad extension type from either an Ad or an AdData.
 */
package com.cylara.cpc.player.helper.extractor

import com.cylara.cpc.player.ads.AdExtension
import com.cylara.cpc.player.helper.Ad
import gb.AdData

interface AdExtensionExtractor<T: AdExtension> {
    fun extractExtension(ad: Ad): T
    fun extractAdDataExtension(ad: AdData): T
}
