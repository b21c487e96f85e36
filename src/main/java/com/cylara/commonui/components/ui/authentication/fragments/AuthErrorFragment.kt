package com.cylara.commonui.components.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import com.cylara.logic.model.AuthMessage
import app.databinding.AuthErrorBinding
import com.cylara.commonui.R
import androidx.core.view.isVisible

/**
 * [AuthErrorFragment] is a specific implementation of [IdentityFragment] [AuthErrorBinding] that displays a
 * formatted error interface based on the [AuthMessage.AuthType] provided in its arguments, using the
 * [AuthMessage] model.
 */
class AuthErrorFragment : IdentityFragment<AuthErrorBinding>() {

    /**
     * This is assigned in onCreate, which runs before onViewCreated reads it. Touching it earlier
     * throws.
     */
    private lateinit var authMessage: AuthMessage


    override fun getLayoutId(): Int = R.layout.auth_error_fragment

    override fun getFocusView(): View {
        // The first visible button wins, and the try-again button beats sign-in. When neither
        // button is visible, focus falls back to the description text.
        return when {
            binding.tryAgainButton.isVisible -> binding.tryAgainButton
            binding.signInButton.isVisible -> binding.signInButton
            else -> binding.descriptionMessage
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments must be built through newInstance. If the "authType" argument is missing, the
        // cast of null to a non-null type throws.
        val authType = arguments?.getSerializable("authType") as AuthMessage.AuthType
        authMessage = AuthMessage.buildAuthMessage(activity, authType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setAuthMessage(authMessage)
    }

    companion object {
        /**
         * Factory method to create a new instance of [AuthErrorFragment] with the specified [AuthMessage.AuthType].
         * It instantiates the fragment and sets the [AuthMessage.AuthType] argument in its [Bundle].
         *
         * [authType] The [AuthMessage.AuthType] that defines the error appearance via [AuthMessage.buildAuthMessage].
         */
        @JvmStatic
        fun newInstance(authType: AuthMessage.AuthType): AuthErrorFragment {
            return AuthErrorFragment().apply {
                val argumentsBundle = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putSerializable("authType", authType)
                }
                arguments = argumentsBundle
            }
        }
    }
}
