/*
 * Shows the sign-in offer in its layout and passes close taps to the view model. When the view
 * model is ready, it records whether the app session was signed out. On every later resume it
 * closes itself once the session is signed in, so only a sign-in made while this screen existed
 * dismisses it.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view;

import androidx.annotation.NonNull;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;

import app.databinding.OutOfPackageNbcAuthBindingBase;
import app.resources3.LayoutResources;
import app.session.AppSession;

/** The sign-in offer that a locked video outside the package opens for a signed-out user. */
public class OutOfPackageNbcAuthActivity extends BaseBindingActivity<OutOfPackageNbcAuthBindingBase, OutOfPackageNbcAuthViewModel> {

    /** Whether the viewer was signed out when the offer opened (only such a viewer's sign-up closes it). */
    private boolean openedSignedOut;

    @Override
    public int getLayoutRes() {
        return LayoutResources.out_of_package_nbc_auth;
    }

    @NonNull
    @Override
    protected Class<OutOfPackageNbcAuthViewModel> getViewModelClass() {
        return OutOfPackageNbcAuthViewModel.class;
    }

    @Override
    protected void onViewModelReady() {
        openedSignedOut = !AppSession.getInstance().isSignedIn();
        // Close taps go to the view model, and the inherited onCloseClicked decides how the screen
        // closes.
        binding.toolbarBinding.closeButton.setOnClickListener(view -> viewModel.onCloseClicked());
    }

    /** A viewer who opened the offer signed out and comes back to it signed in (from its sign-up) closes it onto the player, which checks the video again. */
    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are needed, because without openedSignedOut a viewer who was already signed
        // in at setup would see the screen close on its first resume.
        if (openedSignedOut && AppSession.getInstance().isSignedIn()) {
            finish();
        }
    }
}
