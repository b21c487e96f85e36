package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.items.ViewAllItem;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;

/**
 * Binding of layout/bff_section_view_all_item, the view-all tile at the end of a shelf: it shows
 * the shelf's view-all call to action, and a tap goes to the tile's event handler.
 */
public class BffSectionViewAllItemBinding extends ViewDataBinding {

    public final TextView title;
    @Nullable
    private ViewAllItem mItem;
    @Nullable
    private Callback<ViewAllItem> mEventHandler;
    private long mDirtyFlags = -1;

    public BffSectionViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BffSectionViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mItem = (ViewAllItem) variable;
        } else if (BR.eventHandler == variableId) {
            mEventHandler = (Callback<ViewAllItem>) variable;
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
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        final ViewAllItem item = mItem;
        final Callback<ViewAllItem> eventHandler = mEventHandler;
        CtaLink link = item != null && item.getViewAllCta() != null ? item.getViewAllCta().getCtaLink() : null;
        TextViewBindingAdapter.setText(title, link != null ? link.getText() : null);
        getRoot().setOnClickListener(eventHandler == null ? null
                : v -> eventHandler.click(new SlideSelectionListener<>(item, -1)));
    }
}
