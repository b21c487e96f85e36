package com.cylara.commonui.components.ui.main.startup;

/**
 * The app-wide start-up phase that the main activity is given; bound to StartupPhaseImpl.
 */
public interface StartupPhase {
}
