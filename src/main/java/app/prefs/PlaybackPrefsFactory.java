/*
 * Dagger factory that builds a new PlaybackPrefs on every get(). It asks the provider for the
 * SharedPreferences at that call, not when the factory is made.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackPrefsFactory implements Factory<PlaybackPrefs> {

    private final Provider<SharedPreferences> provider;

    public PlaybackPrefsFactory(final Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static PlaybackPrefsFactory create(final Provider<SharedPreferences> provider) {
        return new PlaybackPrefsFactory(provider);
    }

    /**
     * get() uses this too, and callers that already hold a SharedPreferences can build an instance
     * without a provider.
     */
    public static PlaybackPrefs createInstance(final SharedPreferences sharedPreferences) {
        return new PlaybackPrefs(sharedPreferences);
    }

    @Override
    public PlaybackPrefs get() {
        return createInstance(provider.get());
    }

}
