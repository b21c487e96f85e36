/*
 * Wraps an RxJava PublishSubject. publish, post and emit are identical, and each pushes to the
 * current subscribers.
 */
package events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A stream of one-off events: each value published goes to the observers subscribed at that
 * moment, and is not replayed to later ones.
 */
public class EventLiveData<T> {

    private final PublishSubject<T> events = PublishSubject.create();

    public void publish(T event) {
        events.onNext(event);
    }

    public void post(T event) {
        events.onNext(event);
    }

    public void emit(T event) {
        events.onNext(event);
    }

    public Observable<T> asObservable() {
        // hide() keeps callers from casting the stream back to the subject and pushing events
        // themselves.
        return events.hide();
    }
}
