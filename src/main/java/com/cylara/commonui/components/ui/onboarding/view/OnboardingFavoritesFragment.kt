/*
 * Favorites onboarding step. Each view creation prepares favorites, logs the "Favorite
 * Preferences" page view and sets the favorites gradient. The first creation also adds 100 to the
 * shared onboarding progress, which OnboardActivity observes to animate its bar. Back subtracts
 * that 100 again. Because shouldExitOnBack is true, the activity keeps asking other handlers and
 * then performs its default back action. A MotionLayout listener registered on resume fades the
 * header as the transition advances.
 */
package com.cylara.commonui.components.ui.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.FavoritesFragmentBinding
import com.cylara.commonui.R.color as ColorRes
import app.resources3.LayoutResources as LayoutRes
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel
import logging.Logger
import shared.BackPressHandler

class OnboardingFavoritesFragment : BaseBindingFragment<FavoritesFragmentBinding, OnboardingViewModel>(), BackPressHandler {

    /**
     * Lives as long as this fragment instance. It survives view recreation, while the
     * savedInstanceState check covers a recreated fragment.
     */
    private var progressAdded = false

    override fun getLayoutId(): Int {
        return LayoutRes.onboarding_favorites_fragment
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun isViewModelActivityScoped(): Boolean {
        return true
    }

    override fun handleBackButtonPressed() {
        Logger.debug("OnboardingFavFragment", "[handleBackButtonPressed] #onboarding; no args")

        // Reverses the 100 added on entry; a value of 200 becomes 100. A null progress stays null
        // because of the safe call.
        viewModel.getOnboardingProgress().value = viewModel.getOnboardingProgress().value?.minus(100)
    }

    override fun shouldExitOnBack(): Boolean {
        return true
    }

    override fun observeViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("OnboardingFavFragment", "[onViewCreated] #onboarding; savedInstanceState: %s", savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, unlike the categories step, which initializes in onCreate.
        viewModel?.initFavorites()
        viewModel.params.trackPageView("Favorite Preferences")
        viewModel.getGradientStartColor().value = this@OnboardingFavoritesFragment.resources.getColor(ColorRes.favorite_start)
        viewModel.getGradientEndColor().value = this@OnboardingFavoritesFragment.resources.getColor(ColorRes.favorite_end)
        // Adds 100 only on first entry, not when the view or fragment is recreated.
        if (!progressAdded && savedInstanceState == null) {
            viewModel.getOnboardingProgress().value = viewModel.getOnboardingProgress().value?.plus(100)
        }
        // Set even when the addition was skipped for a restored state, so later views of this
        // instance never add again.
        progressAdded = true
    }

    override fun onResume() {
        Logger.debug("OnboardingFavFragment", "[onResume] #onboarding; no args")
        super.onResume()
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
                // Same fade as the categories step: progress 0.4 leaves the header at alpha 0.6.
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
     * Only logs; the progress added on entry is not removed when the view is destroyed.
     */
    override fun onDestroyView() {
        Logger.debug("OnboardingFavFragment", "[onDestroyView] #onboarding; no args")
        super.onDestroyView()
    }

}
