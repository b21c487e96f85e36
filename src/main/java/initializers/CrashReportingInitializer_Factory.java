package initializers;

import dagger.internal.Factory;

/** Builds a new CrashReportingInitializer on every get(). */
public final class CrashReportingInitializer_Factory implements Factory<CrashReportingInitializer> {
    /**
     * Holds no dependencies, so a single shared factory instance is returned by create.
     */
    private static final CrashReportingInitializer_Factory INSTANCE = new CrashReportingInitializer_Factory();

    public static CrashReportingInitializer_Factory create() {
        return INSTANCE;
    }

    public static CrashReportingInitializer newInstance() {
        // Each call constructs a fresh CrashReportingInitializer; nothing is cached or scoped.
        return new CrashReportingInitializer();
    }

    @Override
    public CrashReportingInitializer get() {
        return newInstance();
    }
}
