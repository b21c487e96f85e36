package com.cylara.commonui.components.ui.settings;

import android.os.Bundle;

/**
 * One row of the settings list: its title and the screen (a route of AppConfig) it opens with its
 * arguments.
 */
public class SettingsItem {
    private final String title;
    private final String route;
    private final Bundle arguments;

    public SettingsItem(String title, String route, Bundle arguments) {
        this.title = title;
        this.route = route;
        this.arguments = arguments;
    }

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
