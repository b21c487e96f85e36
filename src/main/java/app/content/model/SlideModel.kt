/*
 * Builds a LeadItem for one slide from a SlideItem, reading its optional slideTile once at
 * construction. A missing tile yields empty strings, the default gradient, and content and CTA
 * objects built from null. The auth check is passed to ContentCardState without being called here.
 * No equals or hashCode is overridden, so instances compare by identity.
 */
package app.content.model

import androidx.compose.runtime.internal.StabilityInferred
import app.sydaro.LeadContent
import app.sydaro.LeadCta
import app.sydaro.LeadItem
import com.cylara.data.model.api.bff.SlideItem
import playback.VideoAnalyticsData
import kotlin.jvm.functions.Function0

@StabilityInferred(parameters = 0)
class SlideModel(
    private val delegate: SlideItem,
    override val position: Int,
    isUserAuthenticated: Function0<Boolean>,
) : LeadItem {

    override val backgroundImage: String = delegate.slideTile?.image?.imageUrl.orEmpty()
    override val altText: String = delegate.slideTile?.compactImage?.imageUrl.orEmpty()
    override val backgroundPreview: String = delegate.slideTile?.landscapePreview.orEmpty()

    override val description: String = delegate.slideTile?.whiteBrandLogo.orEmpty()
    override val subtitle: String = delegate.slideTile?.brand.orEmpty()

    override val content: LeadContent = ContentCardState(delegate.slideTile, isUserAuthenticated)
    override val cta: LeadCta = TileCta(delegate.slideTile)

    // Fallback dark gradient when the tile defines no colors
    override val ferContent: LeadItem.GradientColor = LeadItem.GradientColor(
        delegate.slideTile?.gradientStart?.color ?: 0xFF1F2127.toInt(),
        delegate.slideTile?.gradientEnd?.color ?: 0xFF101013.toInt(),
    )

    private val slot: Any = VideoAnalyticsData(
        delegate.videoPreviewAnalyticsData,
        "None",
        0,
        position,
        "None",
    )
}
