/*
 * Settings router taking all its behaviour from the shared base navigator.
 */
package com.cylara.commonui.components.ui.settings.router;

import app.navigation.BaseNavigator;

public class SettingsRouterImpl extends BaseNavigator implements SettingsRouter {

}
