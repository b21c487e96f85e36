/*
 * Gets the preferred language code and stores a new one, hiding where either is kept.
 */
package com.cylara.commonui.components.ui.language.interactor;

import core.Interactor;

public interface LanguageInteractor extends Interactor {
    /**
     * The code of the user's preferred language ("en" until one is chosen).
     */
    String getSelectedLanguage();

    void setSelectedLanguage(String language);
}
