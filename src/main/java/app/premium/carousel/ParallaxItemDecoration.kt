/*
 * Updates per-item viewport visibility flags and an optional vertical parallax for the premium
 * shelf on every RecyclerView draw pass. For each attached MobilePremiumShelfLayout child, onDraw
 * fills itemRect from the child and mainRect from its mainLayout. It then compares mainRect with
 * the parent's drawing rect to set three flags on the child: whether the centre is inside, whether
 * mainRect intersects the parent rect, and whether mainRect is fully contained. Parallax runs only
 * after attach has read the use_parallax resource. The three rect fields are shared scratch state
 * that each child overwrites.
 */
package app.premium.carousel

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.cylara.app.feature.premium.mobile.ui.MobilePremiumShelfLayout
import com.cylara.commonui.R
import view.setRectWithOffset

/**
 * Provides the parallax effect for the premium shelf and updates the
 * viewport visibility of its items.
 */
internal class ParallaxItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Stays false until attach reads the resource flag, so a decoration added some other way never
     * applies parallax.
     */
    private var useParallax = false

    /**
     * Refilled on every draw pass and per child, so values are only meaningful for the child
     * currently being processed.
     */
    private val parentRect: Rect = Rect()
    private val itemRect: Rect = Rect()
    private val mainRect: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.getDrawingRect(parentRect)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child is MobilePremiumShelfLayout) {
                child.setRectWithOffset(itemRect, offsetY = parent.top )
                // Must follow the itemRect line, because mainRect is offset by the itemRect.top
                // just computed.
                child.mainLayout.setRectWithOffset(mainRect, offsetY = itemRect.top )
                if (useParallax)
                    applyParallax(child, parent)
                // The checks go from weakest to strongest: full containment implies intersection,
                // and containment also implies the centre is inside.
                val inCenter = parentRect.contains(mainRect.centerX(), mainRect.centerY())
                val insdeBounds = Rect.intersects(mainRect, parentRect)
                val onScreen = parentRect.contains(mainRect)
                with(child) {
                    viewportCenterVisible = inCenter
                    viewportEdgeVisible = insdeBounds
                    viewportVisible = onScreen
                }
            }
        }
    }

    /**
     * It manipulates the background image within the frame, and allows it to scroll vertically
     */
    private fun applyParallax(child: MobilePremiumShelfLayout, parent: RecyclerView) {
        val backgroundView = child.backgroundView ?: return
        // Height for a 16:9 frame at the parent's width, e.g. width 1080 gives 1080 / 1.777… =
        // 607.
        val parallaxHeight: Int = (parentRect.width() / (16f / 9f)).toInt()

        backgroundView.setChildrenHeight(parallaxHeight)

        // Scroll grows with the item's bottom edge: bottom 900, parent height 1920, item height
        // 500, parallax 607 gives 900 / 2420 × 107 ≈ 39.
        if (Rect.intersects(itemRect, parentRect))
        // how much of the parallax height is on the screen?
            backgroundView.setChildrenScrollY( ( ( itemRect.bottom.toFloat() / (parentRect.height() + itemRect.height() ) ) * ( parallaxHeight - itemRect.height() ) ).toInt() )
        else
        // reset
            backgroundView.setChildrenScrollY(0)
    }

    fun attach(recyclerView: RecyclerView) {
        // Removing first keeps repeated attach calls from registering the decoration twice on the
        // same RecyclerView.
        detach(recyclerView)
        recyclerView.addItemDecoration(this)
        useParallax = recyclerView.context.resources.getBoolean(R.bool.use_parallax)
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }
}
