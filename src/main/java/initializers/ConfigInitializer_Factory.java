package initializers;

import dagger.internal.Factory;

/** Builds a new ConfigInitializer on every get(). */
public final class ConfigInitializer_Factory implements Factory<ConfigInitializer> {
    private static final ConfigInitializer_Factory INSTANCE = new ConfigInitializer_Factory();

    public static ConfigInitializer_Factory create() {
        return INSTANCE;
    }

    public static ConfigInitializer newInstance() {
        return new ConfigInitializer();
    }

    @Override
    public ConfigInitializer get() {
        return newInstance();
    }
}
