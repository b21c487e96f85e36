/*
 * Makes the main router type a Navigator and declares no members of its own.
 */
package com.cylara.commonui.components.ui.main.router;

import app.navigation.Navigator;

public interface MainRouter extends Navigator {
}
