/*
 * Reads a nullable slide tile once into an unchanging LeadCta, with content-based equality from
 * LeadCtaSupport.
 */
package app.content.model

import app.sydaro.LeadCta
import com.cylara.data.model.api.bff.SlideTile

private class TileCtaAlt(delegate: SlideTile?) : LeadCta {
    override val text: String = delegate?.cta?.ctaLink?.text.orEmpty()
    /**
     * Tries the link color first, then the title color, then the gradient start, and finally 0. A
     * null tile therefore gives 0 and empty text.
     */
    override val color: Int = delegate?.cta?.ctaLink?.ctaColor
        ?: delegate?.titleColor?.color
        ?: delegate?.gradientStart?.color
        ?: 0

    override fun equals(other: Any?): Boolean = LeadCta.LeadCtaSupport.contentEquals(this, other)

    override fun hashCode(): Int = LeadCta.LeadCtaSupport.contentHashCode(this)

    override fun toString(): String = LeadCta.LeadCtaSupport.contentToString(this)
}
