/*
 * Stateless Dagger factory: create() always returns the one shared INSTANCE, while get() delegates
 * to newInstance(), which calls the constructor each time, so no initializer is shared.
 */
package initializers;

import dagger.internal.Factory;

/** Builds a new NetworkInitializer on every get(). */
public final class NetworkInitializer_Factory implements Factory<NetworkInitializer> {
    private static final NetworkInitializer_Factory INSTANCE = new NetworkInitializer_Factory();

    public static NetworkInitializer_Factory create() {
        return INSTANCE;
    }

    public static NetworkInitializer newInstance() {
        return new NetworkInitializer();
    }

    @Override
    public NetworkInitializer get() {
        return newInstance();
    }
}
