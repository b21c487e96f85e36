package com.cylara.commonui.components.ui.moviedetails.router;

import app.navigation.Navigator;

/**
 * Navigation from the movie details screen.
 */
public interface MovieDetailsRouter extends Navigator {
}
