/*
 * Data-binding adapters for the discovery screen. bindCarouselItems sets up a horizontal looping
 * carousel once per RecyclerView, then refreshes its items and focused page on every rebind.
 * bindVideoPreview starts or stops a video preview for one item as its focus changes. All state is
 * static and shared by every bound view: a main-thread handler for delayed reveals, the id of the
 * last focused video, the item-type adapter from the latest setup, and one page indicator
 * decoration. On focus, bindVideoPreview plays the item's URL and swaps the cover for the video
 * 2000 ms later; when that same video loses focus it is paused, rewound and its pending swap
 * cancelled.
 */
package com.cylara.commonui.components.ui.discovery.binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylara.commonui.R;

import com.cylara.commonui.components.ui.bffcomponent.view.carousel.decoration.LoopingPageIndicatorDecoration;
import com.cylara.commonui.components.ui.bffcomponent.view.carousel.decoration.PageIndicatorDecoration;
import com.cylara.commonui.components.ui.bffcomponent.view.carousel.listener.CarouselScrollListener;
import com.cylara.commonui.components.ui.bffcomponent.view.carousel.widget.CarouselRecyclerView;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.uicentric.uicvideoplayer.ui.ExoPlayerVideoView;

import app.adapter2.Callback;
import app.adapter2.SelectableAdapter;

import logging.Logger;

import java.util.List;

import player.Player;

import playback.PlaybackRequest;

public class DiscoveryBindingAdapter {
    /**
     * Runs the delayed cover-to-video swap on the main thread; removeCallbacksAndMessages(null) on
     * it drops every pending runnable, not only the one for the current item.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the video id of the item most recently focused; a losing-focus bind stops the shared
     * player only when its own item's id matches this value.
     */
    private static String lastVideoId = null;
    /**
     * Replaced on each first-time carousel setup and used by every later bind to mark the focused
     * position, so setup must run before any bind reaches setFocusedPosition.
     */
    private static DiscoveryItemTypeAdapter itemTypeAdapter;
    /**
     * One decoration instance is shared by every carousel set up here; its alignment and bottom
     * margin are set again on each setup.
     */
    private static LoopingPageIndicatorDecoration pageIndicatorDecoration = new LoopingPageIndicatorDecoration();

    @BindingAdapter({"discoveryEventHandler", "discoveryItems", "discoveryCurrentPage", "videoPlayerController", "pageChangeCallback", "shouldItemSmoothScroll"})
    public static void bindCarouselItems(CarouselRecyclerView carouselRecyclerView,
                                         Callback<Item> eventHandler,
                                         List<Item> discoveryItemList,
                                         int currentIndex,
                                         Player videoPlayerController,
                                         CarouselScrollListener.OnPageChangeCallback pageChangeCallback,
                                         boolean shouldItemSmoothScroll) {


        Logger.debug("DiscoveryBindingAdapter", "[bind] currentPage: %s", currentIndex);
        // The adapter doubles as a setup marker: a null adapter means this view is not configured
        // yet, so the decoration, layout manager and scroll listener are added only once per view.
        SelectableAdapter<Item> tvBinding = (SelectableAdapter<Item>) carouselRecyclerView.getAdapter();
        if ((tvBinding == null)) {
            tvBinding = new SelectableAdapter<Item>();
            tvBinding.setEvents(eventHandler);
            // With looping on, page indices can run past the list size, which is why the focused
            // position below is taken modulo the size.
            tvBinding.setLooping(true);

            itemTypeAdapter = new DiscoveryItemTypeAdapter(videoPlayerController);
            tvBinding.addItemType(itemTypeAdapter);

            pageIndicatorDecoration.setIndicatorAlignment(PageIndicatorDecoration.IndicatorAlignment.CENTER);
            pageIndicatorDecoration.setIndicatorBottomMargin(carouselRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.discovery_page_indicator_bottom_margin));
            carouselRecyclerView.addItemDecoration(pageIndicatorDecoration);

            LinearLayoutManager layoutManager = new LinearLayoutManager(carouselRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);


            carouselRecyclerView.setLayoutManager(layoutManager);

            carouselRecyclerView.setAdapter(tvBinding);
            carouselRecyclerView.setHasFixedSize(true);

            CarouselScrollListener scrollListener = new CarouselScrollListener(layoutManager, 10);

            scrollListener.setOnPageChangeCallback(pageChangeCallback);

            carouselRecyclerView.addOnScrollListener(scrollListener);

        }
        // Items are replaced on every bind, after the setup block so the adapter is guaranteed to
        // exist.
        tvBinding.setItems(discoveryItemList);

