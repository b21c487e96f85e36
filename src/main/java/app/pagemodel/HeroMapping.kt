/*
 * Turns page response data into the hero screen's UI model. toHeroUi is the entry point: it takes
 * the hero CTA data and builds from it an about overlay (toHeroOverlayUi) and a smart tile
 * (toSmartTileUi), and it builds a section model from the page data (toSectionsUi). It takes
 * titles and aliases from a separate metadata PageData. Each mapper swaps missing values for empty
 * strings, zero or false, and uses fallback chains that prefer smart-tile fields over primary-CTA
 * fields. The overlay step also reads ViewProgressStore, so the result depends on that store's
 * state when the call is made.
 */
package app.pagemodel

import com.cylara.data.model.api.bff.CtaHero
import com.cylara.data.model.api.bff.CtaHeroData
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.Section
import progress.ViewProgressStore
import uimodel.AboutOverlayUiModel
import uimodel.HeroUiModel
import uimodel.SectionsUiModel
import uimodel.SmartTileUiModel

/**
 * Sections come from data, while titles, alias and page type come from metadata. When ctaHero or
 * its data is null, aboutOverlay and smartTile are null, but the sections and metadata fields are
 * still filled.
 */
fun toHeroUi(ctaHero: CtaHero?, data: PageData, metadata: PageData, pageAnalytics: PageAnalytics): HeroUiModel {
    // ── About / overlay ──
    val aboutOverlayUi = ctaHero?.data?.toHeroOverlayUi(
        shortTitle = metadata.shortTitle ?: "",
        urlAlias   = metadata.v4ID ?: "",
    )

    // ── Smart tile data ──
    val smartTileUi = ctaHero?.data?.toSmartTileUi()

    // ── Sections ──
    val sectionsUi = data.toSectionsUi()

    // ── Page metadata ──
    val primaryShortTitle   = metadata.shortTitle ?: ""
    // The same v4ID-or-empty value is passed to the overlay as urlAlias, so the overlay's progress
    // lookup and this alias always agree.
    val canonicalUrlAlias   = metadata.v4ID ?: ""
    // The comparison ignores case, so "Movie" and "MOVIE" also count, and any other pageType gives
    // false.
    val isMovie             = metadata.pageType.equals("movie", ignoreCase = true)

    return HeroUiModel(
        aboutOverlay             = aboutOverlayUi,
        smartTile                = smartTileUi,
        sections                 = sectionsUi,
        pageAnalytics            = pageAnalytics,
        primaryShortTitle        = primaryShortTitle,
        canonicalUrlAlias        = canonicalUrlAlias,
        isMovie                  = isMovie,
    )
}

/**
 * Every missing nested value becomes an empty string or 0. This means the model never holds nulls
 * apart from the parameters passed in.
 */
fun CtaHeroData.toHeroOverlayUi(shortTitle: String, urlAlias: String): AboutOverlayUiModel {
    // The CTA sits three nullable levels deep, so any missing level gives null here and empties
    // every cta field below.
    val cta = aboutOverlay?.data?.label?.data
    // Prefers shortTitle and falls back to optionalTitle. For example, shortTitle null and
    // optionalTitle "Extra" gives "Extra".
    val ctaShortTitle = cta?.shortTitle ?: cta?.optionalTitle ?: ""
    return AboutOverlayUiModel(
        heroImagePath               = heroImage?.path ?: "",
        titleLogoPath               = titleLogo?.path ?: "",
        title                       = title ?: "",
        description                 = description ?: "",
        sponsorLogoPath             = sponsorLogo?.path ?: "",
        sponsorName                 = sponsorName ?: "",
        sponsorLogoAltText          = sponsorLogoAltText ?: "",
        ctaShortTitle               = ctaShortTitle,
        ctaDescription              = cta?.description ?: "",
        ctaImageUrl                 = cta?.image?.imageUrl ?: "",
        ctaColor                    = cta?.gradientStart?.color ?: 0,
        hasViewProgress             = ViewProgressStore.find(urlAlias) != null,
        shortTitle                  = shortTitle,
        secondaryDescription        = secondaryDescription ?: "",
        whiteBrandLogoPath          = whiteBrandLogo?.path ?: "",
        brandDisplayTitle           = brandDisplayTitle ?: "",
        brandGradientStart          = gradientStart?.color ?: 0,
        brandGradientEnd            = gradientEnd?.color ?: 0,
    )
}

