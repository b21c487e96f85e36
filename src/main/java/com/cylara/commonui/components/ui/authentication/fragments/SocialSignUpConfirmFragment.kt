/*
 * Binds the social sign-up confirmation layout and names its sign-up button as the view for
 * IdentityFragment to focus.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.view.View
import databinding.SocialSignUpConfirmBinding
import com.cylara.commonui.R

/**
 * Confirms the account that a social sign-up (Facebook, Google, Apple) creates, like
 * [SocialSignInConfirmFragment] does for a social sign-in.
 */
class SocialSignUpConfirmFragment : IdentityFragment<SocialSignUpConfirmBinding>() {

    override fun getLayoutId(): Int = R.layout.social_sign_up_confirm_fragment

    override fun getFocusView(): View = binding.signUpButton
}
