/*
 * Onboarding's analytics calls on top of the shared BFF analytics: single picks, clicks and page
 * views, plus summary strings of everything the user picked.
 */
package com.cylara.commonui.components.ui.onboarding.analytics

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics

interface OnboardingAnalytics : BffAnalytics {
    fun trackUserAttribute(attributeValue: String)

    fun trackFavoriteSelected(userFavoriteSelected: String)

    fun trackCategorySelected(userCategorySelected: String)

    fun trackItemClick(itemClickedName: String)

    fun trackPageView(pageName: String)

    fun trackShowSelected(categorySelected: String, brand: String, show: String, genre: String)

    /**
     * OnboardingViewModel passes the picked categories' machine names here, joined with commas.
     */
    fun trackOnboardingCategories(userOnboardingCategories: String)

    fun trackItemClickWithSource(itemClickedName: String, source: String?)

    fun trackOnboardingShows(userOnboardingShows: String)
}
