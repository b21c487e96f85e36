/*
 * Binds the view-all tile using a single boolean dirty flag instead of bit masks. Setting either
 * variable marks the binding dirty and requests a rebind. Each pass writes the call-to-action text
 * and rebuilds the root's click listener around the current item and handler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.items.ViewAllItem;

import app.adapter2.Callback;

/**
 * Binding of layout/bff_section_view_all_item, which the app's DataBinderMapperImpl creates for that layout: the
 * shelf's view-all tile with its call to action's text; a tap hands the tile to the event handler (ViewAllTypeAdapter
 * sets both).
 */
public class BffSectionViewAllItemBinding extends ViewDataBinding {

    /**
     * Text view from slot 1; it shows the call to action's link text.
     */
    private final TextView mboundView1;
    @Nullable
    private ViewAllItem mItem;
    /**
     * Starting true makes the first pass bind even though the constructor never calls
     * invalidateAll.
     */
    private boolean mDirty = true;
    @Nullable
    private Callback<ViewAllItem> mEventHandler;

    public BffSectionViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two mapped views, the root in slot 0 and the text in slot 1, with no includes or id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BffSectionViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never fires for real
        // changes.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mItem = (ViewAllItem) variable;
        } else if (BR.eventHandler == variableId) {
            mEventHandler = (Callback<ViewAllItem>) variable;
        } else {
            // Unknown ids return false without marking the binding dirty.
            return false;
        }
        // Either variable changes both the text and the listener, so one flag is enough.
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a setter called during this pass schedules another one.
        mDirty = false;
        ViewAllItem item = mItem;
        Callback<ViewAllItem> eventHandler = mEventHandler;
        // android:text="@{item.viewAllCta.ctaLink.text}"
        // android:onClick="@{() -> eventHandler.onItemClick(item)}"
        mboundView1.setText(item == null || item.getViewAllCta() == null || item.getViewAllCta().getCtaLink() == null ? null
                : item.getViewAllCta().getCtaLink().getText());
        // A null handler removes the listener; otherwise the lambda keeps the item from this pass,
        // so a tap reports it even if mItem changes before the next bind.
        getRoot().setOnClickListener(eventHandler == null ? null : v -> eventHandler.onItemClick(item));
    }

    @Override
    public void invalidateAll() {
        // Without any bits to choose from, invalidating simply repeats the single-flag path.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
