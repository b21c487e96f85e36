/*
 * Writes the given ConfigResultService into the configResultService field of a DevSettings
 * instance through one static method.
 */
package com.cylara.commonui.components.ui.devsettings;

import app.config.remote.ConfigResultService;

public final class DevSettings_MembersInjector {

    public static void injectSettings(DevSettings instance, ConfigResultService configResultService) {
        instance.configResultService = configResultService;
    }

}
