/*
 * Keeps a fixed list of language codes and a LiveData of the chosen one. bindData reloads the
 * chosen code from the interactor. selectLanguage writes a new code through the interactor, tracks
 * it and only then publishes it, so observers see a value that is already stored.
 */
package com.cylara.commonui.components.ui.language.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;
import com.cylara.commonui.components.ui.language.router.LanguageRouter;

import java.util.Arrays;
import java.util.List;

import app.data.DataManager;
import app.ui.viewmodel.BaseViewModel;

/**
 * The app's languages (English and Spanish) and the one chosen; choosing another stores it and
 * reports the toggle.
 */
public class LanguageViewModel extends BaseViewModel<LanguageRouter, LanguageInteractor, LanguageAnalytics> {

    private static final List<String> LANGUAGES = Arrays.asList("en", "es");

    /**
     * Stays null until loadData runs, so a selectLanguage call made before binding never matches
     * and goes on to store the code.
     */
    private final MutableLiveData<String> selectedLanguage = new MutableLiveData<>();

    public LanguageViewModel(LanguageInteractor interactor, LanguageRouter router, LanguageAnalytics analytics,
            DataManager dataManager) {
        super(interactor, router, analytics);
    }

    public List<String> getLanguages() {
        return LANGUAGES;
    }

    public LiveData<String> getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public void bindData() {
        loadData();
    }

    @Override
    public void loadData() {
        selectedLanguage.setValue(getInteractor().getSelectedLanguage());
    }

    /**
     * Choosing the language already in use changes nothing.
     */
    public void selectLanguage(String language) {
        // The language must not be null, because equals is called on it; a null argument throws
        // NullPointerException here.
        if (language.equals(selectedLanguage.getValue())) {
            return;
        }
        // Storing and tracking happen before the LiveData changes, so an observer reacting to the
        // new value already finds it stored.
        getInteractor().setSelectedLanguage(language);
        getParams().trackLanguageToggle(language);
        selectedLanguage.setValue(language);
    }
}
