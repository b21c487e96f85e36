/*
 * Drives the full-screen discovery carousel. Page callbacks record the visible position in the
 * shared discovery data, player streams update progress, playing state and analytics, and touches
 * pause, resume or dismiss. bindData must run before the click and player streams are subscribed;
 * the subscriptions are held in the base class disposables. Near the end of a clip, the item at
 * the current index is handed to the interactor once, and when playback then stops, the position
 * is advanced after a short delay. Navigation and tracking go through the router and analytics
 * objects supplied at construction.
 */
package com.cylara.commonui.components.ui.discovery.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.LiveData;

import com.cylara.commonui.components.ui.bffcomponent.view.carousel.listener.CarouselScrollListener;
import com.cylara.commonui.components.ui.bffcomponent.view.carousel.model.CarouselScrollPageData;
import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.uicentric.uicvideoplayer.model.PlayerException;

import app.adapter2.Callback;

import logging.Logger;

import java.util.List;

import player.Player;
import player.PlayerManager;
import player.PlayerType;

import playback.PlayerState;

import app.ui.viewmodel.BaseViewModel;

import io.reactivex.functions.Consumer;

import reporting.ErrorReporter;

public class DiscoveryViewModel extends BaseViewModel<DiscoveryRouter, DiscoveryInteractor, DiscoveryAnalytics> {

    private static final String TAG = "DiscoveryViewModel";

    private final float defaultVolume = 1f;
    private final String closeLabel = "Close";
    public final String backgroundLabel = "Background";
    /**
     * Reason attached to the next stop event. The activity sets it to the background label on
     * pause, and each change into PLAYING resets it to the close label.
     */
    public String stopReason = closeLabel;

    /**
     * Zero until the player reports a duration; while it is zero, progress updates are ignored.
     */
    private long contentDurationMs = 0;
    /**
     * Guards the near-end auto advance so it fires once per page. It is cleared when the page is
     * unselected, when playback stops after it fired, or by clearSelection.
     */
    private boolean autoAdvanceTriggered = false;
    private ObservableFloat progress = new ObservableFloat(0f);
    private ObservableField<PlayerState> playerState = new ObservableField<>(PlayerState.IDLE);
    private DiscoveryAnnouncer announcer;
    private ObservableBoolean playing = new ObservableBoolean(false);
    private final DiscoveryData discoveryData;
    private PlayerManager playerManager;

    /**
     * Recorded on touch down and compared on touch up to detect a quick downward swipe.
     */
    private long touchDownTime;
    private int touchDownY;

    public final Callback<Item> storyItemClicks = new Callback<>();

    public DiscoveryViewModel(
            DiscoveryAnnouncer announcer,
            DiscoveryInteractor interactor,
            DiscoveryRouter repository,
            DiscoveryAnalytics params,
            PlayerManager playerManager,
            DiscoveryData discoveryData) {
        super(interactor, repository, params);
        this.playerManager = playerManager;
        // playerManager must be assigned first because getPlayer reads it; the shared NORMAL
        // player starts at full volume.
        getPlayer().setVolume(defaultVolume);
        this.discoveryData = discoveryData;
        this.announcer = announcer;
    }

    /* pages change callbacks */
    private CarouselScrollListener.OnPageChangeCallback pageChangeCallback = new CarouselScrollListener.OnPageChangeCallback() {
        @Override
        public void onPagesChanged(List<CarouselScrollPageData> pages) {
        }

        @Override
        public void onPageSelected(int position) {
            ErrorReporter.log("Sam : onPageSelected : %s : %s", position, discoveryData.getLastPagePosition());
            discoveryData.setPosition(position);
        }

        @Override
        public void onPageUnselected(int position) {
            // -1 marks that no page is selected; resetting the flag lets the next page auto
            // advance.
            discoveryData.setPosition(-1);
            autoAdvanceTriggered = false;
        }
    };

    /* player related methods */
    private void onProgressUpdate(Long currentPosition) {
        // The ratio is position over duration. For example, 9500 ms of a 10000 ms clip gives 0.95,
        // which reaches the threshold and hands the current item to the interactor.
        if (contentDurationMs > 0) {
            if (!discoveryData.getItems().isEmpty()) {
                float progressRatio = (float) currentPosition / (float) contentDurationMs;
                progress.set(progressRatio);
                if (progressRatio >= 0.95f && !autoAdvanceTriggered) {
                    playItemAt(getCurrentItemIndex());
                    autoAdvanceTriggered = true;
                }
            }
        }
    }

    private void onPlayerError(Throwable throwable) {
        if (throwable != null) {
            showErrorMessage(throwable.getCause(), throwable);
        }
    }

