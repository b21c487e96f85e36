/*
 * Analytics for the language screen, adding a report of the chosen language.
 */
package com.cylara.commonui.components.ui.language.analytics;

import tracking.BaseAnalytics;

public interface LanguageAnalytics extends BaseAnalytics {
    /**
     * Reports the language the user picked.
     */
    void trackLanguageToggle(String language);
}
