/*
 * All of the language screen's navigation is inherited from BaseNavigator.
 */
package com.cylara.commonui.components.ui.language.router;

import app.navigation.BaseNavigator;

public class LanguageRouterImpl extends BaseNavigator implements LanguageRouter {
}
