/*
 * Injectable initializer whose initialize() makes one call, asking the process-wide AppSession to
 * refresh the profile with a false flag; constructing it starts nothing.
 */
package initializers;

import javax.inject.Inject;

import app.session.AppSession;

/**
 * The start-up initializer of the viewer's session, one of those MainActivity holds: a viewer
 * still signed in from an earlier run gets the trial profile (credits and the videos they
 * unlocked) from the identity service, since only the sign-in outlasts the process.
 */
public class SessionInitializer {

    @Inject
    public SessionInitializer() {
    }

    public void initialize() {
        AppSession.getInstance().refreshNBCProfile(false);
    }
}
