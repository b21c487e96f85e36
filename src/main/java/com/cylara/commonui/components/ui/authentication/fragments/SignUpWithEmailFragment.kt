/*
 * Email sign-up form shown either as a single page or as the first or second of two pages, chosen
 * by the isSecondPage argument. onCreate sets a 600 ms bounds transition for shared elements and
 * tells the view model which page this is. onViewCreated wires the agreement texts to the host and
 * retitles the second page. It also fills the birth-year and gender spinners, makes the zip field
 * numeric, sends submit clicks to the host's SignUpWithEmailCallbacks, focuses the page's first
 * field and logs one funnel event.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import com.google.android.material.button.MaterialButton
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView
import app.databinding.SignUpBaseBinding
import com.cylara.commonui.R
import binding.setVisible

@StabilityInferred(parameters = 1)
class SignUpWithEmailFragment(
    isSecondPage: Boolean? = null
) : IdentityFragment<SignUpBaseBinding>() {

    init {
        // The flag goes into arguments rather than a field, so it survives fragment recreation.
        arguments = Bundle().apply { putBoolean("isSecondPage", isSecondPage == true) }
    }

    /**
     * Null only when arguments is null; the init block always stores a non-null flag, turning a
     * null constructor argument into false.
     */
    private val isSecondPage: Boolean?
        get() = arguments?.getBoolean("isSecondPage")

    /**
     * Implemented by the host activity; a submit click reaches onSignUpRequested only when the
     * activity implements it, and otherwise does nothing.
     */
    fun interface SignUpWithEmailCallbacks {
        fun onSignUpRequested()
    }

    companion object {
        private fun handleSubmitClick(
            fragment: SignUpWithEmailFragment,
            view: View
        ) {
            (fragment.activity as? SignUpWithEmailCallbacks)?.onSignUpRequested()
        }
    }

    /**
     * Funnel events go through the view model's params object rather than being logged here.
     */
    private fun trackEvent(eventName: String) {
        viewModel.getParams().trackFunnelStep(eventName)
    }

    private fun setupPrimaryAdapter() {
        val spinner = binding.birthDateField.input
        // With no context, as when the fragment is detached, the spinner is left unpopulated.
        context?.let {
            AdapterForSpinnerFactory.populateBirthYearSpinner(it, spinner)
        }
    }

    private fun setupSecondaryAdapter() {
        val spinner = binding.genderField.input
        context?.let {
            AdapterForSpinnerFactory.populateGenderSpinner(it, spinner)
        }
    }

    private fun setupSubmitListener() {
        binding.submitButton.setOnClickListener { view ->
            handleSubmitClick(this, view)
        }
    }

    private fun setNumericInputType() {
        // The zip field reuses the inputEmail view of its included layout, so its keyboard is
        // switched to the numeric class here.
        binding.zipCodeField.inputEmail.inputType = EditorInfo.TYPE_CLASS_NUMBER
    }

    override fun getLayoutId(): Int = R.layout.auth_sign_up_with_email_frame

    override fun getFocusView(): View {
        // The second page starts at the gender spinner; the first page, or a single page, starts
        // at the first-name field.
        return if (isSecondPage == true) {
            binding.genderField.input
        } else {
            binding.firstNameField.inputEmail
        }
    }

    override fun getFadeInView(): AppCompatButton = binding.submitButton

    override fun getFadeOutGroup(): ConstraintLayout = binding.formLayout

    override fun getHeaderView(): MaterialButton = binding.secondaryButton

    override fun getFooterView(): MaterialButton = binding.secondaryButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One transition object serves both the enter and the return shared-element animations.
        val transition: Transition = ChangeBounds()
        transition.duration = 600L
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition

        // The page flag is set before the first-page state is initialised; the second page skips
        // initFirstPage so that state is kept.
        viewModel.setSecondPage(isSecondPage == true)
        if (isSecondPage != true) {
            viewModel.initFirstPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is AgreementSpannableTextView.AgreementSpannableTextViewCallback) {
            val callback = activity as AgreementSpannableTextView.AgreementSpannableTextViewCallback
            binding.agreementText.setCallback(callback)
            binding.secondAgreementText.setCallback(callback)

            // Both agreement texts are toggled together from the same stream.
            viewModel.getSpansEnabled().observe(viewLifecycleOwner) { enabled ->
                binding.secondAgreementText.setSpansEnabled(enabled)
                binding.agreementText.setSpansEnabled(enabled)
            }
        }

        // The second page swaps the title and hides the sign-in text; the first page keeps the
        // layout defaults.
        if (isSecondPage == true) {
            binding.titleText.setText(R.string.identity_finish_up)
            binding.signInText.setVisible(false)
        }

        setupPrimaryAdapter()
        setupSecondaryAdapter()
        setNumericInputType()
        setupSubmitListener()

        // Runs after the spinners are populated; the target depends on isSecondPage.
        getFocusView().requestFocus()

        // Exactly one event fires each time onViewCreated runs: for example, two-page mode on the
        // second page with optional fields logs "Sign Up Email 2 Pages Complete All Optional", and
        // a null flag counts as the first page.
        if (viewModel.isSignUpEmailTwoPages()) {
            if (isSecondPage != true && viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 2 Pages Start All Mandatory")
            } else if (isSecondPage != true && !viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 2 Pages Start All Optional")
            } else if (isSecondPage == true && viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 2 Pages Complete All Mandatory")
            } else if (isSecondPage == true && !viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 2 Pages Complete All Optional")
            }
        } else {
            if (!viewModel.isSignUpEmailTwoPages() && viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 1 Page All Mandatory")
            } else if (!viewModel.isSignUpEmailTwoPages() && !viewModel.isSignUpEmailAllMandatory()) {
                trackEvent("Sign Up Email 1 Page All Optional")
            }
        }
    }
}
