/*
 * Implements MainRouter purely by inheriting BaseNavigator, adding no members.
 */
package com.cylara.commonui.components.ui.main.router;

import app.navigation.BaseNavigator;

public class MainRouterImpl extends BaseNavigator implements MainRouter {
}
