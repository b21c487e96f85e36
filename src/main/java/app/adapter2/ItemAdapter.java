/*
 * Shows a flat list in a RecyclerView by giving each entry to the first registered ItemBinder
 * whose matches accepts it. That binder's index in registration order is the view type:
 * onCreateViewHolder uses it to inflate a layout and onBindViewHolder uses it to bind. Entries
 * that no binder accepts get type -1, an error layout, and a message naming the entry. Binding a
 * row near the end can send a load-more request through the Callback set with setItemEvents.
 * Binders that implement AttachableItemType receive the RecyclerView on attach.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutResources;
import app.util.ListSanitizer;

public class ItemAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private final List<ItemBinder> itemTypes = new ArrayList<>();
    private List<T> items = new ArrayList<>();
    private Callback<T> itemEvents;
    private boolean loadMoreEnabled = false;
    private int loadMoreThreshold = 8;
    /**
     * Item count at the last load-more request, starting at 0; a new request is made only while
     * the current count is larger.
     */
    private int lastRequestedCount;


    public void addItemType(ItemBinder itemType) {
        itemTypes.add(itemType);
    }

    public List<T> getItems() {
        return items;
    }

    private void addItems(List<T> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        int viewType = getItemViewType(position);
        T entry = items.get(position);
        if (viewType > -1) {
            itemTypes.get(viewType).bind(holder.getBinding(), entry, itemEvents, position);
        } else {
            holder.getBinding().setVariable(com.cylara.commonui.BR.errorText,
                    "No type adapter for item: " + (entry != null ? entry.toString():"null"));
        }
        holder.getBinding().executePendingBindings();
        checkLoadMore(position);
    }

    public T getItem(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? position : super.getItemId(position);
    }

    /**
     * The first match wins, so a binder registered earlier shadows any later one that also accepts
     * the item. For example, if binders [A, B] both match, the type is 0.
     */
    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        for (int x = 0; x < itemTypes.size(); x++) {
            if (itemTypes.get(x).matches(item)) {
                return x;
            }
        }
        return -1;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType > -1 ? itemTypes.get(viewType).getLayoutId() :
                        LayoutResources.list_item_type_adapter_missing_error, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Setting this to -1 makes the next check pass even when the item count has not grown, so the
     * same count can be requested again.
     */
    public void resetLoadMoreState() {
        lastRequestedCount = -1;
    }

    /**
     * Set a listener to receive item events
     * @param itemEvents Callback
     */
    @SuppressWarnings("unused")
    public void setItemEvents(Callback<T> itemEvents) {
        this.itemEvents = itemEvents;
    }

    public void replaceItems(List<T> items) {
        this.items.clear();
        addItems(items);
        notifyDataSetChanged();
    }

    public void replaceItemsCopy(List<T> items) {
        this.items.clear();
        addItems(copyOf(items));
        notifyDataSetChanged();
    }

    private List<T> copyOf(List<T> items) {
        return ListSanitizer.sanitize(items);
    }

    @SuppressWarnings("unused")
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * Unlike replaceItems, this does not notify the RecyclerView, so rows show the new list only
     * after the caller sends a notify call.
     */
    public void updateItems(List<T> items) {
        this.items.clear();
        addItems(items);
    }

    /**
     * Example with 20 items and threshold 8: binding position 11 leaves 20 - 12 = 8 remaining, and
     * 0 < 20, so it records 20 and sends loadMore(11). Later binds skip the request until the
     * count grows past 20 or resetLoadMoreState runs. The count is recorded even when no Callback
     * is set, so a listener set afterwards misses this request.
     */
    private void checkLoadMore(int position) {
        if (!loadMoreEnabled) return;
        int remainingItems = getItemCount() - (position + 1);
        boolean moreItemsNotLoaded = lastRequestedCount < getItemCount();
        if (remainingItems <= loadMoreThreshold && moreItemsNotLoaded) {
            lastRequestedCount = getItemCount();
            if (itemEvents != null) {
                itemEvents.loadMore(position);
            }
        }
    }

    /**
     * Calls attachRecyclerView once for each AttachableItemType binder that at least one current
     * item matches. Binders with no matching item at attach time are skipped, even if such items
     * arrive later.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for (int i = 0; i < itemTypes.size(); i++) {
            ItemBinder binder = itemTypes.get(i);
            if (binder instanceof AttachableItemType) {
                for (int j = 0; j < getItemCount(); j++) {
                    if (binder.matches(getItem(j))) {
                        ((AttachableItemType) binder).attachRecyclerView(recyclerView);
                        break;
                    }
                }
            }
        }
    }
}
