/*
 * Binds one header cell of a live guide row: a Stream variable and two flags decide the root
 * TextView's text and its selected state. Every setter stores its value and calls invalidateAll,
 * which marks the binding dirty and asks for a rebind, so several setter calls in a row end in one
 * executeBindings that reads all three fields together. The mDirty flag is guarded by this
 * object's lock and is what hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.BrandInfo;
import com.cylara.data.model.api.bff.Stream;

/**
 * Binding of layout/live_guide_row_header_item, which the app's DataBinderMapperImpl creates for that layout: the
 * live guide table's channel header shows its brand (an NBC News direct stream, which has no brand title, its call
 * sign) and is selected while its stream plays.
 */
public class LiveGuideRowHeaderItemBinding extends ViewDataBinding {

    /**
     * Null until an item is set; a null item, or one whose getData() is null, leaves the cell with
     * no text.
     */
    @Nullable
    private Stream mItem;
    private boolean mSelected;
    private boolean mNbcNews;
    private boolean mDirty = true;

    public LiveGuideRowHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing is watched for changes, so onFieldChange is never
        // used and values change only through the setters.
        super(bindingComponent, root, 0);
        setRootTag(root);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((Stream) variable);
        } else if (BR.selected == variableId) {
            // Boolean.TRUE.equals turns null or a non-Boolean value into false instead of
            // throwing.
            setSelected(Boolean.TRUE.equals(variable));
        } else if (BR.nbcNews == variableId) {
            setNbcNews(Boolean.TRUE.equals(variable));
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable Stream item) {
        this.mItem = item;
        invalidateAll();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        invalidateAll();
    }

    public void setNbcNews(boolean nbcNews) {
        this.mNbcNews = nbcNews;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        BrandInfo data = mItem != null ? mItem.getData() : null;
        // The layout's root must itself be a TextView, or this cast throws.
        TextView title = (TextView) getRoot();
        // Example: with data present and mNbcNews true the call sign is shown; with mNbcNews false
        // the brand display title is shown; with no data the text is cleared to null.
        title.setText(data == null ? null : mNbcNews ? data.getCallSign() : data.getBrandDisplayTitle());
        title.setSelected(mSelected);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }
}
