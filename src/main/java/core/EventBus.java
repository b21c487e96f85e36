/*
 * A single static instance wraps a serialized PublishSubject. post may therefore be called from
 * any thread, and observers receive events one at a time. getAnalytics hands out the same stream,
 * carrying every event type.
 */
package core;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus the auth manager posts its voice-assistant messages on. Events go to
 * whoever observes the bus at the time of posting; nothing is kept for later observers.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** The events as they are posted, for the observers of playback and analytics messages. */
    public static io.reactivex.Observable<Object> getAnalytics() {
        return INSTANCE.events;
    }

    public void post(Object event) {
        events.onNext(event);
    }
}
