/*
 * Language screen navigation: only what Navigator declares, with nothing added.
 */
package com.cylara.commonui.components.ui.language.router;

import app.navigation.Navigator;

public interface LanguageRouter extends Navigator {
}
