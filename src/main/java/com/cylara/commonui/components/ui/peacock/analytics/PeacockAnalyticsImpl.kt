/*
 * Implements the Peacock tracking calls by forwarding each one to MParticleAnalytics along with
 * the current activity's application. Each method looks up the activity through the inherited
 * activityHolder and does nothing when the holder or its activity is null, so events raised while
 * no activity is attached are dropped. The PageAnalytics fields are read one by one with safe
 * calls, so a null analytics object sends null fields rather than failing.
 */
package com.cylara.commonui.components.ui.peacock.analytics

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.cylara.data.model.api.bff.PageAnalytics
import analytics.MParticleAnalytics
import base.ActivityAwareBase

@StabilityInferred(parameters = 1)
class PeacockAnalyticsImpl(
    context: Context,
) : ActivityAwareBase(context), PeacockAnalytics {
    override fun trackCtaClick(
        ctaTitle: String?,
        analytics: PageAnalytics?,
    ) {
        activityHolder()?.getActivity()?.let {
            // A CTA click is logged as a sign-up click, and the last argument is always null here.
            MParticleAnalytics.logSignUpClick(
                it.application,
                ctaTitle,
                analytics?.series,
                analytics?.seasonNumber,
                analytics?.brand?.title,
                null,
            )
        }
    }

    override fun trackCtaAction(
        destination: String?,
        destinationType: String?,
        entityTitle: String?,
        analytics: PageAnalytics?,
    ) {
        activityHolder()?.getActivity()?.let {
            MParticleAnalytics.logNotificationExit(
                it.application,
                destination,
                destinationType,
                entityTitle,
                analytics?.brand?.title,
                analytics?.series,
                analytics?.seasonNumber,
            )
        }
    }

    override fun trackVideoStart(
        destination: String?,
        destinationType: String?,
        ctaTitle: String?,
        analytics: PageAnalytics?,
    ) {
        activityHolder()?.getActivity()?.let {
            // A missing duration is sent as 0, and a locked flag that is null or false is sent as
            // false.
            MParticleAnalytics.logNotificationImpression(
                it.application,
                destination,
                destinationType,
                ctaTitle,
                analytics?.brand?.title,
                analytics?.series,
                analytics?.seasonNumber,
                analytics?.title,
                analytics?.episodeNumber,
                analytics?.mpxGuid,
                analytics?.programmingType,
                analytics?.duration ?: 0,
                analytics?.genre,
                analytics?.locked == true,
            )
        }
    }
}
