/*
 * Immutable holder for one settings row; SettingsAdapter uses the layout as the row's view type
 * and prefers the action over the route when wiring clicks.
 */
package com.cylara.commonui.components.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.cylara.commonui.R;

/**
 * One row of the settings list: its title, its layout, and the screen (a route of AppConfig) it opens
 * with its arguments or, for a row that opens no screen, its action.
 */
public class SettingsItem {
    private final String title;
    private final String route;
    private final Bundle arguments;
    private final int layout;
    /**
     * When non-null it handles the click and the route is ignored.
     */
    private final View.OnClickListener action;

    public SettingsItem(String title, String route, Bundle arguments) {
        // Plain rows use list_item_settings and no action, so tapping them opens their route.
        this(title, route, arguments, R.layout.list_item_settings, null);
    }

    public SettingsItem(String title, String route, Bundle arguments, int layout, View.OnClickListener action) {
        this.title = title;
        this.route = route;
        this.arguments = arguments;
        this.layout = layout;
        this.action = action;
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

    public int getLayout() {
        return layout;
    }

    public View.OnClickListener getAction() {
        return action;
    }
}
