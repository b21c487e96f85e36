/*
 * Holds the end card's screen state as LiveData for data binding and drives its auto-play
 * countdown. The three setters supply the finished video, the player and a view; initData then
 * copies the video's metadata and the player's current end card into LiveData, and computeVisible
 * decides whether the card shows and starts the countdown. The countdown runs on a main-looper
 * Handler, so every tick and every setValue happens on the main thread. Clicks, the countdown's
 * end and dismissal all stop the countdown first. playNext hands the first alternate tile's video
 * to the player; anything it cannot play falls back to dismiss.
 */
package endcard.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cylara.data.model.api.bff.EndCardAlternateItem;
import com.cylara.data.model.api.bff.EndCardBff;
import com.cylara.data.model.api.bff.EndCardData;
import com.cylara.data.model.api.bff.EndCardItem;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.Tile2;
import com.cylara.data.model.api.bff.VideoItem;

import announcer.EndCardOpenedAnnouncer;
import app.playback2.PlaybackController;
import app.resources.EndCardParent;
import app.resources.NotificationHandler;
import app.resources.ResourceProvider;
import config.EnvConfig;
import tracking.EndCardAnalytics;

/**
 * State of the end card shown when a video ends: the finished video, the end card data with its
 * alternate tile, and the flags the end card layouts bind to. Clicks on the card or its call to
 * action start the next item, as does the end of the countdown the card runs while it shows; close
 * and the overlay dismiss the card.
 */
public class EndCardViewModel extends ViewModel {

    /** Length of the auto-play countdown, the max of the end card's progress bar. */
    private static final int COUNTDOWN_MAX = 100;

    private final MutableLiveData<EndCardParent> videoMetadata = new MutableLiveData<>();
    private final MutableLiveData<EndCardData> endCardData = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> titleKeyArt = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    /**
     * True while the countdown runs and while the next video loads; dismiss sets it back to false.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> countdownProgress = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> ended = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> focused = new MutableLiveData<>(false);
    private final MutableLiveData<String> imageUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dimmed = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> posterEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> posterReady = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> gradientStartColor = new MutableLiveData<>();
    private final MutableLiveData<Integer> gradientEndColor = new MutableLiveData<>();

    private final ResourceProvider resources;
    private final EndCardAnalytics analytics;
    private final EndCardOpenedAnnouncer endCardOpenedAnnouncer;
    private NotificationHandler endCardView;
    private PlaybackController videoPlayerViewModelView;
    private EndCardParent endCardParent;
    private EndCardItem endCard;
    /**
     * Posts on the main looper so that tick can call setValue, which LiveData allows only on the
     * main thread.
     */
    private final Handler countdown = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in playNext, dismiss and onCleared finds the ticks
     * posted with it; a fresh method reference each time would not match.
     */
    private final Runnable countdownTick = this::tick;
    /**
     * Countdown steps done so far, from 0 up to COUNTDOWN_MAX; computeVisible resets it.
     */
    private int progress;

    public EndCardViewModel(ResourceProvider resources, EndCardAnalytics analytics,
            EndCardOpenedAnnouncer endCardOpenedAnnouncer) {
        this.resources = resources;
        this.analytics = analytics;
        this.endCardOpenedAnnouncer = endCardOpenedAnnouncer;
    }

    public void setEndCardView(NotificationHandler endCardView) {
        this.endCardView = endCardView;
    }

    public void setVideoPlayerViewModelView(PlaybackController videoPlayerViewModelView) {
        this.videoPlayerViewModelView = videoPlayerViewModelView;
    }

    public void setEndCardParent(EndCardParent endCardParent) {
        this.endCardParent = endCardParent;
    }

