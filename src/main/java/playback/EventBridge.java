/*
 * The page pushes data in through the two setters and refresh, and reads results back from the two
 * DataStreams.
 */
package playback;

import com.cylara.data.model.api.bff.Section;

import java.util.List;

import app.stream.DataStream;
import loading.LoadState;

/**
 * Playback controller of a BFF page (BffViewModel): takes the page's sections and featured
 * slideshow, and reports when playback is ready and its load state.
 */
public interface EventBridge {
    void setSections(List<Section> sections);

    void setFeaturedSlideshow(Section section);

    void refresh();

    DataStream<Boolean> playbackReady();

    DataStream<LoadState> loadStates();
}
