/*
 * Final onboarding screen that shares the activity-scoped OnboardingViewModel with the other
 * steps. Creating its view switches the shared gradient to the identity success colors. A back
 * press finishes onboarding. Because shouldExitOnBack returns true, OnboardActivity's loop keeps
 * going past this fragment, and its isFinishing check then stops the default back action.
 */
package com.cylara.commonui.components.ui.onboarding.router

import android.os.Bundle
import android.view.View
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel
import app.databinding.ExitFragmentBinding
import com.cylara.commonui.R.color as ColorRes
import app.resources3.LayoutResources as LayoutRes
import shared.BackPressHandler

class OnboardingExitFragment :
    BaseBindingFragment<ExitFragmentBinding, OnboardingViewModel>(),
    BackPressHandler {

    override fun getLayoutId(): Int {
        return LayoutRes.onboarding_exit_fragment
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun isViewModelActivityScoped(): Boolean {
        return true
    }

    override fun shouldExitOnBack(): Boolean {
        return true
    }

    /**
     * Nothing is observed; the view only writes gradient colors into the view model.
     */
    override fun observeViewModel() {}

    override fun handleBackButtonPressed() {
        // Invoked from OnboardActivity.handleBackPressed as it walks the fragment list.
        viewModel?.finishOnboarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both gradient ends are set together so the background never mixes a success color with a
        // previous step's color.
        viewModel.getGradientStartColor().value = this@OnboardingExitFragment.resources.getColor(ColorRes.identity_success_start)
        viewModel.getGradientEndColor().value = this@OnboardingExitFragment.resources.getColor(ColorRes.identity_success_end)
    }

}
