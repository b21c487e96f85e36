/*
 * Every navigation call funnels into navigateToStepAt, which builds that step's screen and swaps
 * it into the content frame. Relative moves read the current step from the back-stack depth, so
 * the router keeps no step state of its own. The named targets collapse onto three indices:
 * brands, shows, shows list and favourites all open index 1, and completion opens the exit at
 * index 2.
 */
package com.cylara.commonui.components.ui.onboarding.router

import androidx.fragment.app.Fragment
import com.cylara.commonui.R
import com.cylara.commonui.components.ui.onboarding.view.OnboardingCategoriesFragment
import com.cylara.commonui.components.ui.onboarding.view.OnboardingFavoritesFragment
import app.navigation.BaseNavigator

/**
 * Shows the onboarding steps one at a time in the activity's content frame; a step's position is
 * its place among the step screens (categories, favorites, exit).
 */
class OnboardingRouterImpl : BaseNavigator(), OnboardingRouter {

    // The step shown is its place on the back stack: each step after the first goes there, so the back the favourites
    // step lets through to the activity returns to the categories, and Continue there opens the favourites again.
    private val stepIndex get() = getActivityRef().get()?.supportFragmentManager?.backStackEntryCount ?: 0

    /**
     * Any index outside 0..2 yields null, so navigateToStepAt returns without effect. Moving back
     * from the categories (index -1) and moving forward from the exit (index 3) therefore do
     * nothing.
     */
    private fun createStep(index: Int): Fragment? = when (index) {
        0 -> OnboardingCategoriesFragment()
        1 -> OnboardingFavoritesFragment()
        2 -> OnboardingExitFragment()
        else -> null
    }

    /**
     * Only index 0 replaces the frame without adding a back-stack entry. With the steps opened in
     * order, the depth then matches the index: categories at 0, favourites at 1, exit at 2.
     */
    private fun show(fragment: Fragment, index: Int) {
        getActivityRef().get()?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.contentFrame, fragment)
            ?.apply { if (index > 0) addToBackStack(null) }
            ?.commit()
    }

    // The categories step calls this from the activity's own back handling: going back a step.
    override fun navigateBack() = navigateToPrevious()

    override fun navigateToPrevious() = navigateToStepAt(stepIndex - 1)

    override fun navigateToNext() = navigateToStepAt(stepIndex + 1)

    override fun finishOnboarding() {
        getActivityRef().get()?.finish()
    }

    override fun navigateToCategories() = navigateToStepAt(0)

    override fun navigateToBrands() = navigateToStepAt(1)

    override fun navigateToShows() = navigateToStepAt(1)

    override fun navigateToShowsList() = navigateToStepAt(1)

    override fun navigateToFavorites() = navigateToStepAt(1)

    override fun navigateToStep(step: Int) = navigateToStepAt(step)

    override fun navigateToStepAt(index: Int) {
        val fragment = createStep(index) ?: return
        show(fragment, index)
    }

    override fun navigateToSkip() = navigateToNext()

    override fun navigateToComplete() = navigateToExit()

    override fun navigateToPersonalization() = navigateToCategories()

    override fun navigateToExit() = navigateToStepAt(2)
}
