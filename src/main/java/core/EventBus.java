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

    public void post(Object event) {
        events.onNext(event);
    }
}
