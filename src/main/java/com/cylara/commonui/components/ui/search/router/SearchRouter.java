package com.cylara.commonui.components.ui.search.router;

import app.navigation.Navigator;

/**
 * Marker type so the search screen can request its own Navigator binding.
 */
public interface SearchRouter extends Navigator {
}
