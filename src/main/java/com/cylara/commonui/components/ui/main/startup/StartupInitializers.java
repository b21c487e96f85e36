package com.cylara.commonui.components.ui.main.startup;

/**
 * The start-up initializers that the main activity is given; bound to StartupInitializersImpl.
 */
public interface StartupInitializers {

    /** Runs the start-up work once, when the main screen is first created. */
    void initialize();
}
