/*
 * Wraps any ObservableSource as an Observable: subscribing to a DataStream subscribes straight
 * through to the wrapped source, and runOn wraps again so the scheduler change keeps the
 * DataStream type.
 */
package app.stream;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The stream a data source answers with: an Observable over its source, with the shorthands its
 * callers use.
 */
public class DataStream<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public DataStream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * The one value of the stream, or its error.
     */
    public Single<T> toSingle() {
        // Errors with NoSuchElementException when the source completes empty, and with
        // IllegalArgumentException when it emits more than one item.
        return singleOrError();
    }

    /**
     * Subscribes to the source on the given scheduler.
     */
    public DataStream<T> runOn(Scheduler scheduler) {
        return new DataStream<>(subscribeOn(scheduler));
    }

    public Disposable subscribeWithErrorHandler(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /**
     * There is no error handler here, so an error from the source goes to RxJavaPlugins as an
     * unhandled error.
     */
    public Disposable subscribeToUpdates(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
