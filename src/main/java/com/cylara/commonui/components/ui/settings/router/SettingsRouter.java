/*
 * Settings navigation contract that adds nothing beyond the inherited Navigator methods.
 */
package com.cylara.commonui.components.ui.settings.router;

import app.navigation.Navigator;

public interface SettingsRouter extends Navigator {
}
