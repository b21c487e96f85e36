/*
 * OutOfPackageViewModel calls one of these methods per button, after reporting the click.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import com.cylara.logic.model.Video;

import app.navigation.Navigator;

/** Where the out-of-package screens lead: identity sign-up, TV-provider sign-in, or back. */
public interface OutOfPackageRouter extends Navigator {
    void openSignUp();

    void openTvProviderSignIn(Video video);

    void close();
}
