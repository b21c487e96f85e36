/*
 * setSections and setFeaturedSlideshow only store what they are given. refresh puts a task on the
 * queue that the supplier returns at that moment, and when that task runs it emits true on the
 * ready subject. playbackReady wraps that subject, so a late subscriber still receives the last
 * value. loadStates wraps a subject that starts at IDLE.
 */
package app.events;

import android.content.Context;

import com.cylara.data.model.api.bff.Section;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import app.download.DownloadManager;
import app.download.DownloadQueue;
import app.stream.DataStream;
import io.reactivex.subjects.BehaviorSubject;
import loading.LoadState;
import playback.EventBridge;

/**
 * The page's playback controller while previews are on (MediaModule): it keeps the page's
 * sections and featured slideshow, and a refresh is ready once the download queue it was put on
 * has reached it, after the downloads queued before it.
 */
public class EventBridgeImpl implements EventBridge {

    private final Context context;
    private final String key;
    private final DownloadManager downloadManager;
    private final Supplier<DownloadQueue> queue;
    /**
     * Has no starting value, so subscribers see nothing until the first refresh task has run.
     */
    private final BehaviorSubject<Boolean> ready = BehaviorSubject.create();
    private final BehaviorSubject<LoadState> states = BehaviorSubject.createDefault(LoadState.IDLE);
    /**
     * Starts as an empty list rather than null.
     */
    private List<Section> sections = Collections.emptyList();
    /**
     * Null until setFeaturedSlideshow is called.
     */
    private Section featured;

    public EventBridgeImpl(Context context, String key, DownloadManager downloadManager, Supplier<DownloadQueue> queue) {
        this.context = context;
        this.key = key;
        this.downloadManager = downloadManager;
        this.queue = queue;
    }

    @Override
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    @Override
    public void setFeaturedSlideshow(Section section) {
        this.featured = section;
    }

    @Override
    public void refresh() {
        // The supplier is asked on every refresh, so each refresh may land on a different queue.
        // The emission waits for every task queued before it on that queue, and two refreshes emit
        // true twice.
        queue.get().enqueue(() -> ready.onNext(true));
    }

    @Override
    public DataStream<Boolean> playbackReady() {
        // Each call wraps the same subject, so every stream returned shares one history.
        return new DataStream<>(ready);
    }

    @Override
    public DataStream<LoadState> loadStates() {
        return new DataStream<>(states);
    }
}
