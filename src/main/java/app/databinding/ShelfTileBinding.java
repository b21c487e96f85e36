/*
 * Generic base for the shelf tile bindings. setVariable stores either the item, under the id each
 * subclass passes in, or the click handler, then marks the binding dirty and requests a rebind.
 * executeBindings then installs the click listener and calls the subclass's bindItem. One dirty
 * bit covers both variables, so changing either one rebinds everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;

/**
 * Base of the shelf tile bindings (tile root, binding_1 its image, binding_2 its title): the
 * item comes in under its layout's variable, its handler under eventHandler or listener; a click
 * on the tile sends the item, its position in its shelf and the tapped view to the handler's click.
 */
public abstract class ShelfTileBinding<T> extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;
    private final int itemVariableId;
    protected T mItem;
    protected Callback<T> mEventHandler;
    /**
     * Starts at -1 so a binding is pending from creation; the constructor's invalidateAll then
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    protected ShelfTileBinding(@Nullable DataBindingComponent bindingComponent, View root, int itemVariableId) {
        // mapBindings fills three slots: 0 is the root, 1 the image and 2 the title.
        this(bindingComponent, root, itemVariableId, mapBindings(bindingComponent, root, 3, null, null));
    }

    protected ShelfTileBinding(DataBindingComponent bindingComponent, View root, int itemVariableId, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemVariableId = itemVariableId;
        root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Shows the item's image and title. */
    protected abstract void bindItem(@Nullable T item);

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == itemVariableId) {
            mItem = (T) variable;
        } else if (variableId == BR.eventHandler || variableId == BR.listener) {
            mEventHandler = (Callback<T>) variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returning early when nothing is dirty keeps a repeated execution from replacing the
            // listener and rebinding the same item.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        // The item and handler are read once here, so a click sends the item of the last executed
        // binding, even if setVariable has since stored a newer item that is not yet bound.
        final T item = mItem;
        final Callback<T> eventHandler = mEventHandler;
        // A null handler clears the listener, so the tile has no click from this binding until a
        // handler is set.
        getRoot().setOnClickListener(eventHandler == null ? null : v -> {
            // The tile's position in its shelf's list (-1 outside one), where the story viewer starts.
            int position = v.getParent() instanceof RecyclerView ? ((RecyclerView) v.getParent()).getChildAdapterPosition(v) : -1;
            SlideSelectionListener<T> data = new SlideSelectionListener<>(item, position);
            data.setView(v);
            eventHandler.click(data);
        });
        bindItem(item);
    }
}
