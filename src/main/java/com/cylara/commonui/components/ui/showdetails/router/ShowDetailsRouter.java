package com.cylara.commonui.components.ui.showdetails.router;

import app.navigation.Navigator;

/**
 * Navigation from the show details screen.
 */
public interface ShowDetailsRouter extends Navigator {
}
