/*
 * The all-shows screen's navigator type; it adds nothing to Navigator.
 */
package com.cylara.commonui.components.ui.allshows.router;

import app.navigation.Navigator;

public interface ShowsRouter extends Navigator {
}
