/*
 * Ignores every input and reports a fixed state: ready and idle.
 */
package app.events;

import com.cylara.data.model.api.bff.Section;

import java.util.List;

import app.stream.DataStream;
import io.reactivex.Observable;
import loading.LoadState;
import playback.EventBridge;

/**
 * The page's playback controller while previews are off (MediaModule): it plays nothing, so the
 * page is ready at once and stays idle.
 */
public class NoOpEventBridge implements EventBridge {

    @Override
    public void setSections(List<Section> sections) {
    }

    @Override
    public void setFeaturedSlideshow(Section section) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public DataStream<Boolean> playbackReady() {
        // Observable.just gives each subscriber true and then completes, so every subscriber sees
        // ready at once.
        return new DataStream<>(Observable.just(true));
    }

    @Override
    public DataStream<LoadState> loadStates() {
        // Each subscriber gets IDLE once, and the stream then completes.
        return new DataStream<>(Observable.just(LoadState.IDLE));
    }
}
