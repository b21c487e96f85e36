package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import provision.DependencyProvider;

/**
 * Builds a PlaybackPrefs from whatever SharedPreferences the provider yields.
 */
public final class PlaybackPrefsFactory implements Factory<PlaybackPrefs> {

    private final DependencyProvider<SharedPreferences> provider;

    public PlaybackPrefsFactory(final DependencyProvider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static PlaybackPrefsFactory create(final DependencyProvider<SharedPreferences> provider) {
        return new PlaybackPrefsFactory(provider);
    }

    /**
     * Static so the instance can be built without a factory, given a SharedPreferences directly.
     */
    public static PlaybackPrefs createInstance(final SharedPreferences sharedPreferences) {
        return new PlaybackPrefs(sharedPreferences);
    }

    @Override
    public PlaybackPrefs get() {
        // Asks the provider on every call, so each get returns a new PlaybackPrefs.
        return createInstance(provider.get());
    }

}
