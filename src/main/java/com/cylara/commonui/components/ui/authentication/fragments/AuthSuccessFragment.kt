package com.cylara.commonui.components.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import animation.playAnimation
import app.databinding.AuthSuccessBinding
import com.cylara.commonui.R

/**
 * [AuthSuccessFragment] displays a success message and a "Start watching" button
 * after a user completes an authentication flow. It retrieves configuration
 * arguments from its [Bundle] to adapt its appearance and content accordingly.
 */
class AuthSuccessFragment : IdentityFragment<AuthSuccessBinding>() {

    private var tvProviderLinkingRecommended = false
    private var showPeacockSuccess = false

    override fun getLayoutId(): Int = R.layout.auth_success_fragment

    override fun getFocusView(): View {
        return binding.startWatchingButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both flags default to false, so no illustration and the plain success
        // message are shown.
        tvProviderLinkingRecommended =
            arguments?.getBoolean(KEY_TV_PROVIDER_LINKING_RECOMMENDED, false) ?: false
        showPeacockSuccess =
            arguments?.getBoolean(KEY_SHOW_PEACOCK_SUCCESS, false) ?: false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every binding variable is set before the layout evaluates its expressions.
        binding.setTvProviderLinkingRecommended(tvProviderLinkingRecommended)

        binding.setShowPeacockSuccess(showPeacockSuccess)

        binding.setSuccessInfo(viewModel.getSuccessInfo())

        // Delay the entrance animation by 300ms
        if (showPeacockSuccess) {
            // The animation is posted on the illustration view itself, so the 300 ms delay only
            // runs while that view is attached.
            binding.peacockSuccessIllustration.postDelayed({
                playPeacockSuccessAnimation(binding)
            }, 300)
        }

        // This runs on every view creation, so recreating the view logs the page again.
        viewModel.getParams().trackPageView("Sign Up")
    }

    private fun playPeacockSuccessAnimation(
        binding: AuthSuccessBinding
    ) {
        playAnimation(
            context,
            binding.peacockSuccessIllustration,
            R.anim.peacock_success_entrance
        )

        // The view is made visible only after the animation starts, so it does not flash in its
        // final state before the entrance plays.
        binding.peacockSuccessIllustration.visibility = View.VISIBLE
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate. Renaming one side alone silently
         * yields false.
         */
        private const val KEY_TV_PROVIDER_LINKING_RECOMMENDED = "isTvProviderLinkingRecommended"
        private const val KEY_SHOW_PEACOCK_SUCCESS = "showPeacockSuccess"

        /**
         * Creates a new instance of [AuthSuccessFragment] and sets its arguments
         * using the `apply{}` extension function.
         * [isTvProviderLinkingRecommended] - A Boolean configuration flag for crafting success messages.
         * [showPeacockSuccess] - Whether the success illustration is shown.
         */
        @JvmStatic
        fun newInstance(isTvProviderLinkingRecommended: Boolean, showPeacockSuccess: Boolean): AuthSuccessFragment =
            AuthSuccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        KEY_TV_PROVIDER_LINKING_RECOMMENDED,
                        isTvProviderLinkingRecommended
                    )
                    putBoolean(
                        KEY_SHOW_PEACOCK_SUCCESS,
                        showPeacockSuccess
                    )
                }
            }
    }
}
