/*
 * Binds an onboarding category tile: setVariable stores either the item or the event handler, sets
 * mDirty and requests a rebind. executeBindings then writes the title and sets a click listener on
 * the root view. A single boolean stands in for dirty flags, so any change redoes the whole pass.
 * The listener toggles the tile's activated state and reports the item to the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.CategoryItem;

import app.adapter2.Callback;

/**
 * Binding of layout/list_item_onboarding_category, which the app's DataBinderMapperImpl creates for that layout: the
 * category tile's title, and a tap hands the tile to the step's event handler (OnboardingCategoryAdapter sets both).
 */
public class ListItemOnboardingCategoryBinding extends ViewDataBinding {

    /**
     * The title TextView, found as binding slot 1.
     */
    private final TextView mboundView1;
    @Nullable
    private CategoryItem mItem;
    /**
     * Starts true so the first executePendingBindings binds, even though the constructor never
     * calls invalidateAll.
     */
    private boolean mDirty = true;
    @Nullable
    private Callback<CategoryItem> mEventHandler;

    public ListItemOnboardingCategoryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two binding slots (root at 0, title at 1), with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemOnboardingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view.
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mItem = (CategoryItem) variable;
        } else if (BR.eventHandler == variableId) {
            mEventHandler = (Callback<CategoryItem>) variable;
        } else {
            // Unknown ids are rejected without marking anything dirty or scheduling a rebind.
            return false;
        }
        // Both variables share this one flag, so changing either one rebinds both the title and
        // the click listener.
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
        // Cleared before binding, so a variable set during the pass marks the binding dirty again.
        mDirty = false;
        CategoryItem item = mItem;
        Callback<CategoryItem> eventHandler = mEventHandler;
        // android:text="@{item.onboardingCategoryTile.title}"
        // android:onClick="@{() -> eventHandler.onItemClick(item)}"; a tap also toggles the tile's activated (picked) look
        mboundView1.setText(item == null ? null : item.getOnboardingCategoryTile().getTitle());
        // A null handler removes the listener. The lambda keeps the item and handler read at bind
        // time, so a new item only reaches the tap after the next rebind. Rebinding does not reset
        // the activated state.
        getRoot().setOnClickListener(eventHandler == null ? null : v -> {
            v.setActivated(!v.isActivated());
            eventHandler.onItemClick(item);
        });
    }

    @Override
    public void invalidateAll() {
        // Forces the whole pass on the next executePendingBindings.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag without a lock, unlike the other item bindings.
        return mDirty;
    }
}