    private void onPlayerStateChanged(final PlayerState state) {
        // The previous state is read before it is overwritten, so a stop is tracked only when
        // leaving PLAYING, using whatever stop reason is set at that moment.
        if (playerState.get() == PlayerState.PLAYING) {
            if (state != PlayerState.PLAYING) {
                trackPlaybackStop(discoveryData.getLastPagePosition(), stopReason);
            }
        }
        playerState.set(state);
        if (state == PlayerState.PLAYING) {
            stopReason = closeLabel;
            playing.set(true);
            trackPlaybackStart(discoveryData.getPosition().get());
            announceCurrent();
        }
        // After an auto advance, the first state other than PLAYING clears the position, and 500
        // ms later on the main thread clearSelection moves it forward.
        if (autoAdvanceTriggered) {
            if (state != PlayerState.PLAYING) {
                autoAdvanceTriggered = false;
                discoveryData.setPosition(-1);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearSelection();
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns null for an empty list, an index past the end, and also for index 0 or any negative
     * index. Tracking calls therefore do nothing at index 0, and announceCurrent reads the first
     * item directly.
     */
    private Item getItemAt(int position) {
        List<Item> items = discoveryData.getItems();
        if (items.isEmpty() || items.size() <= position || position <= 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Reduces the last page position into the item range when it runs past the end. For example,
     * position 7 with 3 items gives 7 - (7 / 3) * 3 = 1; positions in range are returned
     * unchanged.
     */
    private int getWrappedPosition() {
        int position = discoveryData.getLastPagePosition();
        int n = discoveryData.getItems().size();
        if (position > n - 1) {
            return discoveryData.getLastPagePosition() - (discoveryData.getLastPagePosition() / n) * n;
        }
        return position;
    }

    /**
     * Takes the remainder of the last page position by the item count, for example 7 % 3 = 1;
     * returns 0 when there are no items.
     */
    private int getCurrentItemIndex() {
        return (discoveryData.getItems().size() > 0 ?  discoveryData.getLastPagePosition() % discoveryData.getItems().size() : 0);
    }

    /**
     * Treats the clicked item as a video story item. It pauses playback, tracks the tile, opens
     * the story at the current index and then asks the router to dismiss this screen.
     */
    private void openStory(Item item) {
        VideoStoryItem videoStoryItem = (VideoStoryItem) item;
        CTA cta = videoStoryItem.getVideoStoryTile().getCta();
        getPlayer().pause();
        getParams().trackTile(videoStoryItem);
        getRepository().navigateToVideoStory(videoStoryItem, cta, getCurrentItemIndex());
        getRepository().dismiss();
    }

    /**
     * Moves the shared position forward and re-enables auto advance; it is reached from the
     * delayed post after an auto-advanced clip stops.
     */
    private void clearSelection() {
        discoveryData.incrementPosition();
        autoAdvanceTriggered = false;
    }

    private void onSwipeDown() {
        Logger.debug(TAG, "[onSwipeDown] no args");
        dismissCurrent();
    }

    private void playItemAt(int position) {
        VideoStoryItem storyItem = (VideoStoryItem) getItemAt(position);
        if (storyItem != null) {
            storyItem.getVideoStoryTile().setWatched(true);
            getInteractor().onItemSelected(storyItem);
        }
    }

    /**
     * Elapsed time is estimated from the progress ratio. For example, 0.5 of a 20000 ms clip
     * reports 10000 ms.
     */
    private void trackPlaybackStop(int position, String reason) {
        Item item = getItemAt(position);
        if (item != null) {
            getParams().trackItemSelected(
                    item,
                    reason, progress.get() * contentDurationMs);
        }
    }

    private void trackPlaybackStart(int position) {
        Item item = getItemAt(position);
        if (item != null) {
            getParams().trackItemImpression(item);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void bindData() {
        // The click stream and the player streams are both subscribed here, so nothing reacts to
        // clicks or playback until bindData is called.
        getDisposables().add(storyItemClicks.events().subscribe(this::openStory));
        bindPlayerObservers();
    }

    public void announceCurrent() {
        int position = getWrappedPosition();
        Item item = getItemAt(position);
        // A wrapped position of 0 maps to null in getItemAt, so the first item is taken straight
        // from the list.
        if (position == 0) {
            item = discoveryData.getItems().get(0);
        }
        announcer.announce((VideoStoryItem) item);
    }

    public void dismissCurrent() {
        // Tracks the stop for the current page before asking the router to dismiss.
        trackPlaybackStop(discoveryData.getLastPagePosition(), stopReason);
        getRepository().dismiss();
    }

    private Boolean initialized = false;
    /**
     * Returns false on the first call and true on every later call, so callers can run first-load
     * work once.
     */
    public boolean checkFirstLoad() {
        Boolean first = initialized;
        if (!initialized) { initialized = true; }
        return first;
    }

    public CarouselScrollListener.OnPageChangeCallback getPageChangeCallback() {
        return pageChangeCallback;
    }

    public ObservableFloat getProgress() {
        return progress;
    }

    public DiscoveryData getDiscoveryData() {
        return discoveryData;
    }

    public ObservableBoolean getPlayingState() {
        return playing;
    }

    /**
     * Each call asks the manager for the NORMAL player; the activity, the constructor and the
     * streams below all reach the player through this method.
     */
    public Player getPlayer() {
        return playerManager.getPlayer(PlayerType.NORMAL);
    }

    public LiveData<String> getAnnouncement() {
        return announcer.getMessage();
    }

    public void bindPlayerObservers() {
        getDisposables().add(
                getPlayer()
                        .getPlayerState()
                        .subscribe(new Consumer<PlayerState>() {
                            @Override
                            public void accept(PlayerState playerStateCurrent) {
                                onPlayerStateChanged(playerStateCurrent);
                            }
                        })
        );

        getDisposables().add(
                getPlayer()
                        .getContentDuration()
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long durationMs) {
                                // Stores a changed duration so onProgressUpdate can compute
                                // ratios; comparing a Long with the long field boxes the field for
                                // equals.
                                if (!durationMs.equals(contentDurationMs)) {
                                    contentDurationMs = durationMs;
                                }
                            }
                        })
        );

        getDisposables().add(
                getPlayer()
                        .getPlaybackPosition()
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long currentPositionMs) {
                                onProgressUpdate(currentPositionMs);
                            }
                        })
        );

        getDisposables().add(
                getPlayer()
                        .getPlayerError()
                        .subscribe(new Consumer<PlayerException>() {
                            @Override
                            public void accept(PlayerException e) {
                                // Only errors that have a cause are forwarded, and onPlayerError
                                // then passes that cause and its own cause to the error display.
                                if (e != null && e.getCause() != null) {
                                    onPlayerError(e.getCause());
                                }
                            }
                        })
        );
    }

    public void onTouchDown(float touchX, float touchY) {
        Logger.debug(TAG, "[onTouchDown] x: %s, y: %s", touchX, touchY);
        this.touchDownY = (int) touchY;
        this.touchDownTime = System.currentTimeMillis();

        PlayerState currentState = playerState.get();
        // Pausing is attempted only while playing; in any other state a touch leaves the player as
        // it is.
        if (currentState != PlayerState.PLAYING) {
            Logger.info(TAG, "[onTouchDown] pause rejected (state is not PLAYING): %s", currentState);
            return;
        }
        getPlayer().pause();
    }

    public void onTouchUpOrCancel(float touchX, float touchY) {
        // A positive distance means the finger moved down. For example, down at y 100 and up at y
        // 300 after 200 ms gives 200 px, which is above 150 px and under 500 ms, so the screen is
        // dismissed instead of resumed.
        int distanceY = (int) (touchY - touchDownY);
        long timeElapsed = System.currentTimeMillis() - touchDownTime;
        Logger.debug(TAG, "[onTouchUpOrCancel] x: %s, y: %s, distanceY: %s, timeElapsed: %s", touchX, touchY, distanceY, timeElapsed);

        final int MIN_DISTANCE = 150; // px
        final int MAX_TIME_ELAPSED = 500; // ms
        boolean isSwipeDown = (distanceY > MIN_DISTANCE) && timeElapsed < MAX_TIME_ELAPSED;
        if (isSwipeDown) {
            onSwipeDown();
            return;
        }

        PlayerState currentState = playerState.get();
        // Outside READY_TO_PLAY the tap is ignored and the player is not resumed.
        if (currentState != PlayerState.READY_TO_PLAY) {
            Logger.info(TAG, "[onTouchUpOrCancel] resume rejected (state is not READY_TO_PLAY): %s", currentState);
            return;
        }
        getPlayer().resume();
    }

    public void trackBrand() {
        // Reports the brand title of the item at the last page position; nothing is sent at index
        // 0 or out of range, because getItemAt returns null there.
        Item item = getItemAt(discoveryData.getLastPagePosition());
        if (item != null ) {
            getParams().trackEvent(
                    item
                    .getItemAnalytics()
                    .getBrand()
                    .getTitle());
        }
    }
}
