/*
 * Stateless Dagger factory: create() always returns the one shared INSTANCE, while get() delegates
 * to newInstance(), which calls the constructor each time, so no initializer is shared.
 */
package initializers;

import dagger.internal.Factory;

/** Builds a new SessionInitializer on every get(). */
public final class SessionInitializer_Factory implements Factory<SessionInitializer> {
    private static final SessionInitializer_Factory INSTANCE = new SessionInitializer_Factory();

    public static SessionInitializer_Factory create() {
        return INSTANCE;
    }

    public static SessionInitializer newInstance() {
        return new SessionInitializer();
    }

    @Override
    public SessionInitializer get() {
        return newInstance();
    }
}
