package com.cylara.commonui.components.ui.settings.interactor;

import core.Interactor;

/**
 * Data access of the settings screen: whether a user is signed in, which decides the items shown.
 */
public interface SettingsInteractor extends Interactor {
    boolean isSignedIn();
}