        // The carousel moves when it has no current item yet or when the caller passes a real
        // page; a currentIndex of -1 leaves an already positioned carousel where it is.
        if ((carouselRecyclerView.getCurrentItem() == -1) || (currentIndex != -1)) {
            carouselRecyclerView.setCurrentItem(currentIndex, shouldItemSmoothScroll);
        }
        // An empty list has no position to focus
        if (!discoveryItemList.isEmpty()) {
            // The modulo maps a looping index back into the list, so page 7 with 5 items focuses
            // position 2; Java's % keeps the sign, so -1 stays -1.
            itemTypeAdapter.setFocusedPosition(currentIndex % discoveryItemList.size());
        }

        // A full refresh makes each visible item rebind with the new focused position.
        tvBinding.notifyDataSetChanged();
    }

    @BindingAdapter({"discoveryVideoController", "discoveryCoverImage", "discoveryVideoContainer", "discoveryIsFocused", "discoveryPreviewItem"})
    public static void bindVideoPreview(ExoPlayerVideoView focusedVideoPlayer,
                                        Player videoPlayerController,
                                        View coverImage,
                                        View videoContainer,
                                        boolean isFocused,
                                        VideoStoryItem videoPreviewItem) {
        // Without a player there is nothing to start or stop, so the views are left as they are.
        if (videoPlayerController == null) return;

        if (isFocused) {
            // On Focus
            lastVideoId = videoPreviewItem.getVideoStoryTile().getVideoId();
            focusedVideoPlayer.setResizeMode(1);
            startVideoPreview(videoPlayerController, videoPreviewItem, focusedVideoPlayer, coverImage, videoContainer);
        } else {
            // On Lost Focus
            if ((lastVideoId != null) && (lastVideoId.equals(videoPreviewItem.getVideoStoryTile().getVideoId()))) {
                videoPlayerController.pause();
                videoPlayerController.seekTo(0L);
                // Cancels the pending 2000 ms swap so the video container does not appear after
                // focus has moved away.
                handler.removeCallbacksAndMessages(null);
            }
            // Every unfocused item gets its cover faded back in and its video container made
            // invisible, whether or not it owned playback.
            showView(coverImage);
            setViewTransparent(videoContainer);
        }
    }


    /**
     * Fades the view in only if it is fully transparent; a view already showing keeps its alpha.
     */
    static void showView(View view) {
        fadeInView(view);
    }

    static void hideView(View view) {
        setViewTransparent(view);
    }

    private static void setViewTransparent(View view) {
        view.setAlpha(0);
    }

    /**
     * Attaches the view to the player and starts playback from position 0, using an empty URL when
     * the tile has none, then schedules the cover-to-video swap.
     */
    private static void startVideoPreview(Player videoController,
                                          VideoStoryItem videoPreviewItem,
                                          ExoPlayerVideoView videoPlayer,
                                          View coverImage,
                                          View videoContainer) {
        videoController.setVideoView(videoPlayer);
        String playablePublicUrl = videoPreviewItem.getVideoStoryTile().getPlayablePublicUrl();
        videoController.play(new PlaybackRequest(playablePublicUrl != null ? playablePublicUrl : "", 0));
        Runnable r = new Runnable() {
            @Override
            public void run() {
                hideView(coverImage);
                showView(videoContainer);
                videoController.resume();
            }
        };

        // The swap runs 2000 ms after playback is requested, unless a losing-focus bind for the
        // same video clears the handler first.
        handler.postDelayed(r, 2000);
    }

    private static void fadeInView(View view) {
        // The exact comparison with 0 skips views partway through a fade; setViewTransparent sets
        // alpha to exactly 0, so any view it hid passes this check.
        if (view.getAlpha() == 0) {
            view.animate().alpha(1).setDuration(200).start();
        }
    }
}
