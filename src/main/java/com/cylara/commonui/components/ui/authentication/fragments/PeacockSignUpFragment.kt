package com.cylara.commonui.components.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import animation.playAnimation
import com.cylara.commonui.components.ui.authentication.view.AuthView
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView
import com.cylara.lib.android.ui.dialog.AlertDialogFragment
import config.EnvConfig
import app.databinding.PeacockSignUpBinding
import com.cylara.commonui.R
import androidx.core.view.isVisible

/**
 * The `PeacockSignUpFragment` class manages the sign-up screen,
 * with optional password validation.
 *
 * This fragment handles displaying the sign-up screen, animating the UI components,
 * and providing appropriate callbacks.
 */
class PeacockSignUpFragment : IdentityFragment<PeacockSignUpBinding>() {

    private var validatePassword: Boolean = false

    override fun getLayoutId(): Int = R.layout.peacock_sign_up_fragment

    /**
     * This fixed offset overrides the base default of 0 for this screen.
     */
    override val scrollOffset: Int
        get() = 345

    override fun getFocusView(): View {
        // The password container gets focus only when it is visible. Otherwise focus goes to the
        // terms checkbox.
        return binding.fifthGenFooterView.passwordContainer.takeIf {
            it.isVisible
        } ?: binding.termsPolicyCheckbox
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        validatePassword =
            arguments?.getBoolean(KEY_VALIDATE_PASSWORD, /* defaultValue = */ false) ?: false

        val marqueeAnimTransition = ChangeBounds()
        marqueeAnimTransition.duration = 500L
        marqueeAnimTransition.addListener(createTransitionListener())
        // The same ChangeBounds instance serves enter and return. Its listener reveals the form
        // when either transition ends.
        sharedElementEnterTransition = marqueeAnimTransition
        sharedElementReturnTransition = marqueeAnimTransition

        // Sign-up state is initialised first. In password mode, clearing and enabling validation
        // then run on that fresh state in the shared view model.
        viewModel.initSignUp()

        if (validatePassword){
            viewModel.clearPassword()
            viewModel.enablePasswordValidation()
        }
    }



    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        // The form shows at once: a shared-element transition, when one runs, hides it as it
        // starts and brings it in as it ends. Without one (a plain replace, or a re-created
        // fragment) it stays shown.
        setFormVisibility(View.VISIBLE)
        observeSignUpFailure()
    }

    /**
     * Sets the visibility of all sign-up form elements. */
    private fun setFormVisibility(visibility: Int) {
        binding.run {
            (
                if (validatePassword) {
                    // This view list must stay in step with the one in onTransitionEnd. A view
                    // present in only one list is never hidden or never animated.
                    listOf(divider, logo, signUpHeader, description, fifthGenFooterView.root, requiredText, termsPolicyCheckbox, termsPolicyCheckboxTextview, sign, signUpWithEmailButton)

                } else {
                    listOf(divider, logo, signUpHeader, description, requiredText, termsPolicyCheckbox, termsPolicyCheckboxTextview, sign, signUpWithEmailButton)
                })
                .forEach { view ->
                    view.visibility = visibility
                }
        }
    }

    private fun bindContent() {
        binding.fifthGenFooterView.root.visibility = View.GONE
        // Each host interface is optional. The view binding and the terms callback, with its state
        // observer, are wired only when the activity implements it.
        if (activity is AuthView) {
            binding.setAuthView(activity as AuthView)
        }
        if (activity is AgreementSpannableTextView.AgreementSpannableTextViewCallback) {
            binding.termsPolicyCheckboxTextview.setCallback(activity as AgreementSpannableTextView.AgreementSpannableTextViewCallback)
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, while
            // the fragment itself may live on.
            viewModel.getSpansEnabled().observe(viewLifecycleOwner) {
                binding.termsPolicyCheckboxTextview.setSpansEnabled(it)
            }
        }

        val config = EnvConfig.getInstance()
        // Header and body text come from the environment config, picked by the same
        // validatePassword flag that shapes the form.
        binding.setHeader(
            if (validatePassword) {
                config.getPeacockSignUpHeaderWithPassword()
            } else {
                config.getPeacockSignUpHeader()
            }
        )
        binding.setBody(
            if (validatePassword) {
                config.getPeacockSignUpBodyWithPassword()
            } else {
                config.getPeacockSignUpBody()
            }
        )
    }

    /**
     * Creates a listener for the transition animation of the sign-up form.
     * It animates and shows the form elements after the transition ends.
     *
     * @return The `TransitionListener` that can be used to handle the sign-up form transition.
     */
    private fun createTransitionListener(): Transition.TransitionListener {
        return object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                setFormVisibility(View.INVISIBLE)
            }

            override fun onTransitionEnd(transition: Transition) {
                binding.run {
                    if (validatePassword) {
                        // The animations start on each view first, then all listed views are made
                        // visible together.
                        animateFormEntrance(
                            listOf(divider, logo, signUpHeader, description, fifthGenFooterView.root, requiredText, termsPolicyCheckbox, termsPolicyCheckboxTextview, sign, signUpWithEmailButton)
                        )
                    } else {
                        animateFormEntrance(
                            listOf(divider, logo, signUpHeader, description, requiredText, termsPolicyCheckbox, termsPolicyCheckboxTextview, sign, signUpWithEmailButton)
                        )
                    }
                    setFormVisibility(View.VISIBLE)
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        }
    }

    /**
     * Sets up the observers for handling sign-up failure events, showing
     * an alert dialog if an error occurs during the sign-up process.
     */
    private fun observeSignUpFailure() {
        viewModel.signUpFailure.observe(viewLifecycleOwner) {
            // The dialog is shown for every emission. The request code 1 and this fragment as
            // target route the button result back here.
            AlertDialogFragment.Builder(requireContext())
                .setMessage(R.string.identity_peacock_sign_up_error)
                .setCancelable(true)
                .setPositiveButton(R.string.identity_peacock_sign_up_close)
                .show(1, this)
        }
    }

    /**
     * Animates the form entrance for the given views by applying a predefined animation.
     *
     * @param views A list of views that will be animated during the entrance transition.
     */
    private fun animateFormEntrance(views: List<View>) {
        views.forEach { view ->
            playAnimation(context, view, R.anim.peacock_form_entrance)
        }
    }

    companion object {
        private const val KEY_VALIDATE_PASSWORD = "validatePassword"

        /**
         * Factory method to create a new instance of `PeacockSignUpFragment`.
         * @param validatePassword Flag indicating if password validation is required.
         * @return A new instance of `PeacockSignUpFragment`.
         */
        @JvmStatic
        fun newInstance(validatePassword: Boolean): PeacockSignUpFragment =
            PeacockSignUpFragment().apply {
            // The flag goes into arguments rather than a field, so it survives fragment
            // re-creation and is read back in onCreate.
            arguments = Bundle().apply {
                putBoolean(
                    KEY_VALIDATE_PASSWORD,
                    validatePassword
                )
            }
        }
    }
}
