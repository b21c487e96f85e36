/*
 * Stateless Dagger factory: create() always returns the one shared INSTANCE, while get() delegates
 * to newInstance(), which calls the constructor each time, so no initializer is shared.
 */
package initializers;

import dagger.internal.Factory;

/** Builds a new PlayerInitializer on every get(). */
public final class PlayerInitializer_Factory implements Factory<PlayerInitializer> {
    private static final PlayerInitializer_Factory INSTANCE = new PlayerInitializer_Factory();

    public static PlayerInitializer_Factory create() {
        return INSTANCE;
    }

    public static PlayerInitializer newInstance() {
        return new PlayerInitializer();
    }

    @Override
    public PlayerInitializer get() {
        return newInstance();
    }
}
