/*
 * Binds a lead item into a card layout and reports CTA taps together with the item's adapter
 * position. create inflates the layout and builds the holder, and the constructor attaches the
 * click handlers once. bind stores the item and, for CysaNixLeadContent only, fills the headline,
 * brand logo, sponsor image or text, titles, description, progress and CTA. Both buttons share
 * notifyCtaClick, which reads the last bound item at the moment of the tap.
 */
package app.ui.cardholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LeadItemBaseBinding
import app.sydaro.LeadCta
import app.sydaro.LeadItem
import app.sydaro.CysaNixLeadContent
import app.result.VoidResult
import app.ui.ImageLoader
import app.ui.Resolution

class ContentCardViewHolder(
    private val binding: LeadItemBaseBinding,
    private val onItemCtaClick: (position: Int, leadItem: LeadItem) -> VoidResult,
): BaseViewHolder(binding.root) {

    /**
     * Must be set by bind before any tap reaches notifyCtaClick; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundItem: LeadItem

    init {
        // The handlers are attached once for the holder's whole life and read boundItem when
        // tapped, so rebinding needs no new listeners.
        binding.ctaButton.setOnClickListener(::onPrimaryClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryClick)
    }

    private fun onPrimaryClick(view: View) {
        notifyCtaClick()
    }

    /**
     * The secondary button fires the same callback as the primary one, so the receiver cannot tell
     * the two buttons apart.
     */
    private fun onSecondaryClick(view: View) {
        notifyCtaClick()
    }

    override fun bind(position: Int, item: LeadItem) {
        // Stored before the content-type check, so taps report the newest item even when its views
        // were not rebound.
        boundItem = item
        val content = item.content
        // Items whose content is not CysaNixLeadContent leave every view as the previous bind
        // left it.
        if (content is CysaNixLeadContent) {
            binding.secondaryButton.contentDescription = content.contentType
            binding.bindHeadline(content)
            binding.bindBrandLogo(item)
            binding.bindSponsoredImage(content)
            binding.bindTitles(content) // tune-in text and live badge stay hidden while a sponsor logo or its alt text is shown
            binding.bindDescription(content)
            binding.bindProgress(content)
            binding.bindCta(item.cta)
        }
    }

    private fun LeadItemBaseBinding.bindBrandLogo(item: LeadItem) {
        // The holder's visibility depends on description being non-empty, yet the load call below
        // runs either way with that same string as the URL.
        brandLogoCarouselHolder.show(item.description.isNotEmpty())
        brandLogoCarousel.contentDescription = item.subtitle
        val url = item.description
        ImageLoader.getInstance().load(
            url,
            brandLogoCarousel,
            null,
            Resolution.VERY_SMALL,
        )
    }

    private fun LeadItemBaseBinding.bindCta(cta: LeadCta) {
        // fall back to a fixed tint when the CTA carries no color
        ctaButton.backgroundTintList = ColorStateList.valueOf(
            if (cta.color != 0) cta.color else 0xFF616E81.toInt()
        )
        ctaText.text = cta.text
    }

    private fun LeadItemBaseBinding.bindHeadline(content: CysaNixLeadContent) {
        headlineText.show(isVisible = content.title.isNotEmpty())
        headlineText.text = content.title
    }

    private fun LeadItemBaseBinding.bindProgress(content: CysaNixLeadContent) {
        // INVISIBLE rather than a removed state keeps the bar's layout space when content is not
        // live.
        progressBar.show(content.isLive, View.INVISIBLE)
        progressBar.contentDescription = content.progress.toString()
        // Progress is scaled by 100 and truncated. For example, 0.427 becomes 42 and 0.999 becomes
        // 99, while the content description keeps the raw value.
        progressBar.progress = (content.progress * 100).toInt()
    }

    private fun LeadItemBaseBinding.bindSponsoredImage(content: CysaNixLeadContent) {
        // The three sponsor cases are: a non-empty logo shows the image and hides the alt text; an
        // empty logo with non-empty alt text shows only the text; both empty hide both.
        sponsoredImage.show(isVisible = content.sponsorLogo.isNotEmpty(), hiddenVisibility = View.INVISIBLE)
        if (content.sponsorLogo.isNotEmpty()) {
            ImageLoader.sponsoredImageLoader.loadImage(
                url = content.sponsorLogo,
                target = sponsoredImage,
                resolution = Resolution.SMALL,
            )
        }
        sponsoredText.text = content.sponsorLogoAltText
        sponsoredText.show(
            isVisible = content.sponsorLogoAltText.isNotEmpty() && content.sponsorLogo.isEmpty(),
            hiddenVisibility = View.INVISIBLE
        )
    }

    private fun LeadItemBaseBinding.bindTitles(content: CysaNixLeadContent) {
        // Tune-in text appears only when there is neither a sponsor logo nor alt text.
        tuneInText.show(
            isVisible = content.sponsorLogo.isEmpty() && content.sponsorLogoAltText.isEmpty(),
            hiddenVisibility = View.INVISIBLE
        )
        // For live content the tune-in view and the badge both get liveBadge. For example, live
        // with no sponsor shows the same text twice.
        tuneInText.text = if (content.isLive) content.liveBadge else content.upcomingTuneIn
        liveBadgeText.text = content.liveBadge
        liveBadgeText.show(
            isVisible = content.isLive && content.sponsorLogo.isEmpty() && content.sponsorLogoAltText.isEmpty(),
            hiddenVisibility = View.INVISIBLE
        )
    }

    private fun LeadItemBaseBinding.bindDescription(content: CysaNixLeadContent) {
        // Each text field's visibility flag is whether its string is non-empty.
        secondaryTitle.text = content.secondaryTitle
        secondaryTitle.show(content.secondaryTitle.isNotEmpty())
        description.text = content.description
        description.show(content.description.isNotEmpty())
    }


    private fun notifyCtaClick() {
        val itemPosition = adapterPosition
        // NO_POSITION means the holder is not currently tied to an adapter item, so the tap is
        // dropped.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        // The VoidResult returned by the callback is not used here.
        onItemCtaClick(itemPosition, boundItem)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemCtaClick: (position: Int, leadItem: LeadItem) -> VoidResult
        ): ContentCardViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = LeadItemBaseBinding.inflate(inflater, parent, false)
            return ContentCardViewHolder(
                binding = binding,
                onItemCtaClick = onItemCtaClick,
            )
        }
    }

}
