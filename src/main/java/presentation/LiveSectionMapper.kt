/*
 * Turns a marketing section's nullable data into a SectionUiModel and fills each missing field
 * with an empty string, zero, false or a fallback color. Context.toUiModel does the work: it calls
 * the gradient helper once and the CTA helper twice, with a smaller text cap for the secondary
 * CTA. Resource colors are read through the receiver Context.
 */
package presentation

import android.content.Context
import com.cylara.data.model.api.bff.CTA
import com.cylara.commonui.R
import model.CtaUiModel
import ui.GradientColors
import model.ImageDimensions
import model.SectionUiModel
import util.DensityUtils
import text.truncate
import app.marketing.MarketingModuleData
import app.marketing.Section

/**
 * Used for both gradient ends whenever either end is missing.
 */
private const val DEFAULT_GRADIENT_COLOR = 0xFF1F2127.toInt()

/**
 * Length passed to truncate for the primary CTA's text.
 */
private const val CAP_CHAR_COUNTER_CTA = 20

/**
 * Length passed to truncate for the secondary CTA's text.
 */
private const val CAP_CHAR_COUNTER_LINK = 10

// Both gradient ends must be set; otherwise the default color fills the whole gradient.
private fun MarketingModuleData?.resolveGradientColor(): GradientColors {
    // A stored color of 0 counts as unset, just like a null one.
    val start = this?.gradientStart?.color ?: 0
    val end = this?.gradientEnd?.color ?: 0
    return if (start != 0 && end != 0) GradientColors(start, end)
    else GradientColors(DEFAULT_GRADIENT_COLOR, DEFAULT_GRADIENT_COLOR)
}

private fun toCtaUiModel(
    context: android.content.Context,
    cta: CTA?,
    truncateAt: Int
): CtaUiModel {
    val link = cta?.ctaLink
    // Color precedence is the link's own color, then its gradient start, then the fallback
    // resource.
    val ctaColor = link?.color?.color ?: link?.gradientStart?.color
        ?: DensityUtils.getColor(context, R.color.cta_button_fallback)
    // A null cta still yields a model, with exists false, empty text, zero playlist count and
    // isLive false.
    return CtaUiModel(
        exists = cta != null,
        color = ctaColor,
        text = (link?.text ?: "").truncate(truncateAt),
        playlistCount = link?.playlistCount ?: 0,
        isLive = link?.isLive ?: false
    )
}

/**
 * Maps BFF [Section] data to view-ready [SectionUiModel].
 */
fun Context.toUiModel(section: Section): SectionUiModel {
    val data = section.data
    val defaultGradient = data.resolveGradientColor()

    return SectionUiModel(
        previewUrl = data?.mainPreview.orEmpty(),
        mainImagePath = data?.mainImage?.path.orEmpty(),
        mainImageDim = ImageDimensions(
            data?.mainImage?.width ?: 0,
            data?.mainImage?.height ?: 0,
            data?.mainImage?.ratio ?: 1f
        ),
        logoPath = data?.logo?.path.orEmpty(),
        logoDim = ImageDimensions(
            data?.logo?.width ?: 0,
            data?.logo?.height ?: 0,
            data?.logo?.ratio ?: 1f
        ),
        logoAltText = data?.logoAltText.orEmpty(),
        isSponsored = data?.isSponsored ?: false,
        sponsorName = data?.sponsorName.orEmpty(),
        logoSponsorPath = data?.sponsorLogo?.path.orEmpty(),
        sponsorLogoDim = ImageDimensions(
            data?.sponsorLogo?.width ?: 0,
            data?.sponsorLogo?.height ?: 0,
            data?.sponsorLogo?.ratio ?: 1f
        ),
        sponsorLogoAltText = data?.sponsorLogoAltText.orEmpty(),
        description = data?.description.orEmpty(),
        descriptionColor = data?.descriptionColor?.color ?: 0xFFFFFFFF.toInt(),
        locked = data?.locked ?: false,
        badge = data?.badge.orEmpty(),
        backgroundColor = DensityUtils.getColor(this, R.color.live_bg),
        backgroundPreview = data?.backgroundPreview,
        backgroundFallbackPath = data?.backgroundFallbackImage?.path.orEmpty(),
        gradientColors = defaultGradient,
        primaryCta = toCtaUiModel(this, data?.primaryCTA, CAP_CHAR_COUNTER_CTA),
        secondaryCta = toCtaUiModel(this, data?.secondaryCTA, CAP_CHAR_COUNTER_LINK),
        ariaLabel = data?.ariaLabel.orEmpty()
    )
}
