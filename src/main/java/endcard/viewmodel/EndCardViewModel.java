package endcard.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cylara.data.model.api.bff.EndCardAlternateItem;
import com.cylara.data.model.api.bff.EndCardData;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.Tile2;
import com.cylara.data.model.api.bff.VideoItem;

import app.resources.EndCardParent;

/**
 * State of the end card shown when a video ends: the finished video, the end card data with its
 * alternate tile, and the flags the end card layouts bind to. Clicks on the card or its call to
 * action start the next item; close and the overlay dismiss the card.
 */
public class EndCardViewModel extends ViewModel {

    /** Length of the auto-play countdown, the max of the end card's progress bar. */
    private static final int COUNTDOWN_MAX = 100;

    private final MutableLiveData<EndCardParent> videoMetadata = new MutableLiveData<>();
    private final MutableLiveData<EndCardData> endCardData = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> ended = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> focused = new MutableLiveData<>(false);

    public LiveData<EndCardParent> getVideoMetadata() {
        return videoMetadata;
    }

    public LiveData<EndCardData> getEndCardData() {
        return endCardData;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<String> getTitleLiveData() {
        return title;
    }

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
        EndCardParent parent = videoMetadata.getValue();
        return parent != null && parent.isLive();
    }

    public boolean isLoadingGroupShown() {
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

    /** The alternate item offered first: the end card data's first tile. */
    public EndCardAlternateItem getEndCardAlternateContent() {
        EndCardData data = endCardData.getValue();
        return data != null ? data.getTileOne() : null;
    }

    /** The tile of the alternate item: its video or series tile. */
    public Tile2 getTile() {
        EndCardAlternateItem alternate = getEndCardAlternateContent();
        Item item = alternate != null && alternate.getEndCardAlternateData() != null
                ? alternate.getEndCardAlternateData().getTile() : null;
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

    private void playNext() {
        loading.setValue(true);
        playing.setValue(true);
        ended.setValue(false);
    }

    private void dismiss() {
        playing.setValue(false);
        ended.setValue(false);
    }
}
