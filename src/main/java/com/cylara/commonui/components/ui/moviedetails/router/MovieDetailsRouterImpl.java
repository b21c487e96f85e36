/*
 * All navigation comes from BaseNavigator; this class only adds the MovieDetailsRouter type.
 */
package com.cylara.commonui.components.ui.moviedetails.router;

import app.navigation.BaseNavigator;

public class MovieDetailsRouterImpl extends BaseNavigator implements MovieDetailsRouter {
}
