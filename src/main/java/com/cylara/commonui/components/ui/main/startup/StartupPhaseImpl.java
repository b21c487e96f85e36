package com.cylara.commonui.components.ui.main.startup;

/**
 * The start-up phase bound in the app component.
 */
public class StartupPhaseImpl implements StartupPhase {
}
