package com.cylara.commonui.components.ui.allshows.router;

import app.navigation.BaseNavigator;

/**
 * Uses BaseNavigator's behaviour unchanged for the all-shows screen.
 */
public class ShowsRouterImpl extends BaseNavigator implements ShowsRouter {
}
