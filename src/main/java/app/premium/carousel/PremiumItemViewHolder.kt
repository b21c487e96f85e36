/*
 * Binds one PremiumShelfItem into a PremiumItemMobileBinding and forwards CTA taps. bind sets the
 * binding variable and flushes it, tags contentView with the item id, and resizes the logo in
 * horizontal layouts. It then hands off to PremiumItemBinder: bindBase always runs, followed by
 * either the minimal path or the promo plus secondary path. Factory.create inflates the layout and
 * builds the holder.
 */
package app.premium.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsManager
import coordinator.EventBridge
import databinding.PremiumItemMobileBinding
import image.ImageSize
import listener.CtaClickListener
import model.PremiumShelfItem
import com.cylara.commonui.R
import view.getDimensionPixels
import view.updateSize

internal class PremiumItemViewHolder(
    val binding: PremiumItemMobileBinding,
    private val gardatixCoordinator: EventBridge,
    private val analyticsManager: AnalyticsManager,
    private val onCtaClickListeners: List<CtaClickListener>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each constructed holder takes the next value from the shared SequenceCounter.counter.
     */
    private val sequenceId = SequenceCounter.counter.incrementAndGet()

    /**
     * Read once when the holder is created, not on every bind.
     */
    private val isHorizontal = binding.contentView.context.resources.getBoolean(R.bool.is_horizontal_layout)

    /**
     * Pixel bounds the logo is scaled against; used only when isHorizontal is true.
     */
    private val logoSize =
        ImageSize( binding.logoImageView.getDimensionPixels(R.dimen.mobile_premium_logo_image_w ),
                   binding.logoImageView.getDimensionPixels(R.dimen.mobile_premium_logo_image_h ) )

    init {
        // Registered once per holder; because holders are recycled, the handler reads
        // adapterPosition at click time rather than capturing a bound position.
        binding.ctaView.setOnClickListener { onCtaClick(this, it) }
    }

    fun bind(position: Int, item: PremiumShelfItem) {
        binding.item = item
        // just in case
        binding.executePendingBindings()

        // ID of the PremiumShelfItem
        binding.contentView.tag = item.id

        if (isHorizontal) {
            val scaledSize = with(item.logo.size) { ImageSize(width, height).scaleTo( logoSize ) }
            binding.logoImageView.updateSize(scaledSize.width, scaledSize.height)
        }

        PremiumItemBinder.bindBase(binding, item)

        // Either empty text chooses the minimal path, e.g. a title with an empty subtitle still
        // gets bindMinimal.
        if (item.title.text.isEmpty() || item.subtitle.text.isEmpty()) {
            PremiumItemBinder.bindMinimal(binding, item)

        } else {
            PremiumItemBinder.bindPromo(binding, item)
            PremiumItemBinder.bindSecondary(binding, item)
        }
    }

    private fun onCtaClick(premiumKeyholeHolder: PremiumItemViewHolder, v: View?) {
        // NO_POSITION means the holder is not currently tied to an adapter item, so no listener is
        // told.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        for (listener in onCtaClickListeners) {
            listener.onCtaClick(adapterPosition)
        }
    }

    companion object Factory {
        @LayoutRes
        private val LAYOUT_RES = R.layout.adapter_section_premium_item_mobile

        fun create(
            parent: ViewGroup,
            gardatixCoordinator: EventBridge,
            analyticsManager: AnalyticsManager,
            onCtaClickListeners: List<CtaClickListener>
        ): PremiumItemViewHolder {
            // Not attached to parent, because the RecyclerView attaches item views itself.
            val binding = PremiumItemMobileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return PremiumItemViewHolder(binding, gardatixCoordinator, analyticsManager, onCtaClickListeners)
        }
    }
}
