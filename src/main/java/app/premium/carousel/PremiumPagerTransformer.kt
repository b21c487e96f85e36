/*
 * Animates the premium carousel's ViewPager2 pages and keeps a cross-fading background in step
 * with the selected page. transformPage sorts each MobilePremiumItemLayout page into a band by its
 * offset from centre. Within one page of centre, scale moves between SCALE_CENTERED and 1,
 * neighbours are pulled inward by edgeWidth, the main image stays vertically aligned, and the
 * scrim and pop-out image fade. Pages one to two pages away are held at the fully shrunk state. As
 * page-change callback, the class registers itself on construction, records the page where each
 * scroll began so animateSideItem can tell it apart, and swaps the background image on every
 * selection.
 */
package app.premium.carousel

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.cylara.app.feature.premium.mobile.ui.MobilePremiumItemLayout
import com.cylara.commonui.components.CrossFadeLayout
import kotlin.math.abs
import com.cylara.commonui.R

/**
 * This class implements ViewPager's [ViewPager2.PageTransformer] and
 * [ViewPager2.OnPageChangeCallback] to listen to page changes and make animation
 * for the concurrently visible pages.
 */
internal class PremiumPagerTransformer(
    private val backgroundView: CrossFadeLayout,
    private val parent: ViewPager2,
    private val adapter: PremiumShelfAdapter
) : ViewPager2.OnPageChangeCallback(), ViewPager2.PageTransformer {

    /**
     * Stays -1 until the first scroll state change, so before then no page index matches it in
     * animateSideItem.
     */
    private var currentPage = -1
    /**
     * Ensures currentPage is captured once per gesture, at its first non-idle state, and not
     * overwritten when dragging turns into settling.
     */
    private var dragging = false
    private val interpolator = FastOutSlowInInterpolator()

    /**
     * Pixel width by which side pages are shifted toward the centre.
     */
    private val edgeWidth: Int =
        parent.context.resources.getDimensionPixelSize(R.dimen.mobile_premium_next_item_edge_w)

    override fun transformPage(page: View, position: Float) {
        if (page is MobilePremiumItemLayout) {

            // Adapter position of the page being transformed
            val index = parent.findRecyclerView().getChildAdapterPosition(page)
            val currentItemIndex = parent.currentItem

            val metadataLayout = page.findViewById<View>(R.id.metadataLayout)
            val mainLayout = page.findViewById<View>(R.id.mainLayout)
            val mainImageView = page.findViewById<View>(R.id.mainImageView)
            val mainImageScrimView = page.findViewById<View>(R.id.mainImageScrimView)
            val popOutImageView = page.findViewById<View>(R.id.popOutImageView)

            // -- State for this position --
            // Off-screen far left,              position < -2.0f
            // Off-screen left,         -2.0f <= position < -1.0f
            // Partial left,            -1.0f <= position < 0.0f
            // Centered or partial right, 0.0f <= position <= 1.0f
            // Off-screen right,         1.0f < position < 2.0f
            // Off-screen far right,             position >= 2.0f

            when {
                // Pages this far away only get alpha reset; their scale and translations keep
                // whatever was last set.
                position < -2.0f -> page.alpha = 1.0f

                // #1 -- transition before current item (hide the start)
                position < -1.0f -> {
                    // Full horizontal offset of the main image, matching the value band #2 reaches
                    // at -1 so the motion is continuous.
                    val mainLeft = mainLayout.left + mainImageView.left
                    val pageWidth = page.width * SCALE_CENTERED
                    // Half the width lost to scaling plus the edge width, e.g. width 1000 at 0.8
                    // gives 100 + edgeWidth.
                    val leftTranslationX = ((page.width - pageWidth) / 2f) + edgeWidth
                    val pageHeight = page.height * SCALE_CENTERED
                    val mainImageHeight = mainImageView.height * SCALE_CENTERED
                    // Worked example: height 1000 gives (1000 - 800) / 2 = 100, image top 200 adds
                    // 160 - 200 = -40, and image height 500 then subtracts (500 - 400) / 2 = 50,
                    // so translationY ends at -10.
                    var leftTranslationY = ((page.height - pageHeight) / 2f) + (mainImageView.top * SCALE_CENTERED) - mainImageView.top
                    val extraOffset = (mainImageView.height - mainImageHeight) / 2
                    leftTranslationY -= extraOffset

                    page.translationX = leftTranslationX
                    page.translationY = -leftTranslationY
                    page.scaleView(SCALE_CENTERED)
                    page.alpha = 1.0f
                    mainLayout.translationX = mainLeft.toFloat()
                    mainImageScrimView.alpha = 0.0f
                    applyPageScale(popOutImageView, 1.0f)
                    metadataLayout.alpha = 0f
                    metadataLayout.translationX = 0f
                }
                // #2 -- transition current item (center position)
                position < 0 -> {
                    //[-1, 0]
                    val relative = abs(position)
                    // E.g. position -0.25 gives relative 0.25 and scale 0.8 + 0.2 × 0.75 = 0.95;
                    // at -1 it reaches 0.8, matching band #1.
                    val scale = SCALE_CENTERED.computeScale(relative)
                    val alpha = 1.0f - relative
                    // Zero at centre, growing to the full offset used in band #1 as the page moves
                    // left.
                    val mainLeft = (mainLayout.left + mainImageView.left) * relative
                    val pageWidth = page.width * scale
                    val leftTranslationX = ((page.width - pageWidth) / 2f) + (edgeWidth * relative)
                    val pageHeight = page.height * scale
                    val mainImageHeight = mainImageView.height * scale
                    var leftTranslationY = ((page.height - pageHeight) / 2f) + (mainImageView.top * scale) - mainImageView.top

                    val extraOffset = (mainImageView.height - mainImageHeight) / 2
                    leftTranslationY -= extraOffset

                    page.translationX = leftTranslationX
                    page.translationY = -leftTranslationY
                    page.scaleView(scale)
                    page.alpha = 1.0f
                    mainLayout.translationX = mainLeft
                    mainImageScrimView.alpha = alpha
                    applyPageScale(popOutImageView, relative)
                    if (position == -1f) metadataLayout.alpha = 0f // show in #3
                    metadataLayout.translationX = 0f
                }
                // #3 -- transition next item (right side)
                position <= 1 -> {
                    // [0,1]
                    val scale = SCALE_CENTERED.computeScale(position)
                    // Mirrors band #2 with position used directly, since it already runs from 0 to
                    // 1.
                    val alpha = 1.0f - position
                    val mainLeft = (mainLayout.left + mainImageView.left) * position
                    val pageWidth = page.width * scale
                    val leftTranslationX = ((page.width - pageWidth) / 2f) + (edgeWidth * position)
                    val pageHeight = page.height * scale
                    val mainImageHeight = mainImageView.height * scale
                    var leftTranslationY = ((page.height - pageHeight) / 2f) + (mainImageView.top * scale) - mainImageView.top

                    val extraOffset = (mainImageView.height - mainImageHeight) / 2
                    leftTranslationY -= extraOffset

                    // Negative, unlike band #2, so the right-hand neighbour is pulled left toward
                    // centre by edgeWidth.
                    page.translationX = -leftTranslationX
                    page.translationY = -leftTranslationY
                    page.scaleView(scale)
                    page.alpha = 1.0f

                    mainLayout.translationX = -mainLeft
                    mainImageScrimView.alpha = alpha
                    applyPageScale(popOutImageView, position)

                    // Metadata is only animated in this band; other bands either hide it or leave
                    // its alpha as it was.
                    animateSideItem(metadataLayout, position, index)
                }
                // #4 -- transition next item (hide the end)
                position < 2 -> { //1.x
                    // Full offset as in band #1, but applied leftward below because the page is on
                    // the right.
                    val mainLeft = (mainLayout.left + mainImageView.left)
                    val pageWidth = page.width * SCALE_CENTERED
                    val rightTranslationX = ((page.width - pageWidth) / 2f) + edgeWidth
                    val pageHeight = page.height * SCALE_CENTERED
                    val mainImageHeight = (mainImageView.height * SCALE_CENTERED)
                    var rightTranslationY =
                        ((page.height - pageHeight) / 2f) + (mainImageView.top * SCALE_CENTERED) - mainImageView.top

                    val extraOffset = (mainImageView.height - mainImageHeight) / 2
                    rightTranslationY -= extraOffset

                    page.translationX = -rightTranslationX
                    page.translationY = -rightTranslationY
                    page.scaleView(SCALE_CENTERED)
                    page.alpha = 1.0f

                    mainLayout.translationX = -mainLeft.toFloat()
                    mainImageScrimView.alpha = 0.0f
                    applyPageScale(popOutImageView, 1.0f)
                    metadataLayout.alpha = 0f
                    metadataLayout.translationX = 0f
                }
                else -> page.alpha = 1.0f
            }
        }
    }

    /*
     * Fades the metadata with the scroll offset; once a page other than the
     * current one settles in the center, its hidden metadata slides in from the side.
     */
    private fun animateSideItem(
        metadataLayout: View,
        position: Float,
        index: Int
    ) {
        // A page exactly one slot to the right keeps its metadata hidden.
        if (position == 1.0f) {
            metadataLayout.alpha = 0f
        } else if (index == currentPage) {
            // The page that was current when the scroll began fades linearly, e.g. position 0.3
            // gives alpha 0.7.
            metadataLayout.alpha = 1 - position
        } else if (position == 0.0f && metadataLayout.alpha == 0.0f) {
            // Start offset is a fifth of the width, e.g. 500 gives 100; it is positive for a page
            // after currentPage and negative for one before it.
            val oneFifth = metadataLayout.width / 5f
            val x = if (index > currentPage) oneFifth else -oneFifth
            metadataLayout.translationX = x

            // Once the animation raises alpha above 0, later calls at position 0 fail the alpha
            // check, so the slide-in starts only once.
            metadataLayout.animate()
                .setInterpolator(interpolator)
                .setDuration(400)
                .translationX(0f)
                .alpha(1f)
                .start()
        }
    }

    /**
     * An idle state records the settled page; the first non-idle state of a gesture records the
     * page being left.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            dragging = false
            currentPage = parent.currentItem
        } else {
            if (!dragging) {
                dragging = true
                currentPage = parent.currentItem
            }
        }
    }

    /**
     * Runs after the property initialisers above it. If getItem returns null, the background is
     * left unchanged.
     */
    init {
        parent.registerOnPageChangeCallback(this)
        val first = adapter.getItem(parent.currentItem)
        first?.let { backgroundView.setImageUrl(first.image.url) }
    }

    /**
     * Each selection swaps the background to the newly selected item's image.
     */
    override fun onPageSelected(position: Int) {
        val item = adapter.getItem(position)
        item?.let { backgroundView.setImageUrl(it.image.url) }
    }

    /**
     * Position 0 leaves the view at alpha 1 and scale 1; position 1 gives alpha 0 and scale 0.8.
     * translationY is half the height lost, e.g. height 300 at 0.8 gives 30.
     */
    private fun applyPageScale(pageToScale: View, position: Float) {
        val scale = SCALE_CENTERED.computeScale(position)
        pageToScale.alpha = 1.0f - position
        pageToScale.scaleView(scale)

        val afterScale = pageToScale.height * scale
        val tranY = (pageToScale.height - afterScale) / 2f
        pageToScale.translationY = tranY
    }

    /**
     * The receiver is the base scale and must lie in [0, 1], or check throws
     * IllegalStateException. The result is 1 at relative position 0 and the base at relative
     * position 1.
     */
    private fun Float.computeScale(relativePosition: Float): Float {
        check(this >= 0.0f) { "baseScale must be greater or equal 0.0" }
        check(this <= 1.0f) { "baseScale must be less or equal 1.0" }
        // Assumes relativePosition is between 0 and 1, so the result is between the base scale and 1
        return this + ((1 - this) * (1 - relativePosition))
    }

    companion object {
        /**
         * Scale of a page that sits a full slot away from centre.
         */
        private const val SCALE_CENTERED = 0.8f
    }
}
