/*
 * Supplies the sign-in-with-email scene to IdentityFragment by naming its layout and returning the
 * binding views the base class uses for focus, fade-in, fade-out, header and footer. Attaching to
 * a host that does not implement the agreement callback fails at once. Once the view exists, the
 * terms text is wired to the host activity and its link spans follow the view model's spansEnabled
 * stream.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView
import app.databinding.AuthSignUpBaseBinding
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class SignInWithEmailFragment(
) : IdentityFragment<AuthSignUpBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.auth_sign_in_with_email_scene

    override fun getFocusView(): View {
        return binding.emailEditText
    }

    override fun getFadeInView(): AppCompatButton {
        return binding.signUpButton
    }

    override fun getFadeOutGroup(): ConstraintLayout {
        return binding.inputs
    }

    /**
     * Header and footer both resolve to the same button.
     */
    override fun getHeaderView(): MaterialButton {
        return binding.signUpButton1
    }

    override fun getFooterView(): MaterialButton {
        return binding.signUpButton1
    }

    private var agreementCallback: AgreementSpannableTextView.AgreementSpannableTextViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the host context is not the callback, so a wrong host
        // fails at attach time rather than on a later link tap.
        agreementCallback = (context as? AgreementSpannableTextView.AgreementSpannableTextViewCallback) ?: throw IllegalStateException(
            "$context is not an instance of AgreementSpannableTextView.AgreementSpannableTextViewCallback"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an activity that is the callback gets the wiring; the observer is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed and is not stacked up when
        // the view is recreated.
        if (activity is AgreementSpannableTextView.AgreementSpannableTextViewCallback) {
            binding.termsTextView.setCallback(activity as AgreementSpannableTextView.AgreementSpannableTextViewCallback)

            viewModel.getSpansEnabled().observe(viewLifecycleOwner) { enabled ->
                binding.termsTextView.setSpansEnabled(enabled)
            }
        }
    }
}
