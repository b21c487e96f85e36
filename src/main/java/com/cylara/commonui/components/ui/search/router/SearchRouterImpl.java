package com.cylara.commonui.components.ui.search.router;

import app.navigation.BaseNavigator;

/**
 * Adds nothing to BaseNavigator; exists to satisfy the SearchRouter binding.
 */
public class SearchRouterImpl extends BaseNavigator implements SearchRouter {

}
