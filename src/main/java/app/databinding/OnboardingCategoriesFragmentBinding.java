/*
 * Binds the onboarding categories step to an OnboardingViewModel. Setting the view model, or a
 * change in its categories LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then feeds the brand categories and navigation events into the RecyclerView and
 * wires the continue button. Bit 0x1 stands for the categories LiveData, 0x2 for the view model
 * and 0x4 for the full refresh that invalidateAll sets. Every read and write of the flags happens
 * under the instance lock, so each pass works from one consistent snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.onboarding.binding.OnboardingCategoryBinding;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData;

/**
 * OnboardingBinding as the binder mapper creates it for the layout/onboarding_categories_fragment_0
 * tag.
 */
public class OnboardingCategoriesFragmentBinding extends OnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public OnboardingCategoriesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array indexed by the layout's binding tags: 0 the root, 1
        // the MotionLayout, 2 the RecyclerView, 3 the title, 4 the continue button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingCategoriesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings later points at the categories
        // LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (MotionLayout) bindings[1],
                (AppCompatButton) bindings[4], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags the layout put on each view, now that the views are held in
        // fields.
        this.motionLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs both blocks even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit no setter uses, yet alone it matches both masks (0x4 & 0x7 and 0x4 &
            // 0x6 are nonzero), so both blocks run on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is known here; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // mViewModel is inherited; it is written before the flag, so the pass that follows reads
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own bindable properties that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.categories
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Only a whole-value change (BR._all) of slot 0 marks the list dirty; any other
                // slot or field id sets no bit and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change arriving mid-pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks use the same view model even if it is replaced during the
        // pass.
        OnboardingViewModel viewModel = mViewModel;

        // recyclerView app:onboardingCategorySections="@{viewModel.categories.onboardingSectionData.onboardingBrandCategories}"
        // app:categoryEventHandler="@{viewModel.navigationEvents}"
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 runs this block for any dirty bit, because the list depends on the view
            // model, its LiveData and the full refresh.
            MutableLiveData<BffOnboardingCategoriesData> categories = viewModel == null ? null : viewModel.getCategories();
            // Points slot 0 at the current categories LiveData, so later changes to its value come
            // back through onFieldChange.
            updateLiveDataRegistration(0, categories);
            BffOnboardingCategoriesData data = categories == null ? null : categories.getValue();
            // A null anywhere along the chain passes null categories, and a null view model also
            // passes a null event handler.
            OnboardingCategoryBinding.bindCategories(this.recyclerView,
                    data == null || data.getOnboardingSectionData() == null ? null : data.getOnboardingSectionData().getOnboardingBrandCategories(),
                    viewModel == null ? null : viewModel.getNavigationEvents());
        }
        // continueButton android:onClick="@{() -> viewModel.repository.navigateToNext()}"
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 or 0x4 but not for a LiveData-only change: 0x1 & 0x6 is 0, so the
            // listener stays. A null view model removes the listener; otherwise each tap calls
            // getRepository() at that moment.
            this.continueButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.getRepository().navigateToNext());
        }
    }
}
