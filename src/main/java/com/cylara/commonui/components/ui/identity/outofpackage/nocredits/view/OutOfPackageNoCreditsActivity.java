/*
 * Activity for the no-credits screen: it names its layout and view model class for the base
 * activity and wires the toolbar close button to the view model.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view;

import androidx.annotation.NonNull;

import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;

import app.databinding.OutOfPackageNoCreditsBinding;
import app.resources3.LayoutResources;

/** What a locked video outside the package opens for a signed-in user with no credits left. */
public class OutOfPackageNoCreditsActivity extends BaseBindingActivity<OutOfPackageNoCreditsBinding, OutOfPackageNoCreditsViewModel> {

    @Override
    public int getLayoutRes() {
        return LayoutResources.out_of_package_no_credits;
    }

    @NonNull
    @Override
    protected Class<OutOfPackageNoCreditsViewModel> getViewModelClass() {
        return OutOfPackageNoCreditsViewModel.class;
    }

    @Override
    protected void onViewModelReady() {
        // Runs once the base has set both binding and viewModel; closing is left to the view
        // model, not done here.
        binding.toolbarBinding.closeButton.setOnClickListener(view -> viewModel.onCloseClicked());
    }
}
