package com.cylara.data.model.api.bff

import java.io.Serializable

/**
 * The "data" of the onboarding brand-categories query.
 */
class OnboardingCategoriesData : Serializable
