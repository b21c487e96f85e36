/*
 * Navigation operations for moving between onboarding steps. OnboardingCategoriesFragment reaches
 * them by casting the view model's repository to this type.
 */
package com.cylara.commonui.components.ui.onboarding.router

import app.navigation.Navigator

interface OnboardingRouter: Navigator {

    fun navigateBack()

    fun navigateToPrevious()

    fun navigateToNext()

    fun finishOnboarding()

    fun navigateToCategories()

    fun navigateToBrands()

    fun navigateToShows()

    fun navigateToShowsList()

    fun navigateToFavorites()

    /**
     * Takes a step value, while navigateToStepAt takes a position index.
     */
    fun navigateToStep(step: Int)

    fun navigateToStepAt(index: Int)

    fun navigateToSkip()

    fun navigateToComplete()

    fun navigateToPersonalization()

    fun navigateToExit()

}
