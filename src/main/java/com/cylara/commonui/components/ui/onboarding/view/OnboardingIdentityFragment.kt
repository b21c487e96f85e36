/*
 * Gives the base binding fragment the sign-in layout and the OnboardingViewModel class. Since
 * observeViewModel is empty, this fragment subscribes to nothing in code.
 */
package com.cylara.commonui.components.ui.onboarding.view

import app.databinding.OnboardingIdentityFragmentBinding
import app.resources3.LayoutResources as LayoutRes
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel

/**
 * Sign-in step of onboarding; it shares the activity-scoped view model with the other steps.
 */
class OnboardingIdentityFragment : BaseBindingFragment<OnboardingIdentityFragmentBinding, OnboardingViewModel>() {

    override fun getLayoutId(): Int {
        return LayoutRes.onboarding_identity_fragment
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    /**
     * Returning false would give this step its own view model, cut off from the step order and the
     * picks the other steps hold.
     */
    override fun isViewModelActivityScoped(): Boolean {
        return true
    }

    override fun observeViewModel() {}
}
