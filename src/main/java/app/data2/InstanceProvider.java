/*
 * Dagger factory that returns a new SessionState on every get call; the factory itself is one
 * shared instance, created lazily through a nested holder class.
 */
package app.data2;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<SessionState> {
    private static final class InstanceHolder {
        private static final InstanceProvider INSTANCE = new InstanceProvider();
    }

    public static InstanceProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SessionState createInstance() {
        return new SessionState();
    }

    @Override
    public SessionState get() {
        return createInstance();
    }
}
