/*
 * Binds one nullable Boolean to a text label. setFavorite stores the value and sets a dirty bit,
 * and executeBindings later picks one of two string resources and writes it to the text view. Bit
 * 0x1 marks a changed value and bit 0x2 marks a full rebind, and executeBindings acts when either
 * is set. The dirty word is only read or changed under the instance lock, so setters and the
 * binding pass see a consistent set of bits.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

public class FavoriteStatusBinding extends FavoriteStatusBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The icon is bound by no expression, so it is looked up by id. It lands in slot 2 of the
        // array mapBindings returns, where slot 0 is the root and slot 1 the label.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView favoriteText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long dirtyFlags = -1;
    public FavoriteStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FavoriteStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are only needed by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.rootLayout.setTag(null);
        this.favoriteText = (android.widget.TextView) bindings[1];
        this.favoriteText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the label gets a text even if setFavorite is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.favorite == variableId) {
            // A value of any other type fails this cast with ClassCastException, while null is
            // accepted.
            setFavorite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(@Nullable Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textOfLabel = null;
        java.lang.Boolean favoriteJavaLangBooleanBooleanBoxed = false;
        boolean favoriteJavaLangBoolean = false;
        favoriteJavaLangBooleanBooleanBoxed = mFavorite;


        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null or unset favorite shows the
            // removed_from_favorites text.
            favoriteJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(favoriteJavaLangBooleanBooleanBoxed);
            if((dirtyFlags & 0x3L) != 0) {
                if(favoriteJavaLangBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read favorite ? @string/added_to_favorites : @string/removed_from_favorites
                    textOfLabel = ((favoriteJavaLangBoolean) ? (this.favoriteText.getResources().getString(R.string.added_to_favorites)) : (favoriteText.getResources().getString(R.string.removed_from_favorites)));
        }
        // Uses the same 0x3 mask as the block above, so textOfLabel is always computed before it
        // is written. For example, dirtyFlags 0x1 with mFavorite true sets the label to
        // added_to_favorites.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteText, textOfLabel);
        }
    }
}