/**
 * A null sections list is treated as empty.
 */
fun PageData.toSectionsUi(): SectionsUiModel {
    val sectionList = sections ?: emptyList()
    // Only the first section is examined. A first section of either grouped type sets the flag
    // even if later sections differ, and an empty list gives false.
    val isMovieSection = sectionList.firstOrNull()
        ?.let { it.component == Section.ComponentType.GROUPED_CONTINUOUS_SCROLL ||
                it.component == Section.ComponentType.LINKS_SELECTABLE_GROUP }
        ?: false
    return SectionsUiModel(sections = sectionList, isMovieSection = isMovieSection)
}

/**
 * Each field prefers smartTileCTA data, then the primaryCTA link, then a default. hasSmartTile is
 * true whenever smartTileCTA exists, even if its data is null. percentViewed is scaled and
 * truncated, so 0.456 becomes 45. primaryGradientStartHex checks the link's color before its
 * gradientStart and then the hero's own gradientStart, and it ends in a fixed constant rather than
 * 0. The secondary fields read only secondaryCTA.
 */
fun CtaHeroData.toSmartTileUi() = SmartTileUiModel(
    labelBadge         = smartTileCTA?.data?.labelBadge ?: "",
    title              = smartTileCTA?.data?.title
                         ?: primaryCTA?.ctaLink?.title
                         ?: "",
    secondaryTitle     = smartTileCTA?.data?.secondaryTitle
                         ?: primaryCTA?.ctaLink?.secondaryTitle
                         ?: "",
    secondaryTitleTag  = smartTileCTA?.data?.secondaryTitleTag
                         ?: primaryCTA?.ctaLink?.secondaryTitleTag
                         ?: "",
    percentWatched     = smartTileCTA?.data?.percentViewed
                             ?.let { (it * 100).toInt() } ?: 0,
    hasSmartTile       = smartTileCTA != null,
    gradientStartHex   = smartTileCTA?.data?.gradientStart?.color
                         ?: primaryCTA?.ctaLink?.gradientStart?.color
                         ?: 0,
    gradientEndHex     = smartTileCTA?.data?.gradientEnd?.color
                         ?: primaryCTA?.ctaLink?.gradientEnd?.color
                         ?: 0,
    primaryLabel       = smartTileCTA?.data?.label
                         ?: primaryCTA?.ctaLink?.text
                         ?: "",
    primaryGradientStartHex = smartTileCTA?.data?.gradientStart?.color
                         ?: primaryCTA?.ctaLink?.color?.color
                         ?: primaryCTA?.ctaLink?.gradientStart?.color
                         ?: gradientStart?.color ?: -0xE0DED9,
    secondaryGradientStartHex = secondaryCTA?.ctaLink?.gradientStart?.color ?: 0,
    secondaryGradientEndHex = secondaryCTA?.ctaLink?.gradientEnd?.color ?: 0,
    secondaryLabel     = secondaryCTA?.ctaLink?.text ?: "",
    secondaryGradientStart  = secondaryCTA?.ctaLink?.color?.color
                              ?: secondaryCTA?.ctaLink?.gradientStart?.color
                              ?: gradientStart?.color ?: -0xE0DED9,
    isLocked           = smartTileCTA?.data?.locked  ?: false,
    subscribed         = false,
    primaryAnalytics   = primaryCTA?.analytics,
    secondaryAnalytics = secondaryCTA?.analytics,
    itemAnalytics      = smartTileCTA?.itemAnalytics,
    analyticsData      = smartTileCTA?.analyticsData,
    primaryCta         = primaryCTA,
    secondaryCta       = secondaryCTA,
)
