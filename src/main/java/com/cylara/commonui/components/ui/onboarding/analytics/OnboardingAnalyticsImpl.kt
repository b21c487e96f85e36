/*
 * Forwards onboarding analytics calls to static MParticleAnalytics methods. Setter-style methods
 * record user attributes and take no context. The event-style methods (sign-up clicks, page loads,
 * favorites) pass `application`. That `application` is the member inherited from BffAnalyticsImpl,
 * because the constructor parameter is not declared as a property.
 */
package com.cylara.commonui.components.ui.onboarding.analytics

import android.app.Application
import analytics.MParticleAnalytics
import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl

class OnboardingAnalyticsImpl(application: Application) : BffAnalyticsImpl(application), OnboardingAnalytics {

    /**
     * Writes the same attribute as trackOnboardingCategories, so the later call of the two wins.
     */
    override fun trackUserAttribute(attributeValue: String) {
        MParticleAnalytics.setOnboardingCategories(attributeValue)
    }

    override fun trackFavoriteSelected(userFavoriteSelected: String) {
        MParticleAnalytics.setUserShowFavorited(userFavoriteSelected)
    }

    override fun trackCategorySelected(userCategorySelected: String) {
        MParticleAnalytics.setUserCategorySelected(userCategorySelected)
    }

    override fun trackItemClick(itemClickedName: String) {
        // The four extra slots are passed as null. trackItemClickWithSource differs only in
        // putting its source in the last slot.
        MParticleAnalytics.logSignUpClick(application, itemClickedName, null, null, null, null)
    }

    override fun trackPageView(pageName: String) {
        // The page category is fixed to "Onboarding" for every page name.
        MParticleAnalytics.logPageLoadSimple(application, pageName, "Onboarding")
    }

    override fun trackShowSelected(
        categorySelected: String,
        brand: String,
        show: String,
        genre: String
    ) {
        // The arguments are reordered from the parameter list: show, genre, brand, then the fixed
        // action "Add", then the category.
        MParticleAnalytics.logFavorite(application, show, genre, brand, "Add", categorySelected)
    }

    override fun trackOnboardingCategories(userOnboardingCategories: String) {
        MParticleAnalytics.setOnboardingCategories(userOnboardingCategories)
    }

    override fun trackItemClickWithSource(itemClickedName: String, source: String?) {
        MParticleAnalytics.logSignUpClick(application, itemClickedName, null, null, null, source)
    }

    override fun trackOnboardingShows(userOnboardingShows: String) {
        MParticleAnalytics.setOnboardingShows(userOnboardingShows)
    }
}
