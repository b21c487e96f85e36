/*
 * Holds the observable state that an error layout binds to. visible starts true and hide() turns
 * it off, errorInfo carries the optional call-to-action model, and retry() emits this instance on
 * the stream returned by getRetryEvents().
 */
package app.cta;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The error panel of a screen (video_error layout): shown when built, with the failure, its tag
 * and the optional call to action it offers.
 */
public class VideoErrorViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<CtaErrorModel> errorInfo = new ObservableField<>();

    /**
     * A PublishSubject replays nothing, so only subscribers that are present when retry() runs see
     * the tap.
     */
    private final PublishSubject<Object> retryEvents = PublishSubject.create();

    public VideoErrorViewModel(Throwable throwable, Object tag) {
        this(throwable, tag, null);
    }

    public VideoErrorViewModel(Throwable throwable, Object tag, @Nullable CtaErrorModel model) {
        errorInfo.set(model);
    }

    public Observable<Object> getRetryEvents() {
        return retryEvents;
    }

    /** The error view's retry tap: the screen's view model reloads. */
    public void retry() {
        retryEvents.onNext(this);
    }

    public void hide() {
        visible.set(false);
    }
}
