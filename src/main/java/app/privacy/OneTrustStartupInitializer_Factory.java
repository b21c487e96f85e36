/*
 * Dependency-injection factory for the consent startup initializer. It holds providers for the
 * application and the app id and calls them only when get() runs, so each get() sees their current
 * values. The static newInstance runs the same construction without a factory, and create builds
 * the factory itself.
 */
package app.privacy;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds a new OneTrustStartupInitializer from the application and the OneTrust app id on every get(). */
public final class OneTrustStartupInitializer_Factory implements Factory<OneTrustStartupInitializer> {
    private final Provider<Application> applicationProvider;

    private final Provider<String> oneTrustAppIdProvider;

    public OneTrustStartupInitializer_Factory(Provider<Application> applicationProvider,
                                              Provider<String> oneTrustAppIdProvider) {
        this.applicationProvider = applicationProvider;
        this.oneTrustAppIdProvider = oneTrustAppIdProvider;
    }

    public static OneTrustStartupInitializer_Factory create(Provider<Application> applicationProvider,
                                                            Provider<String> oneTrustAppIdProvider) {
        return new OneTrustStartupInitializer_Factory(applicationProvider, oneTrustAppIdProvider);
    }

    public static OneTrustStartupInitializer newInstance(Application application, String oneTrustAppId) {
        return new OneTrustStartupInitializer(application, oneTrustAppId);
    }

    @Override
    public OneTrustStartupInitializer get() {
        // The application is fetched before the app id, matching the constructor's parameter
        // order.
        return newInstance(applicationProvider.get(), oneTrustAppIdProvider.get());
    }
}