    /** Fills the card from the finished video and the end card of the player's current item. */
    public void initData() {
        // Reads the fields the setters fill, so setEndCardParent and setVideoPlayerViewModelView
        // must run first. A null parent clears the title, description and image and leaves
        // posterReady false.
        EndCardParent parent = endCardParent;
        videoMetadata.setValue(parent);
        title.setValue(parent != null ? parent.getTitle() : null);
        description.setValue(parent != null ? parent.getSubtitle() : null);
        imageUrl.setValue(parent != null ? parent.getImage() : null);
        posterReady.setValue(parent != null && !parent.getImage().isEmpty());
        // The gradient colours are written only when player data exists; otherwise they keep their
        // earlier values. A null colour becomes a null Integer through colorOf.
        if (parent != null && parent.getPlayerData() != null) {
            gradientStartColor.setValue(colorOf(parent.getPlayerData().getGradientStart()));
            gradientEndColor.setValue(colorOf(parent.getPlayerData().getGradientEnd()));
        }
        EndCardBff item = videoPlayerViewModelView != null ? videoPlayerViewModelView.getCurrentItem() : null;
        // endCard stays null when there is no player, no current item or no end card, and
        // computeVisible then keeps the card hidden.
        endCard = item != null && item.getEndCard() != null ? item.getEndCard().getEndCardItem() : null;
        endCardData.setValue(endCard != null ? endCard.getEndCardData() : null);
        // Must come after endCardData.setValue: getEndCardAlternateContent reads the LiveData's
        // current value, which setValue updates at once.
        EndCardAlternateItem alternate = getEndCardAlternateContent();
        titleKeyArt.setValue(alternate != null && alternate.getEndCardAlternateData() != null
                ? alternate.getEndCardAlternateData().getTitleKeyArt() : null);
    }

    private static Integer colorOf(com.cylara.data.model.api.bff.BffColor color) {
        return color != null ? color.getColor() : null;
    }

    public EndCardItem getEndCard() {
        return endCard;
    }

    /** The card shows once playback has ended and there is an end card to offer; its countdown starts. */
    public boolean computeVisible() {
        // Visibility depends only on whether initData found an end card.
        boolean visible = endCard != null;
        ended.setValue(visible);
        if (visible) {
            // The countdown restarts from zero each time the card shows.
            progress = 0;
            loading.setValue(true);
            countdown.postDelayed(countdownTick, countdownStep());
        }
        return visible;
    }

    /** One step of the countdown: the app config's count-down (seconds) over the progress bar's steps. */
    private static long countdownStep() {
        // Seconds times 1000 gives milliseconds, which are split over the 100 steps. A 10-second
        // timer gives 10000 / 100 = 100 ms per step. The long multiply keeps large values from
        // overflowing int, and integer division truncates, so a timer of 0 gives steps of 0 ms.
        return EnvConfig.getInstance().getFerBingeCountDownTimer() * 1000L / COUNTDOWN_MAX;
    }

    /** The countdown plays the next item when it reaches the progress bar's max. */
    private void tick() {
        // The counter is incremented before it is published, so the bar shows 1 after the first
        // step and 100 at the last, where playNext runs.
        countdownProgress.setValue(++progress);
        if (progress < COUNTDOWN_MAX) {
            countdown.postDelayed(countdownTick, countdownStep());
        } else {
            playNext();
        }
    }

    @Override
    protected void onCleared() {
        // Drops a pending tick so the countdown cannot start the next video after the view model
        // is gone.
        countdown.removeCallbacks(countdownTick);
    }

    /** The player keeps focus: the card stays dim. */
    protected void updateFocus(boolean hasFocus) {
        focused.setValue(hasFocus);
        // dimmed follows focused exactly; updateCardFocus and updateButtonFocus can only clear it.
        dimmed.setValue(hasFocus);
    }

    /** The card takes focus: its poster shows. */
    protected void updateCardFocus(boolean hasFocus) {
        posterEnabled.setValue(hasFocus);
        // Losing card focus leaves dimmed as it was; only gaining focus clears the dim.
        if (hasFocus) {
            dimmed.setValue(false);
        }
    }

    protected void updateButtonFocus(boolean hasFocus) {
        if (hasFocus) {
            dimmed.setValue(false);
        }
    }

    public LiveData<String> getImageUrl() {
        return imageUrl;
    }

    public LiveData<Boolean> isDimmed() {
        return dimmed;
    }

    public LiveData<Boolean> isPosterEnabled() {
        return posterEnabled;
    }

    public LiveData<Boolean> isPosterReady() {
        return posterReady;
    }

    public LiveData<Integer> getGradientStartColor() {
        return gradientStartColor;
    }

    public LiveData<Integer> getGradientEndColor() {
        return gradientEndColor;
    }

    public LiveData<EndCardParent> getVideoMetadata() {
        return videoMetadata;
    }

