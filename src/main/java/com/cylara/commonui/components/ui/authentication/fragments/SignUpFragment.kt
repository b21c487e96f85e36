/*
 * Entry sign-up scene for IdentityFragment: it names the layout and returns views from its
 * binding. The email sign-up button is the focus target and the fade-in view, and getEmailButton
 * exposes it to callers; the success button fills both the header and the footer roles.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.button.MaterialButton
import databinding.SignUpFrameBinding
import com.cylara.commonui.R

@StabilityInferred(parameters = 1)
class SignUpFragment(
) : IdentityFragment<SignUpFrameBinding>() {

    override fun getLayoutId(): Int = R.layout.auth_sign_up_frame

    override fun getFocusView(): View = binding.signUpWithEmailButton

    fun getEmailButton(): AppCompatButton = binding.signUpWithEmailButton

    override fun getFadeInView(): AppCompatButton = binding.signUpWithEmailButton

    override fun getFadeOutGroup(): LinearLayout = binding.inputs

    override fun getHeaderView(): MaterialButton = binding.signUpSuccessButton

    override fun getFooterView(): MaterialButton = binding.signUpSuccessButton
}
