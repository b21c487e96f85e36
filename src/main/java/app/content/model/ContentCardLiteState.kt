/*
 * Adapts a possibly null SlideTile into SportVideoLeadContent. Each field is copied once at
 * construction, and missing values become an empty string, an empty list or false. Only isLocked
 * is worked out again on each read, from the tile's lock flag and the authentication callback.
 * Equality, hashing and toString are passed to SportVideoLeadSupport, so two instances are
 * compared by content rather than identity.
 */
package app.content.model

import app.sydaro.SportVideoLeadContent
import com.cylara.data.model.api.bff.SlideTile

internal class ContentCardLiteState(
    private val delegate: SlideTile?,
    private val isUserAuthenticated: () -> Boolean,
) : SportVideoLeadContent {
    override val title: String = delegate?.title ?: ""
    override val slideHeader: String = delegate?.slideHeader ?: ""
    override val language: List<String> = delegate?.language ?: emptyList()
    override val isOlympics: Boolean = delegate?.isOlympics ?: false
    override val isMedalSession: Boolean = delegate?.isMedalSession ?: false
    /**
     * True only when the tile is locked and the user is not authenticated; a null tile or a null
     * flag gives false, so the card shows unlocked.
     */
    override val isLocked: Boolean get() = delegate?.isLocked == true && !isUserAuthenticated()
    override val titleLogo: String = delegate?.titleLogo?.imageUrl ?: ""
    override val secondaryTitle: String = delegate?.secondaryTitle ?: ""
    override val tertiaryTitle: String = delegate?.tertiaryTitle ?: ""
    /**
     * contentType comes from the tile's ariaLabel, not from a field of the same name.
     */
    override val contentType: String = delegate?.ariaLabel ?: ""
    override val description: String = delegate?.description ?: ""
    override val sponsorName: String = delegate?.sponsorName ?: ""
    override val sponsorLogo: String = delegate?.sponsorLogo?.imageUrl ?: ""
    override val sponsorLogoAltText: String = delegate?.sponsorLogoAltText ?: ""
    override val tuneIn: String = delegate?.tuneIn ?: ""
    override val labelBadge: String = delegate?.labelBadge ?: ""

    override fun equals(other: Any?): Boolean = SportVideoLeadContent.SportVideoLeadSupport.contentEquals(this, other)

    override fun hashCode(): Int = SportVideoLeadContent.SportVideoLeadSupport.contentHashCode(this)

    override fun toString(): String = SportVideoLeadContent.SportVideoLeadSupport.contentToString(this)
}
