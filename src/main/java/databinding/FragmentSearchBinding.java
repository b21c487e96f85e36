/*
 * Keeps two groups of views in step with a SearchViewModel through dirty bits. setViewModel, and
 * changes reported by the model or its hits-count field, set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then rebinds the result list for one group and the
 * hit-count and no-results views for the other. The model is observed as registration 0 and its
 * hits-count field as registration 1.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.search.adapter.SearchAdapterBinder;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;

/**
 * Binding of fragment_search: the search box, its field, the content under it and the result list
 * that SearchFragment reads. The result list binds the view model's hits through SearchAdapterBinder
 * (app:resultItems, app:totalItems, app:searchViewModel, app:endlessScrollListener, app:searchTerm);
 * once a typed query's search completes, the hit count shows its hits count text and, when it found
 * none (the view model's empty state, pageLoading), the no-results text shows.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so 7
     * slots are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_box_container, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.search_results, 4);
        sViewsWithIds.put(R.id.search_hits_count, 5);
        sViewsWithIds.put(R.id.search_no_results, 6);
    }

    @NonNull
    public final FrameLayout searchBoxContainer;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView searchResults;
    @NonNull
    public final TextView searchHitsCount;
    @NonNull
    public final TextView searchNoResults;

    @Nullable
    private SearchViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.typing, complete, pageLoading, hitsCountField
    flag mapping end*/

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registrations this binding keeps: the model and its
        // hits-count field.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.searchBoxContainer = (FrameLayout) bindings[1];
        this.searchEditText = (EditText) bindings[2];
        this.contentContainer = (FrameLayout) bindings[3];
        this.searchResults = (RecyclerView) bindings[4];
        this.searchHitsCount = (TextView) bindings[5];
        this.searchNoResults = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 alone. Because executeBindings tests 0x3 and 0x6, that one bit triggers
            // both groups on the first pass.
            mDirtyFlags = 0x2L;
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
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x5 means flags 0 and 2, so a new model rebinds both the list and the hit-count
            // group.
            mDirtyFlags |= 0x5L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to the whole model, its hits or its query marks both groups (0x5). For example,
        // a new query refreshes the list as well as the hit-count text.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.hits || fieldId == BR.query)) {
            synchronized(this) {
                mDirtyFlags |= 0x5L;
            }
            return true;
        }
        // A change to the hits-count field (registration 1), or to typing, complete or
        // pageLoading, marks only the text group (0x4) and leaves the list untouched.
        if (localFieldId == 1 || (localFieldId == 0 && (fieldId == BR.typing || fieldId == BR.complete || fieldId == BR.pageLoading))) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change reported during the rebind
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        // Bits 0 or 1 select the list group. With a null model neither group is bound, and the
        // views keep whatever they showed last.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            SearchAdapterBinder.bindResultItems(this.searchResults, viewModel.getHits(), viewModel.getHitCount(), viewModel,
                    viewModel.scrollListener, viewModel.getQuery());
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            ObservableField<String> hitsCount = viewModel.getHitsCountField();
            // Registering on every pass moves the observation to whatever field the model returns
            // now, so that field's changes arrive as registration 1.
            updateRegistration(1, hitsCount);
            // A typed query whose search has completed (the shows feed completes too, with no query).
            boolean searched = viewModel.isTyping() && viewModel.isComplete() && viewModel.getQuery() != null && !viewModel.getQuery().isEmpty();
            this.searchHitsCount.setText(getRoot().getResources().getString(R.string.search_hits_count, hitsCount.get()));
            this.searchHitsCount.setVisibility(searched ? View.VISIBLE : View.GONE);
            // For example, typing "abc" with a completed search shows the count, and shows the
            // no-results text too, but only while isPageLoading is true. With an empty query both
            // are hidden.
            this.searchNoResults.setVisibility(searched && viewModel.isPageLoading() ? View.VISIBLE : View.GONE);
        }
    }
}
