/*
 * Puts the title of a CardData view model into a header text view. The layout's three slots are
 * resolved once in the constructor and handed to the base class. setViewModel or setVariable then
 * stores a new model, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings copies and clears the bits under the lock and, if either bit is set, reads the
 * title and sets it on the text view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.factories.CardData;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;

public class PlaylistIconBinding extends VodHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon has no binding expression, so it is found by its id and placed in slot 2 rather
        // than located through a binding tag.
        sViewsWithIds.put(R.id.playlistIconView, 2);
    }
    public PlaylistIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaylistIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and title views carry binding tags to clear; the icon, located by id, is
        // left untouched.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.di.factories.CardData playlistDetails = mViewModel;
        java.lang.String titleDetailsTitle = null;

        // Mask 3 covers both the model bit and the invalidate-all bit, so a full invalidation also
        // reapplies the title.
        if ((dirtyFlags & 3) != 0) {
                // A null model leaves the title null, so the text view is emptied instead of
                // keeping the previous card's title.
                if (playlistDetails != null) {
                    // read playlistDetails.title
                    titleDetailsTitle = playlistDetails.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleDetailsTitle);
        }
    }

    @Override
    public void setViewModel(@Nullable CardData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
