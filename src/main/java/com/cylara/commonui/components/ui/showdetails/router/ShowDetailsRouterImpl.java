/*
 * Adds nothing to BaseNavigator; the screen navigates with its inherited behaviour alone.
 */
package com.cylara.commonui.components.ui.showdetails.router;

import app.navigation.BaseNavigator;

public class ShowDetailsRouterImpl extends BaseNavigator implements ShowDetailsRouter {
}
