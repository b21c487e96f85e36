package initializers;

import dagger.internal.Factory;

/** Builds a new AnalyticsInitializer on every get(). */
public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
    /**
     * Holds no dependencies, so a single shared factory instance is returned by create.
     */
    private static final AnalyticsInitializer_Factory INSTANCE = new AnalyticsInitializer_Factory();

    public static AnalyticsInitializer_Factory create() {
        return INSTANCE;
    }

    public static AnalyticsInitializer newInstance() {
        // Each call constructs a fresh AnalyticsInitializer; nothing is cached or scoped.
        return new AnalyticsInitializer();
    }

    @Override
    public AnalyticsInitializer get() {
        return newInstance();
    }
}
