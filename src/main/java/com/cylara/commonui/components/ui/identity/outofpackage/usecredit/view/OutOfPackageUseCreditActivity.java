/*
 * Activity for the spend-a-credit screen: it names its layout and view model class for the base
 * activity. Once both are ready, it wires the close button, starts the screen's view model with an
 * activity-scoped credit view model, and refreshes bindings when the credits change.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;

import app.credit.UseCreditViewModel;
import app.databinding.OutOfPackageUseCreditBinding;
import app.resources3.LayoutResources;

/** What a locked video outside the package opens for a signed-in user who can spend a credit on it. */
public class OutOfPackageUseCreditActivity extends BaseBindingActivity<OutOfPackageUseCreditBinding, OutOfPackageUseCreditViewModel> {

    @Override
    public int getLayoutRes() {
        return LayoutResources.out_of_package_use_credit;
    }

    @NonNull
    @Override
    protected Class<OutOfPackageUseCreditViewModel> getViewModelClass() {
        return OutOfPackageUseCreditViewModel.class;
    }

    @Override
    protected void onViewModelReady() {
        binding.toolbarBinding.closeButton.setOnClickListener(view -> viewModel.onCloseClicked());
        // Scoped to this activity, so later lookups here return the same instance, which also
        // survives configuration changes.
        UseCreditViewModel credit = new ViewModelProvider(this).get(UseCreditViewModel.class);
        viewModel.start(credit);
        // The count shown again once the credit actions refresh the profile.
        credit.getCredits().observe(this, credits -> viewModel.notifyChange());
    }
}
