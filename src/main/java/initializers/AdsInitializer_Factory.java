package initializers;

import dagger.internal.Factory;

/** Builds a new AdsInitializer on every get(). */
public final class AdsInitializer_Factory implements Factory<AdsInitializer> {
    /**
     * Needs no dependencies, so one shared factory instance serves all callers.
     */
    private static final AdsInitializer_Factory INSTANCE = new AdsInitializer_Factory();

    public static AdsInitializer_Factory create() {
        return INSTANCE;
    }

    public static AdsInitializer newInstance() {
        // Each call constructs a fresh AdsInitializer; nothing is cached.
        return new AdsInitializer();
    }

    @Override
    public AdsInitializer get() {
        return newInstance();
    }
}
