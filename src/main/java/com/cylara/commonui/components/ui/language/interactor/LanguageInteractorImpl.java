/*
 * Reads and writes take different routes: a read asks dataManager, while a write is a static call
 * that does not use it.
 */
package com.cylara.commonui.components.ui.language.interactor;

import app.data.DataManager;
import settings.prefs.PreferenceStore;

/**
 * Reads the preferred language through the data manager and stores a new one in PreferenceStore,
 * where LocaleHelper and the data manager read it.
 */
public class LanguageInteractorImpl implements LanguageInteractor {
    private final DataManager dataManager;

    public LanguageInteractorImpl(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public String getSelectedLanguage() {
        // Returns whatever code the data manager holds, unchanged.
        return dataManager.getLocale();
    }

    @Override
    public void setSelectedLanguage(String language) {
        PreferenceStore.setUserPreferredLanguage(language);
    }
}
