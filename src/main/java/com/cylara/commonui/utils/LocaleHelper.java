/*
 * Builds a context whose resources resolve in the language stored in PreferenceStore, changing the
 * process-wide default locale on the way.
 */
package com.cylara.commonui.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import settings.prefs.PreferenceStore;

/**
 * Applies the user's preferred language, kept in PreferenceStore, to a context.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Makes the preferred language the default locale and returns a context whose resources use
     * it; PreferenceStore must be initialized first.
     */
    public static Context wrap(Context context) {
        // The stored value is used as a bare language code, such as "es", with no country.
        Locale locale = new Locale(PreferenceStore.getUserPreferredLanguage());
        Locale.setDefault(locale);
        // Copied so the passed context's own configuration is left unchanged; only the returned
        // context uses the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