    public LiveData<EndCardData> getEndCardData() {
        return endCardData;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    /** The title key art of the item offered next: the card's poster. */
    public LiveData<String> getTitleLiveData() {
        return titleKeyArt;
    }

    /**
     * Returns the mutable LiveData, so callers can write the description. getLoadingFlag does the
     * same for loading, which isLoading exposes read-only.
     */
    public MutableLiveData<String> getDescription() {
        return description;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getLoadingFlag() {
        return loading;
    }

    public LiveData<Boolean> isLoaded() {
        return loaded;
    }

    public LiveData<Boolean> isPlaying() {
        return playing;
    }

    /**
     * The same LiveData that isPlaying returns.
     */
    public LiveData<Boolean> getIsPlayingLiveData() {
        return playing;
    }

    public LiveData<Boolean> getIsEndLiveData() {
        return ended;
    }

    public LiveData<Boolean> getIsFocusedLiveData() {
        return focused;
    }

    public boolean isLive() {
        // Reads the LiveData that initData filled, so this is false before initData runs or when
        // there is no parent.
        EndCardParent parent = videoMetadata.getValue();
        return parent != null && parent.isLive();
    }

    public boolean isLoadingGroupShown() {
        // A null value counts as not shown.
        return Boolean.TRUE.equals(loading.getValue());
    }

    /** The group tag line shows when the end card data carries one, else the tile's tag line. */
    public boolean isGroupTagLineShown() {
        EndCardData data = endCardData.getValue();
        return data != null && data.getGroupTagLine() != null;
    }

    public int getProgressMax() {
        return COUNTDOWN_MAX;
    }

    /** How far the countdown has run: the end card's progress bar. */
    public LiveData<Integer> getCountdownProgress() {
        return countdownProgress;
    }

    /** The alternate item offered first: the end card data's first tile. */
    public EndCardAlternateItem getEndCardAlternateContent() {
        EndCardData data = endCardData.getValue();
        // Null until initData has set the end card data.
        return data != null ? data.getTileOne() : null;
    }

    /** The tile of the alternate item: its video or series tile. */
    public Tile2 getTile() {
        EndCardAlternateItem alternate = getEndCardAlternateContent();
        Item item = alternate != null && alternate.getEndCardAlternateData() != null
                ? alternate.getEndCardAlternateData().getTile() : null;
        // A video item and a series item both yield a Tile2; any other kind of item, or a missing
        // alternate, gives null.
        if (item instanceof VideoItem) {
            return ((VideoItem) item).getVideoTile();
        }
        if (item instanceof SeriesItem) {
            return ((SeriesItem) item).getSeriesTile();
        }
        return null;
    }

    /** A click on the end card starts the next item. */
    public void onEndCardClicked() {
        playNext();
    }

    public void onEndCardLogoClick() {
        playNext();
    }

    public void onCtaClicked() {
        playNext();
    }

    public void onCloseClick() {
        dismiss();
    }

    public void onOverlayClick() {
        dismiss();
    }

    /** Plays the alternate item's video through the player. */
    private void playNext() {
        // Stops the countdown first, so a click made during it does not let a later tick call
        // playNext again.
        countdown.removeCallbacks(countdownTick);
        EndCardAlternateItem alternate = getEndCardAlternateContent();
        Item item = alternate != null && alternate.getEndCardAlternateData() != null
                ? alternate.getEndCardAlternateData().getTile() : null;
        // Only a video tile can be played here. A series tile, a missing tile or a missing player
        // dismisses the card instead.
        if (videoPlayerViewModelView == null || !(item instanceof VideoItem)) {
            dismiss();
            return;
        }
        // The flags switch from the ended state to loading and playing before loadVideo is called.
        loading.setValue(true);
        playing.setValue(true);
        ended.setValue(false);
        // getEndCardAlternateData() is non-null here, because item could only be non-null by
        // reading through it.
        videoPlayerViewModelView.loadVideo(EndCardBff.getVideoFromEndCardAlternate(((VideoItem) item).getVideoTile(),
                item.getItemAnalytics(), alternate.getEndCardAlternateData().getPlaylistMachineName()));
    }

    private void dismiss() {
        // Stops the countdown and clears all three flags in the same way for close, for the
        // overlay and for playNext's fallback.
        countdown.removeCallbacks(countdownTick);
        loading.setValue(false);
        playing.setValue(false);
        ended.setValue(false);
    }
}
