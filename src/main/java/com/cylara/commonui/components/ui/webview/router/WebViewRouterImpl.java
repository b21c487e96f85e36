/*
 * Gives the web view screen BaseNavigator's navigation unchanged, adding no members.
 */
package com.cylara.commonui.components.ui.webview.router;

import app.navigation.BaseNavigator;

public class WebViewRouterImpl extends BaseNavigator {
}
