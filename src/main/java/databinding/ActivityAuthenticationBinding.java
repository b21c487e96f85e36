/*
 * A binding with no bound expressions. The constructor wires one click listener, and setViewModel
 * only stores the model that listener reads. The framework methods are stubs: setVariable rejects
 * every variable and nothing is ever rebound.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.R;
import com.cylara.commonui.viewmodel.AuthenticationViewModel;

/**
 * Binding of layout/activity_authentication, which the app's DataBinderMapperImpl creates for that layout; the
 * TV-provider sign-in screen sets its view model, whose "show me how" its button calls.
 */
public class ActivityAuthenticationBinding extends ViewDataBinding {

    public ActivityAuthenticationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The listener reads mViewModel at click time. A model set after construction is therefore
        // used, and a tap before any model is set does nothing.
        root.findViewById(R.id.show_me_how).setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.showMeHow();
            }
        });
    }

    @Nullable
    protected AuthenticationViewModel mViewModel;

    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
