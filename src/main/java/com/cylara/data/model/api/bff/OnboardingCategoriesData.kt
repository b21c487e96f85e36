/*
 * Serializable holder that maps the "onboardingBrandCategories" JSON key to a nullable Section,
 * which stays null when the key is absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "data" of the onboarding brand-categories query: the section of category tiles.
 */
class OnboardingCategoriesData : Serializable {
    @SerializedName("onboardingBrandCategories")
    var onboardingBrandCategories: Section? = null
}
