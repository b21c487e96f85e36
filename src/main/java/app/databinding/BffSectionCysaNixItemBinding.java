/*
 * Binds an upcoming item's tile into the shared ContentItemBinding views. It also owns an included
 * overlay binding, which it invalidates, checks and executes together with its own bindings. A
 * single dirty bit, 0x1, covers everything: setting the item, setting the item state or
 * invalidating sets it. executeBindings then rebinds the click listener, image and title in one
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import com.cylara.data.model.api.bff.items.CysaNixTile;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import app.databinding3.OverlayBinding;
import app.resources3.LayoutResources;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binds layout/bff_section_upcoming_live_item: an upcoming live tile's image and title; a tap sends the item to the
 * item-state callback's click with an unknown (-1) position.
 */
public class BffSectionCysaNixItemBinding extends ContentItemBinding {

    /**
     * There are thirteen slots; the view in slot 5 hosts the included
     * bff_brand_in_package_dim_overlay layout, and that layout's binding is placed in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[] {"bff_brand_in_package_dim_overlay"}, new int[] {12},
                new int[] {LayoutResources.bff_brand_in_package_dim_overlay});
    }
    private long mDirtyFlags = -1;

    public BffSectionCysaNixItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private BffSectionCysaNixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.FrameLayout) bindings[5],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8],
                (OverlayBinding) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11]);
        // Only slots 0 to 11 hold views; slot 12 holds the overlay binding.
        for (int i = 0; i < 12; i++) ((View) bindings[i]).setTag(null);
        // Links the overlay to this binding as its container, so the overlay's rebind requests go
        // through this binding.
        setContainedBinding(overlayBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CysaNixItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemState(@Nullable Callback<CysaNixItem> itemState) {
        // Uses the same bit as the item and sends no property notification; itemState has no
        // variable id, so only a direct call sets it.
        this.itemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.item) return false;
        setItem((CysaNixItem) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The overlay is invalidated too, so a full invalidate also refreshes the included layout.
        overlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return overlayBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                // Even when nothing here is dirty, the overlay may have pending changes of its
                // own, so its bindings still run before returning.
                executeBindingsOn(overlayBinding);
                return;
            }
            mDirtyFlags = 0;
        }
        final CysaNixItem item = this.item;
        final Callback<CysaNixItem> itemState = this.itemState;
        CysaNixTile tile = item != null ? item.getTile() : null;
        // The lambda captures item and itemState from this pass, so a later change takes effect
        // only after the next rebind; a null itemState removes the listener.
        getRoot().setOnClickListener(itemState == null ? null : v -> itemState.click(new SlideSelectionListener<>(item, -1)));
        // A null item or tile passes null image and title, which clears both views.
        ImageBindingAdapters.setVideoImage(thumbnailImage, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
        TextViewBindingAdapter.setText(titleText, tile != null ? tile.getTitle() : null);
        executeBindingsOn(overlayBinding);
    }
}
