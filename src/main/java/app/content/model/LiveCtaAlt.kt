/*
 * Chooses the call-to-action color and text of a slide tile from LiveStatusAlt.isLive, which is
 * called again on every property read.
 */
package app.content.model

import app.sydaro.LeadCta
import com.cylara.data.model.api.bff.items.CysaNixSlideTile

private class LiveCtaAlt(
    private val delegate: CysaNixSlideTile?,
) : LeadCta {

    override val color: Int
        get() = if (LiveStatusAlt.isLive(delegate)) {
            // The live and upcoming branches never borrow from each other: a live tile with only
            // upcomingCtaColor set gets 0. A null delegate gives 0 and empty text.
            delegate?.liveCtaColor?.color ?: 0
        } else {
            delegate?.upcomingCtaColor?.color ?: 0
        }

    override val text: String
        get() = if (LiveStatusAlt.isLive(delegate)) delegate?.liveCtaText.orEmpty() else delegate?.upcomingCtaText.orEmpty()

    override fun equals(other: Any?): Boolean = LeadCta.LeadCtaSupport.contentEquals(this, other)

    override fun hashCode(): Int = LeadCta.LeadCtaSupport.contentHashCode(this)

    override fun toString(): String = LeadCta.LeadCtaSupport.contentToString(this)
}
