/*
 * Gives IdentityFragment the layout to inflate and the view to focus on; everything else comes
 * from that base class.
 */
package com.cylara.commonui.components.ui.authentication.fragments

import android.view.View
import app.databinding.AuthButtonsBindingBase
import com.cylara.commonui.R

/**
 * Tells the user that their TV provider is linked to the account; its buttons go on through the
 * shared [com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel].
 */
class AuthTVProviderLinkedFragment : IdentityFragment<AuthButtonsBindingBase>() {

    override fun getLayoutId(): Int = R.layout.auth_tv_provider_linked_fragment

    /**
     * Read from binding, so the layout must define primaryButton for this call to succeed.
     */
    override fun getFocusView(): View = binding.primaryButton
}
