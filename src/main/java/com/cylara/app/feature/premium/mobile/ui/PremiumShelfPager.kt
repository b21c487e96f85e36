package com.cylara.app.feature.premium.mobile.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsManager
import app.premium.carousel.PremiumItemViewHolder
import app.premium.carousel.PremiumShelfAdapter
import app.premium.carousel.PremiumShelfUtils
import app.premium.carousel.ViewPagerUtils
import databinding.PremiumShelfBinding
import gradient.ImageGradientBinder
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import pager.PageUnselectedListener
import com.cylara.commonui.R
import preview.EventBridge
import tracking.PremiumShelfTracker
import playback.VideoAnalyticsData

/**
 * Drives playback and auto scroll for one premium shelf; all work is gated on the shelf center
 * being visible in the viewport.
 */
internal class PremiumShelfPager(
    private val parentTag: String,
    private val shelfPosition: Int,
    private val parentLayout: ViewGroup,
    private val gradientBinder: ImageGradientBinder?,
    private val gardatixCoordinator: EventBridge,
    private val binding: PremiumShelfBinding,
    private val adapter: PremiumShelfAdapter,
    private val uiScheduler: Scheduler,
    private val analyticsManager: AnalyticsManager,
    private val getPremiumTimer: () -> Int
) :
    ViewPager2.OnPageChangeCallback(),
    MobilePremiumShelfLayout.ShelfListener,
    PageUnselectedListener {

    private val isHorizontalLayout =
        parentLayout.context.resources.getBoolean(R.bool.is_horizontal_layout)
    /**
     * Packed ARGB value; toInt keeps the bit pattern of the Long literal as a negative Int.
     */
    private var defaultBackgroundColor = 0xFF1F2127.toInt()
    private var defaultSelectedColor = 0xFF1F2127.toInt()
    /**
     * -1 equals NO_POSITION, so a pager not yet shown in the viewport has no current or paused
     * item.
     */
    private var currentPosition = -1
    private var pausedPosition = -1
    private var centerVisible = false
    private var autoPlayDisposable: Disposable? = null

    /**
     * Bind to the view.
     */
    init {
        binding.premiumShelfGridView.registerOnPageChangeCallback(this)
        adapter.setPagerListener(this)

        // Only horizontal layouts rebuild on configuration change; other layouts keep their
        // current pages.
        binding.premiumShelfLayout.setOnConfigurationChangedCallback {
            if (isHorizontalLayout) {
                PremiumShelfUtils.updateShelfLayout(binding)
                // re-attach the adapter so the pages are rebuilt for the new configuration
                binding.premiumShelfGridView.adapter = adapter
            }
        }

        binding.premiumShelfLayout.setOnScreenStateChangedCallback {
            if (it == View.SCREEN_STATE_OFF) {
                pauseCurrent()
            }
        }

        // Window visibility is ignored while the center is off screen, so returning to the window
        // never starts a preview the user cannot see.
        binding.premiumShelfLayout.setOnWindowVisibilityChangedCallback {
            if (!centerVisible) {
                return@setOnWindowVisibilityChangedCallback
            }

            if (it == View.VISIBLE) {
                // play the current item again once the window becomes visible
                playCurrent()
            }
        }
    }

    /**
     * Play the current item on the pager.
     */
    private fun playCurrent() {
        bindAndPlayItem(binding.premiumShelfGridView.currentItem, play = true)
    }

    /**
     * Play the item at the given position on the pager.
     */
    private fun playItem(position: Int) {
        bindAndPlayItem(position, play = true)
    }

    /**
     * Start the auto scroll timer
     */
    private fun startAutoScroll() {
        // A timer of 0 seconds disables auto scroll entirely and leaves any running timer
        // untouched.
        val timerDelay = getPremiumTimer().toLong()
        if (timerDelay == 0L) {
            // no scroll
            return
        }

        // The previous timer is disposed first so repeated idle states never stack several timers.
        autoPlayDisposable?.dispose()
        autoPlayDisposable =
            Flowable.timer(timerDelay, TimeUnit.SECONDS, uiScheduler)
                .subscribe {
                    // Guards against an empty adapter, where itemCount - 1 would be -1.
                    if (adapter.itemCount == 0) {
                        return@subscribe
                    }

                    // calculate next position and scroll to it
                    val nextPosition =
                        if (adapter.itemCount - 1 == currentPosition) {
                            0
                        } else {
                            currentPosition + 1
                        }
                    ViewPagerUtils.getRecyclerView(binding.premiumShelfGridView)
                        .smoothScrollToPosition(nextPosition)
                }
    }

    /**
     * Stop the auto scroll timer
     */
    private fun stopAutoScroll() {
        autoPlayDisposable?.dispose()
    }

    /**
     * Bind item at the given position to the parent shelf pager.
     *
     * @param position  item index
     * @param play      play/pause
     */
    private fun bindAndPlayItem(position: Int, play: Boolean) {
        // Callers pass currentItem or a saved position that may still be -1.
        if (position == NO_POSITION) {
            return
        }

        val positionViewHolder =
            ViewPagerUtils.getRecyclerView(binding.premiumShelfGridView)
                .findViewHolderForAdapterPosition(position) as? PremiumItemViewHolder
        // Pages scrolled out of the RecyclerView have no view holder, so nothing is bound for
        // them.
        if (positionViewHolder == null) {
            return
        }

        val item = adapter.getItem(position)
        // An item without premiumItem at a bound position throws rather than binding an empty
        // preview.
        val data = checkNotNull(item?.premiumItem) { "binding.item must not be null" }

        // video analytics data
        val videoAnalyticsData =
            VideoAnalyticsData(
                data.videoPreviewAnalyticsData,
                data.analyticsData.parentAnalyticsData.title,
                data.analyticsData.parentAnalyticsData.position,
                data.analyticsData.position,
                data.analyticsData.parentAnalyticsData.sponsorName
            )
        with(positionViewHolder.getBinding()) {
            PremiumShelfTracker.bindPreview(
                cardView,
                true,
                gardatixCoordinator,
                null,
                data,
                play,
                true,
                false,
                trackingEnabled,
                videoAnalyticsData
            )
        }
    }

    /**
     * Pause the current item on the pager.
     */
    private fun pauseCurrent() {
        bindAndPlayItem(binding.premiumShelfGridView.currentItem, play = false)
    }

    /**
     * Pause the item at the given position on the pager.
     *
     * @param position
     */
    private fun pauseItem(position: Int) {
        bindAndPlayItem(position, play = false)
    }

    override fun onViewportEdgeVisibilityChanged(visible: Boolean) {
        // nothing
    }

    /**
     * On becoming visible, both positions are reset to the pager's current item before playing, so
     * onPageSelected compares against the page actually shown.
     */
    override fun onViewportCenterVisibilityChanged(visible: Boolean) {
        centerVisible = visible
        if (visible) {
            // initial
            currentPosition = binding.premiumShelfGridView.currentItem
            pausedPosition = binding.premiumShelfGridView.currentItem

            // play + start timer
            playCurrent()
            startAutoScroll()
        } else {
            // pause item + cancel timer
            pauseCurrent()
            stopAutoScroll()
        }
    }

    override fun onViewportVisibilityChanged(visible: Boolean) {
        // nothing
    }

    /*****+ ViewPager2.OnPageChangeCallback +*****/
    /**
     * Callback invoked when the pager is scrolled.
     *
     * @param state pager state value
     */
    override fun onPageScrollStateChanged(state: Int) {
        // Scroll events while off center are ignored, so a timer is never started for a hidden
        // shelf.
        if (!centerVisible) {
            return
        }

        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // resume timer
                pausedPosition = binding.premiumShelfGridView.currentItem
                startAutoScroll()
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // Only the first drag records the paused position; later drags before idle keep
                // it.
                if (pausedPosition == NO_POSITION) {
                    pausedPosition = binding.premiumShelfGridView.currentItem
                }

                // cancel timer
                stopAutoScroll()
            }
        }
    }

    /**
     * Callback invoked when a pager item is selected.
     *
     * @param position page index of the newly selected item
     */
    override fun onPageSelected(position: Int) {
        if (!centerVisible) {
            return
        }

        val previousPosition = currentPosition
        // Selecting the already current page neither pauses nor replays it.
        if (previousPosition == position) {
            return
        }

        // currentPosition is updated last so the pause targets the previously shown page.
        pauseItem(previousPosition)
        playItem(position)
        currentPosition = position
    }

    /**
     * Callback invoked from the adapter when the page is unselected.
     *
     * @param position page index of the unselected item
     */
    override fun onPageUnselected(position: Int) {
        if (!centerVisible) {
            return
        }

        pauseItem(position)
    }
}
