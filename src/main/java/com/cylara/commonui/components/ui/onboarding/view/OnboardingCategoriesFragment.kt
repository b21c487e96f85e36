/*
 * Category-choice onboarding step. It prepares categories once per fragment in onCreate and loads
 * them again on every new view. Each view resets the gradient and header alpha, and on resume a
 * MotionLayout listener fades the header as the transition advances. Back navigates through the
 * view model's repository as an OnboardingRouter and then notifies the view model.
 * shouldExitOnBack returns false, so OnboardActivity stops at this fragment and skips its default
 * back handling.
 */
package com.cylara.commonui.components.ui.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.OnboardingBinding
import com.cylara.commonui.R.color as ColorRes
import app.resources3.LayoutResources as LayoutRes
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel
import logging.Logger
import shared.BackPressHandler

class OnboardingCategoriesFragment : BaseBindingFragment<OnboardingBinding, OnboardingViewModel>(), BackPressHandler {

    override fun getLayoutId(): Int {
        return LayoutRes.onboarding_categories_fragment
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun isViewModelActivityScoped(): Boolean {
        return true
    }

    /**
     * A null repository skips the navigation, but onCategoriesBack on the next line still runs.
     */
    override fun handleBackButtonPressed() {
        Logger.debug("OnboardingCatFragment", "[handleBackButtonPressed] #onboarding; no args")
        (viewModel?.getRepository() as OnboardingRouter?)?.navigateBack()
        viewModel?.onCategoriesBack()
    }

    override fun shouldExitOnBack(): Boolean {
        return false
    }

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug("OnboardingCatFragment", "[onCreate] #onboarding; no args")
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists; loadCategories in onViewCreated
        // repeats for each recreated view.
        viewModel?.initCategories()
        // Records the page view as "Category Preferences" once per fragment instance, not on view
        // recreation.
        viewModel.params.trackPageView("Category Preferences")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("OnboardingCatFragment", "[onViewCreated] #onboarding; savedInstanceState: %s", savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        viewModel?.loadCategories()
        viewModel.getGradientStartColor().value = this@OnboardingCategoriesFragment.resources.getColor(ColorRes.category_start)
        viewModel.getGradientEndColor().value = this@OnboardingCategoriesFragment.resources.getColor(ColorRes.category_end)
        // Restores a fully opaque header so a new view does not keep the fade left by an earlier
        // transition.
        viewModel.getHeaderAlpha().value = 1.0f
    }

    override fun onResume() {
        Logger.debug("OnboardingCatFragment", "[onResume] #onboarding; no args")
        super.onResume()
        // Re-registered on each resume, replacing any earlier listener. It is skipped when the
        // binding has no motionLayout.
        setupTransitionListener()
    }

    private fun setupTransitionListener() {
        binding.motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Header alpha is the inverse of transition progress: progress 0.25 gives alpha
                // 0.75, and a finished transition (1.0) hides it.
                viewModel.getHeaderAlpha().value = 1 - progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
    }

    /**
     * Only logs before the normal teardown; the view-model state set by this fragment is left in
     * place.
     */
    override fun onDestroyView() {
        Logger.debug("OnboardingCatFragment", "[onDestroyView] #onboarding; no args")
        super.onDestroyView()
    }
}
