/*
 * Dagger factory whose get() resolves the Application from the stored provider on each call and
 * builds a new AuthRepository with it; provideClickListener is the static route that takes the
 * Application directly.
 */
package di.providers;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClickListenerFactory implements Factory<AuthRepository> {
    private final Provider<Application> applicationProvider;

    public ClickListenerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ClickListenerFactory create(Provider<Application> applicationProvider) {
        return new ClickListenerFactory(applicationProvider);
    }

    public static AuthRepository provideClickListener(Application application) {
        return new AuthRepository(application);
    }

    @Override
    public AuthRepository get() {
        return provideClickListener(applicationProvider.get());
    }
}
