/*
 * Binds one observable view model to four parts of the screen through a ten-bit dirty mask.
 * setViewModel registers the view model itself as local field 7 and raises bit 0x80, and
 * onFieldChange turns change reports into bits. executeBindings takes and clears the mask under
 * the lock. When the model changed or everything was invalidated, it re-registers the model's
 * observables. It then calls only those ShowsBinding and gradient adapters whose bits are set. Bit
 * 0x100 stands for a full invalidation, so every branch tests it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.allshows.binding.ShowsBinding;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundTransitionBindingAdapter;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.Item;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of shows_fragment: the app bar with the brand strip (showsGrid: networkItems,
 * selectedNetwork) and the categories (showsList: categoryItems, selectedCategory) on the chosen
 * brand's gradient (filterContainer: gradientStart2, gradientEnd2), and the show grid (gridView:
 * showItems), all from the view model through ShowsBinding's adapters.
 */
public class ShowsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 of the array mapBindings returns; slot 0 is the root, and the private
        // constructor reads the slots in this order.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.filter_container, 2);
        sViewsWithIds.put(R.id.shows_grid, 3);
        sViewsWithIds.put(R.id.shows_list, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.grid_view, 6);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final RecyclerView showsGrid;
    @NonNull
    public final RecyclerView showsList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView gridView;
    @Bindable
    protected ShowsViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandTiles
        flag 1 (0x2L): viewModel.categoryLabels
        flag 2 (0x4L): viewModel.showItems
        flag 3 (0x8L): viewModel.selectedCategory
        flag 4 (0x10L): viewModel.itemsLoaded
        flag 5 (0x20L): viewModel.selectedBrand
        flag 6 (0x40L): viewModel.focusLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.gradientStart2, viewModel.gradientEnd2
    flag mapping end*/

    public ShowsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, 0 to 7: the seven observables of the view model, plus the view
        // model itself.
        super(bindingComponent, root, 8);
        ((View) bindings[0]).setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.filterContainer = (LinearLayout) bindings[2];
        this.showsGrid = (RecyclerView) bindings[3];
        this.showsList = (RecyclerView) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.gridView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with bit 8 alone, which every branch of executeBindings tests, so
            // the next pass re-registers and rebinds everything.
            mDirtyFlags = 0x100L;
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
            setViewModel((ShowsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShowsViewModel ViewModel) {
        // Registration under local id 7 lets the view model's gradient property changes reach
        // onFieldChange; passing null drops the old model's listener.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ShowsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Gradient changes on the view model set bit 9, which only the gradient branch reads. A
        // new gradientEnd2, for example, recolours filterContainer and leaves the lists alone.
        if (localFieldId == 7 && (fieldId == BR.gradientStart2 || fieldId == BR.gradientEnd2)) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any whole-object change from slots 0 to 7 sets the bit of that slot. A change to
        // categoryLabels arrives as slot 1, sets 0x2 and matches only the 0x1c2 branch, so only
        // bindCategoryItems runs. Other field ids are ignored.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during the pass set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowsViewModel viewModel = mViewModel;
        ObservableList<BrandTileItem> brandTiles = viewModel != null ? viewModel.brandTiles : null;
        ObservableList<String> categoryLabels = viewModel != null ? viewModel.categoryLabels : null;
        ObservableList<Item> showItems = viewModel != null ? viewModel.showItems : null;
        ObservableField<String> selectedCategory = viewModel != null ? viewModel.selectedCategory : null;
        ObservableBoolean itemsLoaded = viewModel != null ? viewModel.itemsLoaded : null;
        LiveData<BrandTileItem> selectedBrand = viewModel != null ? viewModel.selectedBrand : null;
        LiveData<Boolean> focus = viewModel != null ? viewModel.getFocusLiveData() : null;
        // Bit 7 or 8 means the view model is new or everything was invalidated. Each slot is then
        // pointed at the current model's observable, or at null when there is no model.
        if ((dirtyFlags & 0x180L) != 0) {
            updateRegistration(0, brandTiles);
            updateRegistration(1, categoryLabels);
            updateRegistration(2, showItems);
            updateRegistration(3, selectedCategory);
            updateRegistration(4, itemsLoaded);
            updateLiveDataRegistration(5, selectedBrand);
            updateLiveDataRegistration(6, focus);
        }
        // Without a view model no adapter is called, so the views keep whatever they last showed.
        if (viewModel == null) {
            return;
        }
        // Focusable only when the focus LiveData holds true; a focus change (bit 6) rebinds both
        // the brand strip and the category list.
        boolean focusable = focus.getValue() != null && focus.getValue();
        // 0x1c1 is bits 0, 6, 7 and 8: brand tiles, focus, the view model, or a full invalidation.
        if ((dirtyFlags & 0x1c1L) != 0) {
            ShowsBinding.bindNetworkItems(this.showsGrid, brandTiles, viewModel.brandSelectSubject, focusable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // 0x1a0 is bits 5, 7 and 8; the selection is read from the LiveData's current value,
            // which may be null.
            ShowsBinding.bindSelectedNetwork(this.showsGrid, selectedBrand.getValue());
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // 0x380 is bits 7, 8 and 9, so the gradient follows both a new model and the model's
            // own change reports.
            GradientBackgroundTransitionBindingAdapter.setGradientColors(this.filterContainer, viewModel.getGradientStart2(), viewModel.getGradientEnd2());
        }
        // 0x1c2 is bits 1, 6, 7 and 8: category labels, focus, the view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1c2L) != 0) {
            ShowsBinding.bindCategoryItems(this.showsList, categoryLabels, viewModel.categorySubject, focusable);
        }
        // 0x188 is bits 3, 7 and 8: the selected category field, the view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x188L) != 0) {
            ShowsBinding.bindSelectedCategory(this.showsList, selectedCategory.get());
        }
        // 0x194 is bits 2, 4, 7 and 8: a change to the show list or to its loaded flag rebinds the
        // grid with the current itemsLoaded value.
        if ((dirtyFlags & 0x194L) != 0) {
            ShowsBinding.bindShowItems(this.gridView, showItems, viewModel.seriesTileSubject, viewModel.selectedItemSubject,
                    itemsLoaded.get());
        }
    }
}
