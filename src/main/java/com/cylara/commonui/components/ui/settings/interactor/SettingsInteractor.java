/*
 * The settings view model queries this afresh on every rebuild, including right after signOut or
 * unlinkTvProvider. The answers therefore reflect the state at the time of each call.
 */
package com.cylara.commonui.components.ui.settings.interactor;

import android.view.View;

import core.Interactor;

/**
 * Data access of the settings screen: whether a user is signed in, which decides the items shown,
 * the user's e-mail, signing out, and linking or unlinking a TV provider.
 */
public interface SettingsInteractor extends Interactor {
    boolean isSignedIn();

    String getEmail();

    void signOut();

    /** Opens the TV-provider sign-in from [view]'s screen. */
    void linkTvProvider(View view);

    /** The name of the TV provider the viewer is signed in with, or null. */
    String getTvProvider();

    void unlinkTvProvider();
}
