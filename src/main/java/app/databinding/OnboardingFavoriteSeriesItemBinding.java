/*
 * Binds one show tile in the onboarding favorites list. setVariable stores either the SeriesItem
 * or the click callback, marks the binding dirty and requests a rebind. executeBindings then
 * writes the tile title and installs a click listener on the root. A single boolean takes the
 * place of bit flags because both values are always rebound together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.SeriesItem;

import app.adapter2.Callback;

/**
 * Binding of layout/onboarding_favorite_series_item, which the app's DataBinderMapperImpl creates for that layout: the
 * show tile's title, and a tap hands the tile to the step's event handler (OnboardingFavoriteAdapter sets both).
 */
public class OnboardingFavoriteSeriesItemBinding extends ViewDataBinding {

    /**
     * The title TextView, found at index 1 of the two slots that mapBindings fills.
     */
    private final TextView mboundView1;
    @Nullable
    private SeriesItem mItem;
    /**
     * Starts true, so hasPendingBindings reports work before the first executeBindings.
     */
    private boolean mDirty = true;
    @Nullable
    private Callback<SeriesItem> mEventHandler;

    public OnboardingFavoriteSeriesItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private OnboardingFavoriteSeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // No invalidateAll here; the initial true in mDirty is what marks the first pass as
        // pending.
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.seriesItem == variableId) {
            mItem = (SeriesItem) variable;
        } else if (BR.eventHandler == variableId) {
            mEventHandler = (Callback<SeriesItem>) variable;
        } else {
            // Any other id returns false and leaves mDirty untouched.
            return false;
        }
        // Both variables share this flag, so changing either one rebinds the title and the
        // listener.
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
        // Cleared first, so a setVariable made during the pass marks the binding dirty again.
        mDirty = false;
        // Copied into locals so the listener lambda captures this pass's values rather than later
        // replacements.
        SeriesItem item = mItem;
        Callback<SeriesItem> eventHandler = mEventHandler;
        // android:text="@{seriesItem.seriesTile.title}"
        // android:onClick="@{() -> eventHandler.onItemClick(seriesItem)}"; a tap also toggles the tile's activated (picked) look
        mboundView1.setText(item == null ? null : item.getSeriesTile().getTitle());
        // With no handler the root's listener is removed. With a handler, each tap flips activated
        // before the callback, so a second tap on the same tile returns it to not activated.
        getRoot().setOnClickListener(eventHandler == null ? null : v -> {
            v.setActivated(!v.isActivated());
            eventHandler.onItemClick(item);
        });
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
