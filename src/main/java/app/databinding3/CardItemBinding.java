/*
 * Binds one CardData to the card layout's views. The constructor maps the inflated tree into eight
 * slots, passes them to the base class and marks everything dirty. setItem, or setVariable with
 * the item id, stores the data, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and pushes the item's values into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageBindingAdapter;
import app.di.factories.CardData;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class CardItemBinding extends CardItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is registered by id; the constructor reads it back from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 7);
    }

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight-entry array is cast by index in the private constructor, so those indices must
        // match the slots filled here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (View) bindings[7], (AppCompatButton) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first pass binds even with no item, giving every view null or false.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller it was not applied; a non-CardData value
        // throws ClassCastException.
        if (BindingVariables.item == variableId) {
            this.setItem((CardData) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to zero under the lock lets a setItem arriving mid-pass set bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CardData cardData = this.cardData;
        String titleVal = null;
        boolean dividerVisibleVal = false;
        String descriptionVal = null;
        String imageUrlVal = null;
        String actionTextVal = null;
        String subtitleVal = null;

        // Mask 3 accepts either bit, so flags 1 (item set) or 2 (invalidateAll) both rebind every
        // view.
        if ((dirtyFlags & 3L) != 0L && cardData != null) {
            titleVal = cardData.getTitle();
            dividerVisibleVal = cardData.isDividerVisible();
            descriptionVal = cardData.getDescription();
            imageUrlVal = cardData.getImageUrl();
            actionTextVal = cardData.getActionText();
            subtitleVal = cardData.getSubtitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.loadImage(this.imageView, imageUrlVal);
            TextViewBindingAdapter.setText(this.titleView, titleVal);
            ViewBindingAdapterKt.setVisible(this.dividerView, dividerVisibleVal);
            TextViewBindingAdapter.setText(this.actionButton, actionTextVal);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleVal);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionVal);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bit 0, but mask 3 treats both bits alike, so nothing is
            // skipped.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(@Nullable CardData Item) {
        // Written outside the lock; the flag update below is what makes the next pass read it.
        this.cardData = Item;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
}
