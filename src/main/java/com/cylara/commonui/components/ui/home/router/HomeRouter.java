package com.cylara.commonui.components.ui.home.router;

import app.navigation.Navigator;

public interface HomeRouter extends Navigator {
}
