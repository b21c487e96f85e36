/*
 * Adjusts the mobile marketing layout per device class, using the nullable tabletLayout binding
 * field to tell tablet layouts from phone ones. On tablets, updateLayout applies size, margin and
 * padding dimension resources to the main area, video view, logos, badge and text. It requests one
 * layout pass on the root only if some update reported a change. On phones, resizeMainLayout
 * instead sizes the main area from the parent's measured width at 16:9, so it must run after the
 * parent is measured.
 */
package marketing.binding

import android.view.ViewGroup
import com.cylara.commonui.R.dimen as MobileMarketingResources
import marketingbinding.MobileMarketingBinding
import mathutil.MathUtils
import view.updateBottomMarginFromRes
import view.updateMarginStartFromRes
import view.updatePaddingRelativeFromRes
import view.updateSizeFromRes
import view.updateTopMarginFromRes
import view.updateWidthFromRes

object MobileMarketingLayout {
    @JvmStatic
    fun updateLayout(binding: MobileMarketingBinding): Unit {
        // Phone layouts return here unchanged; their sizing comes from resizeMainLayout.
        if (!isTablet(binding)){
            return
        }

        // Tablet only View size
        val mainLayoutChanged = binding.mainLayout.updateSizeFromRes(MobileMarketingResources.mobile_marketing_main_image_w, MobileMarketingResources.mobile_marketing_main_image_h_pop_out)
            .or(binding.mainLayout.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_main_image_margin_start))
            .or(binding.mainLayout.updateTopMarginFromRes(MobileMarketingResources.mobile_marketing_main_image_margin_top))
            .or(binding.mainLayout.updateBottomMarginFromRes(MobileMarketingResources.mobile_marketing_main_image_margin_bottom))
        // Each update call returns a Boolean read as changed. These are joined with or, which,
        // unlike ||, evaluates both sides, so every view still gets its update after an earlier
        // one reports a change.
        val videoViewsChanged = binding.playerVideoView.updateSizeFromRes(MobileMarketingResources.mobile_marketing_main_image_w, MobileMarketingResources.mobile_marketing_main_image_h)
        // The main image takes the pop-out height like mainLayout, while the video view above
        // takes the plain height.
        val mainImageChanged = binding.mainImageView.updateSizeFromRes(MobileMarketingResources.mobile_marketing_main_image_w, MobileMarketingResources.mobile_marketing_main_image_h_pop_out)

        val logoChanged = binding.logoImageView.updateWidthFromRes(MobileMarketingResources.mobile_marketing_logo_image_w)
        val iconsChanged = binding.logoImageView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start)
            .or(binding.logoFallbackTextView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start))
            .or(binding.keyIconView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start))
            .or(binding.sponsorLogoImageLayout.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start))
            .or(binding.sponsorLogoFallbackTextView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start))
        val badgeChanged = binding.badgeView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start)
            .or(binding.badgeView.updatePaddingRelativeFromRes(MobileMarketingResources.badge_vertical_padding, MobileMarketingResources.badge_horizontal_padding, MobileMarketingResources.badge_vertical_padding, MobileMarketingResources.badge_horizontal_padding))
        val textChanged = binding.playlistLayout.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start)
            .or(binding.descriptionView.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start))
        val contentChanged = binding.content.root.updateMarginStartFromRes(MobileMarketingResources.mobile_marketing_content_margin_start)

        if(
            mainLayoutChanged
            .or(videoViewsChanged)
            .or(mainImageChanged)
            .or(logoChanged)
            .or(iconsChanged)
            .or(badgeChanged)
            .or(textChanged)
            .or(contentChanged))
            // Requesting layout once on the root, and only when something changed, avoids a pass
            // per view or on every call.
            binding.rootLayout.requestLayout()
    }
    private fun isTablet(binding: MobileMarketingBinding):Boolean {
        // Data binding makes a view field nullable when the view exists in only some layout
        // variants, so a non-null tabletLayout means the tablet variant was inflated.
        return binding.tabletLayout != null
    }

    @JvmStatic
    fun resizeMainLayout(binding: MobileMarketingBinding, parentLayout: ViewGroup) {
        // Don't mess with screen size if it's a tablet
        if (isTablet(binding)){
            return
        }
        // measuredWidth is 0 before the parent's measure pass, which would give every view zero
        // width and height.
        val screenWidth:Int =  parentLayout.measuredWidth
        // 16:9
        val aspectRatio: Float = 1.7777778f
        // Set to the width
        val totalHeight:Int = (screenWidth/aspectRatio).toInt()
        // Width 1080 gives totalHeight 607 (607.5 truncated); if the pop-out dimension were 1.2
        // times the plain one, the pop-out height is 607 × 1.2 = 728.4, rounded to 728.
        val popoutImageHeight:Int = MathUtils.roundToInt(totalHeight *
            (parentLayout.context.resources
                .getDimension(MobileMarketingResources.mobile_marketing_main_image_h_pop_out)
                    /parentLayout.context.resources
                .getDimension(MobileMarketingResources.mobile_marketing_main_image_h)))

        binding.mainLayout.layoutParams.apply{
            width = screenWidth
            height = popoutImageHeight
        }
        binding.mainImageView.layoutParams.apply{
            width = screenWidth
            height = popoutImageHeight
        }
        // Only the video view keeps the exact 16:9 height; the main layout and image take the
        // scaled pop-out height.
        binding.playerVideoView.layoutParams.apply{
            width = screenWidth
            height = totalHeight
        }

    }
}
