package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of shows_fragment: the app bar with the category and network filters, and the show grid
 * that ShowsFragment reads. The layout binds no variable.
 */
public class ShowsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public ShowsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
