/*
 * Each provider method returns a new announcer on every call. PostSubmitAnnouncer receives its
 * ResourceProvider as a parameter.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;

import app.resources.ResourceProvider;

/**
 * Dagger module for the sign-in form's screen-reader announcers.
 */
public class AuthAnnouncerModule {

    PasswordValidatorAnnouncer providePasswordValidatorAnnouncer() {
        return new PasswordValidatorAnnouncer();
    }

    PostSubmitAnnouncer providePostSubmitAnnouncer(ResourceProvider resources) {
        return new PostSubmitAnnouncer(resources);
    }
}
