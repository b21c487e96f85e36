package initializers;

import dagger.internal.Factory;

/** Builds a new AppSettingsInitializer on every get(). */
public final class AppSettingsInitializer_Factory implements Factory<AppSettingsInitializer> {
    /**
     * Holds no dependencies, so a single shared factory instance is returned by create.
     */
    private static final AppSettingsInitializer_Factory INSTANCE = new AppSettingsInitializer_Factory();

    public static AppSettingsInitializer_Factory create() {
        return INSTANCE;
    }

    public static AppSettingsInitializer newInstance() {
        // Each call constructs a fresh AppSettingsInitializer; nothing is cached or scoped.
        return new AppSettingsInitializer();
    }

    @Override
    public AppSettingsInitializer get() {
        return newInstance();
    }
}
