package app.adapter2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item binder that gets attached to the adapter's recyclerview
 */
public interface AttachableItemType<B extends ViewDataBinding,T> extends ItemBinder<B,T> {

    /**
     * Called once per adapter attach, and only if some current item matches this binder.
     */
    void attachRecyclerView(RecyclerView recyclerView);
}
