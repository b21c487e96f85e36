/*
 * Declares the three tracking calls for the Peacock notification; every parameter is nullable, so
 * implementations must accept missing CTA titles, destinations or page analytics.
 */
package com.cylara.commonui.components.ui.peacock.analytics

import com.cylara.data.model.api.bff.PageAnalytics

interface PeacockAnalytics {
    fun trackCtaClick(
        ctaTitle: String?,
        analytics: PageAnalytics?,
    )

    fun trackCtaAction(
        destination: String?,
        destinationType: String?,
        entityTitle: String?,
        analytics: PageAnalytics?,
    )

    fun trackVideoStart(
        destination: String?,
        destinationType: String?,
        ctaTitle: String?,
        analytics: PageAnalytics?,
    )
}
