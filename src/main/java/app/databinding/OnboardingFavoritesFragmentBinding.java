/*
 * Binds the onboarding favorites step to an OnboardingViewModel. A new view model (bit 0x2) or a
 * change in its favorites LiveData (bit 0x1) sets mDirtyFlags and requests a rebind.
 * executeBindings then passes the favorite show items and the favorite events to the RecyclerView
 * and wires the continue button to move on. invalidateAll sets bit 0x4, which both binding blocks
 * treat as a full refresh, and all flag updates are made under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.onboarding.binding.OnboardingFavoriteBinding;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;

/**
 * FavoritesFragmentBinding as the binder mapper creates it for the layout/onboarding_favorites_fragment_0 tag.
 */
public class OnboardingFavoritesFragmentBinding extends FavoritesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The show list is held here, because FavoritesFragmentBinding receives only the MotionLayout
     * and the continue button.
     */
    @NonNull
    private final RecyclerView mboundView3;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public OnboardingFavoritesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the MotionLayout, 2 the continue button, 3 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingFavoritesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings later gives the favorites
        // LiveData.
        super(bindingComponent, root, 1, (MotionLayout) bindings[1], (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.motionLayout.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs both blocks even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x4 bit, which still matches both masks: 0x4 & 0x7 and 0x4 & 0x6 are
            // both nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Any id other than viewModel returns false.
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Stored before the flag is set, so the scheduled pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.favorites
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Only a whole-value change of slot 0 counts; any other slot or field id sets no
                // bit and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock, so a change during the pass sets new bits and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;

        // mboundView3 app:onboardingShowItems="@{viewModel.favorites.onboardingSectionData.onboardingBrandCategory.data.items}"
        // app:favoriteListEventHandler="@{viewModel.favoriteEvents}"
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<BffOnboardingFavoritesData> favorites = viewModel == null ? null : viewModel.getFavorites();
            // Points slot 0 at the current favorites LiveData, so changes to its value come back
            // through onFieldChange.
            updateLiveDataRegistration(0, favorites);
            BffOnboardingFavoritesData data = favorites == null ? null : favorites.getValue();
            // Any null in the chain leaves shows null, and bindFavorites then receives null items.
            Section shows = data == null || data.getOnboardingSectionData() == null ? null : data.getOnboardingSectionData().getOnboardingBrandCategory();
            // The section is cast to ShelfSection to reach data.items; a null view model also
            // passes null favorite events.
            OnboardingFavoriteBinding.bindFavorites(this.mboundView3,
                    shows == null ? null : ((ShelfSection) shows).getData().getItems(),
                    viewModel == null ? null : viewModel.getFavoriteEvents());
        }
        // continueButton android:onClick="@{() -> viewModel.repository.navigateToNext()}"
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped for a favorites-only change, because 0x1 & 0x6 is 0. A null view model
            // clears the listener; otherwise each tap calls getRepository().navigateToNext() at
            // the moment of the tap.
            this.continueButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.getRepository().navigateToNext());
        }
    }
}
