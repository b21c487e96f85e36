/*
 * Adapts a nullable slide tile to SleLeadContent. Most fields are copied once at construction, and
 * null becomes an empty string, an empty list or false. Only progress and isLive are getters that
 * ask LiveStatus on every read, so they can change while the other values stay fixed. Equality,
 * hashing and the text form come from SleLeadSupport, so instances match on content rather than
 * identity.
 */
package app.content.model

import app.sydaro.SleLeadContent
import com.cylara.data.model.api.bff.items.CysaNixSlideTile

private class ItemViewData(
    private val delegate: CysaNixSlideTile?,
) : SleLeadContent {

    override val title: String = delegate?.title.orEmpty()
    override val slideHeader: String = delegate?.slideHeader.orEmpty()
    override val tertiaryTitle: String = delegate?.tertiaryTitle.orEmpty()
    override val language: List<String> = delegate?.language.orEmpty()

    /**
     * This is recomputed from the held delegate on each access, even when the delegate is null.
     * What a null tile yields is decided by LiveStatus.
     */
    override val progress: Float get() = LiveStatus.progress(delegate)

    override val isLive: Boolean get() = LiveStatus.isLive(delegate)

    override val isOlympics: Boolean = delegate?.isOlympics ?: false
    override val isMedalSession: Boolean = delegate?.isMedalSession ?: false

    override val secondaryTitle: String = delegate?.secondaryTitle.orEmpty()
    override val contentType: String = delegate?.ariaLabel.orEmpty()

    override val description: String = delegate?.description.orEmpty()
    override val liveBadge: String = delegate?.liveBadge.orEmpty()
    override val sponsorName: String = delegate?.sponsorName.orEmpty()

    override val sponsorLogo: String = delegate?.sponsorLogo?.imageUrl.orEmpty()
    override val sponsorLogoAltText: String = delegate?.sponsorLogoAltText.orEmpty()

    override val liveTuneIn: String = delegate?.liveTuneIn.orEmpty()
    override val upcomingTuneIn: String = delegate?.upcomingTuneIn.orEmpty()

    override fun equals(other: Any?): Boolean = SleLeadContent.SleLeadSupport.contentEquals(this, other)

    override fun hashCode(): Int = SleLeadContent.SleLeadSupport.contentHashCode(this)

    override fun toString(): String = SleLeadContent.SleLeadSupport.contentToString(this)
}
