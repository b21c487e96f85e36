/*
 * Reuses BaseNavigator and changes only how a url is opened.
 */
package com.cylara.commonui.components.ui.allshows.router;

import app.navigation.BaseNavigator;

/**
 * BaseNavigator for the all-shows screen, whose series tiles open their url (the show's url alias)
 * as the navigators open a show: as a deep link.
 */
public class ShowsRouterImpl extends BaseNavigator implements ShowsRouter {

    @Override
    public void openUrl(String url) {
        // Every url is handed to openDeepLink unchanged.
        openDeepLink(url);
    }
}
