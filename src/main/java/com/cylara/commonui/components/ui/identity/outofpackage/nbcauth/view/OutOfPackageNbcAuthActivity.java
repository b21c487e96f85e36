package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view;

import androidx.annotation.NonNull;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;

import app.databinding.OutOfPackageNbcAuthBindingBase;
import app.resources3.LayoutResources;
import app.session.AppSession;

/** The sign-in offer that a locked video outside the package opens for a signed-out user. */
public class OutOfPackageNbcAuthActivity extends BaseBindingActivity<OutOfPackageNbcAuthBindingBase, OutOfPackageNbcAuthViewModel> {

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
        binding.toolbarBinding.closeButton.setOnClickListener(view -> viewModel.onCloseClicked());
    }

    /** A viewer who comes back to the offer signed in (from its sign-up) closes it onto the player, which checks the video again. */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppSession.getInstance().isSignedIn()) {
            finish();
        }
    }
}
