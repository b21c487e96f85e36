/*
 * Adapts a possibly null SlideTile into FerLeadContent. Fields are copied once at construction
 * with empty or false defaults. Unlike the lite card, it also carries a live flag and watch
 * progress. isLocked is the only value read again each time. Equality, hashing and toString go
 * through FerLeadSupport, so cards compare by content.
 */
package app.content.model

import app.sydaro.FerLeadContent
import com.cylara.data.model.api.bff.SlideTile

internal class ContentCardState(
    private val delegate: SlideTile?,
    private val isUserAuthenticated: () -> Boolean,
) : FerLeadContent {
    override val title: String = delegate?.title ?: ""
    override val slideHeader: String = delegate?.slideHeader ?: ""
    override val tertiaryTitle: String = delegate?.tertiaryTitle ?: ""
    override val language: List<String> = delegate?.language ?: emptyList()
    override val isOlympics: Boolean = delegate?.isOlympics ?: false
    override val isMedalSession: Boolean = delegate?.isMedalSession ?: false
    /**
     * Read on each access, so the card unlocks as soon as the callback reports an authenticated
     * user; a null tile gives false.
     */
    override val isLocked: Boolean get() = delegate?.isLocked == true && !isUserAuthenticated()
    override val titleLogo: String = delegate?.titleLogo?.imageUrl ?: ""
    override val secondaryTitle: String = delegate?.secondaryTitle ?: ""
    override val contentType: String = delegate?.ariaLabel ?: ""
    override val description: String = delegate?.description ?: ""
    override val sponsorName: String = delegate?.sponsorName ?: ""
    override val sponsorLogo: String = delegate?.sponsorLogo?.imageUrl ?: ""
    override val sponsorLogoAltText: String = delegate?.sponsorLogoAltText ?: ""
    override val tuneIn: String = delegate?.tuneIn ?: ""
    override val labelBadge: String = delegate?.labelBadge ?: ""
    /**
     * Live only when the tile's call-to-action link says so; a missing cta, link or flag all give
     * false.
     */
    override val isLive: Boolean = delegate?.cta?.ctaLink?.isLive == true
    /**
     * Missing progress is read as 0f, the same as unwatched.
     */
    override val percentViewed: Float = delegate?.percentViewed ?: 0f

    override fun equals(other: Any?): Boolean = FerLeadContent.FerLeadSupport.contentEquals(this, other)

    override fun hashCode(): Int = FerLeadContent.FerLeadSupport.contentHashCode(this)

    override fun toString(): String = FerLeadContent.FerLeadSupport.contentToString(this)
}
