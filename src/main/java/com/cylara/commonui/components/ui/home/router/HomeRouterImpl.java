package com.cylara.commonui.components.ui.home.router;

import app.navigation.BaseNavigator;

/**
 * Uses BaseNavigator's behaviour unchanged for the home screen.
 */
public class HomeRouterImpl extends BaseNavigator implements HomeRouter {
}
