/*
 * Confirmation scene for social sign-in. newInstance packs the auth action and email into
 * arguments, onCreate reads them back into fields, and onViewCreated binds them to the layout. The
 * agreement text takes its callback from setAgreementCallback when that was called, and otherwise
 * from the host activity if it implements the interface. The enabled state of its spans follows
 * the view model.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.cylara.commonui.components.ui.authentication.helper.AuthAction
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView
import databinding.SocialSignInConfirmBinding
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class SocialSignInConfirmFragment : IdentityFragment<SocialSignInConfirmBinding>() {

    /**
     * Set through setAgreementCallback before onViewCreated; a fragment the system re-creates
     * has it unset and takes the host activity's callback instead.
     */
    private lateinit var agreementSpannableTextViewCallback: AgreementSpannableTextView.AgreementSpannableTextViewCallback
    /**
     * Null when arguments are missing or carry no auth action.
     */
    private var authAction: AuthAction? = null
    /**
     * Always assigned in onCreate, with an empty string as the fallback, so reads in onViewCreated
     * cannot hit an uninitialised property.
     */
    private lateinit var email: String

    companion object {

        @JvmStatic
        fun newInstance(authAction: AuthAction, email: String): SocialSignInConfirmFragment {
            val fragment = SocialSignInConfirmFragment()
            val args = Bundle().apply {
                // putSerializable requires AuthAction to be Serializable so that it can be stored
                // in the Bundle.
                putSerializable("authAction", authAction)
                putString("email", email)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.social_sign_in_confirm_fragment

    override fun getFocusView(): View = binding.vvpCheckbox

    override fun getFadeInView(): AppCompatButton = binding.signInButton

    override fun getFadeOutGroup(): ConstraintLayout = binding.inputs

    override fun getHeaderView(): MaterialButton = binding.signInSuccessButton

    override fun getFooterView(): MaterialButton = binding.signInSuccessButton

    fun setAgreementCallback(agreementSpannableTextViewCallback: AgreementSpannableTextView.AgreementSpannableTextViewCallback) {
        this.agreementSpannableTextViewCallback = agreementSpannableTextViewCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast leaves authAction null when the key is absent instead of throwing.
        authAction = arguments?.getSerializable("authAction") as AuthAction?
        email = arguments?.getString("email", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setAuthAction(authAction)
        // The isInitialized check avoids an UninitializedPropertyAccessException on a fragment
        // that was never given a callback.
        if (::agreementSpannableTextViewCallback.isInitialized) {
            binding.agreementText.setCallback(agreementSpannableTextViewCallback)
        } else if (activity is AgreementSpannableTextView.AgreementSpannableTextViewCallback) {
            binding.agreementText.setCallback(activity as AgreementSpannableTextView.AgreementSpannableTextViewCallback)
        }

        // Spans follow the view model even when neither callback source was available.
        viewModel.getSpansEnabled().observe(viewLifecycleOwner) { enabled ->
            binding.agreementText.setSpansEnabled(enabled)
        }

        // Binds the email read in onCreate, which is empty when none was passed.
        binding.setEmail(email)
    }
}
