/*
 * Shows a list in a RecyclerView with focus, selection and optional endless looping, and picks
 * each row's layout and binder from the first ItemType that matches. Listeners are attached once
 * per holder in onCreateViewHolder and read the holder's current position when they fire. They
 * then update the single selected item and view, notify the Selector, and send focus, blur, click
 * and bind events to the Callback. onBindViewHolder binds the row, may request initial focus,
 * restores the selected look, checks load-more and sends an attach event. In looping mode, adapter
 * positions span 100 copies of the list and are reduced with modulo to data positions.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutResources;
import app.selector.NoOpSelector;
import app.selector.Selector;

public class SelectableAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    
    private final List<ItemType<ViewDataBinding,T>> itemTypes = new ArrayList<>();
    /**
     * Item count at the last load-more request; a new request needs getItemCount to exceed this
     * value.
     */
    private int lastLoadedCount =0;
    private final List<T> items = new ArrayList<>();
    private boolean skipRecycle = false;

    private Selector selector = new NoOpSelector();
    @Nullable private T selectedItem = null;
    @Nullable private T previousItem = null;
    /**
     * Held weakly, so the adapter keeps no strong reference to a row view after RecyclerView drops
     * it, and get may return null.
     */
    private WeakReference<View> selectedView = new WeakReference<>(null);

    @Nullable private Callback<T> itemEvents = null;

    private boolean selectOnTap = false;
    private boolean looping = false;
    private boolean loadMoreEnabled = false;
    private int loadMoreThreshold = 8;

    /**
     * Data position of the row to focus when it is bound; the initial value 0 targets the first
     * item.
     */
    private int focusPosition = 0;
    /**
     * Set by emitFocusRequest; once it is true, requestFocusIfNeeded does nothing.
     */
    private boolean suppressFocus = false;

    private void emitChanged(BindingViewHolder<ViewDataBinding> holder, T item) {
        if (itemEvents != null) {
            itemEvents.bind(new SlideSelectionListener<>(item, getDataPosition(holder)));
        }
    }

    private void applyFocusChange(BindingViewHolder<ViewDataBinding> holder, T item, Boolean hasFocus) {
        holder.getBinding().setVariable(com.cylara.commonui.BR.focused, hasFocus);
        holder.getBinding().setVariable(com.cylara.commonui.BR.hasFocus, hasFocus);
        
        SlideSelectionListener<T> data = new SlideSelectionListener<>(item, getDataPosition(holder));
        if (hasFocus) {
            if (itemEvents != null) {
                itemEvents.focus(data);
            }
            selector.onFocused(holder.itemView);
        } else {
            if (itemEvents != null) itemEvents.blur(data);
            selector.onBlurred(holder.itemView);
        }
    }

    private T getItem(int position) {
        // Looping positions go past items.size(), so they are wrapped; without looping, the
        // position is used unchanged.
        return looping ? items.get(wrapPosition(position)) : items.get(position);
    }

    @Override
    public int getItemCount() {
        // Multiplying by 100 makes the list look endless: 5 items give 500 rows. An empty list
        // gives 0 even when looping.
        if (looping && !items.isEmpty()) {
            return items.size()*100;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? position : super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // This wraps even when not looping; positions are then already below the size, so the
        // modulo returns them unchanged.
        T item = items.get(wrapPosition(position));
        for (int x = 0; x < itemTypes.size(); x++) {
            if (itemTypes.get(x).matches(item, wrapPosition(position))) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Example: 5 items and position 237 give 237 % 5 = 2. An empty list returns -1.
     */
    private int wrapPosition(int position) {
        if (!items.isEmpty()) {
            int ringSize = items.size();
            return position%ringSize;
        }
        return -1;
    }

    /**
     * Uses the holder's current adapter position, so the result follows rebinds; with 5 items,
     * adapter position 12 maps to data position 2.
     */
    private int getDataPosition(BindingViewHolder<ViewDataBinding> holder) {
        if (!items.isEmpty()) {
            return holder.getAdapterPosition()%items.size();
        }
        return -1;
    }

    public void addItemType(ItemType<ViewDataBinding,T> itemType) {
        itemTypes.add(itemType);
    }

    private void requestFocusIfNeeded(final BindingViewHolder<ViewDataBinding> holder) {
        if (suppressFocus) return;

        final int dataPosition = getDataPosition(holder);
        // Focus is requested from a posted Runnable, so it runs after the current pass.
        // suppressFocus turns true only when that Runnable runs.
        if (focusPosition == dataPosition) {
            final View root = holder.getBinding().getRoot();
            root.post(new Runnable() {
                @Override
                public void run() {
                    root.requestFocus();
                    emitFocusRequest(dataPosition);
                }
            });
        } else if (focusPosition == -1) {
            emitFocusRequest(-1);
        }
    }

    private void bindFocusListener(final BindingViewHolder<ViewDataBinding> holder) {
        View itemView = holder.getBinding().getRoot();
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The position is read when the event fires because the holder may now show a
                // different row than when the listener was set; -1 means it has no position.
                int position = holder.getAdapterPosition();
                if (position != -1 && items.size() > 0) {
                    // Without selectOnTap, moving focus onto a row selects it; with selectOnTap,
                    // selection waits for a click.
                    if (hasFocus && !selectOnTap) {
                        selectItem(holder, getItem(position));
                    }
                    applyFocusChange(holder, getItem(position), hasFocus);
                }
            }
        });
    }

    private void bindClickListener(final BindingViewHolder<ViewDataBinding> holder) {
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position != -1) {
                    if (selectOnTap) {
                        selectItem(holder, getItem(position));
                    }
                    if (itemEvents != null) {
                        itemEvents.click(new SlideSelectionListener<>(getItem(position), getDataPosition(holder)));
                    }
                }
            }
        });
    }

    /**
     * Selects the item
     * @param holder Item viewholder
     */
    private void selectItem(BindingViewHolder<ViewDataBinding> holder, T item) {
        // Clears the selected flag on the previously tracked view before marking the new one, so
        // at most one tracked view shows as selected; the old item moves to previousItem.
        final View previousView = selectedView.get();
        previousItem = selectedItem;
        if (previousView != null) {
            previousView.setSelected(false);
        }
        final View currentView = holder.getBinding().getRoot();
        selectedView = new WeakReference<View>(currentView);
        selectedItem = item;
        currentView.setSelected(true);
        emitChanged(holder, item);
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType > -1 ? itemTypes.get(viewType).getLayoutId() :
                        LayoutResources.list_item_type_adapter_missing_error, parent, false);
        BindingViewHolder<ViewDataBinding> holder = new BindingViewHolder<>(binding);
        bindFocusListener(holder);
        bindClickListener(holder);
        return holder;
    }


    /**
     * Returning false, the default here, tells RecyclerView not to reuse a view that failed to
     * recycle because of transient state.
     */
    @Override
    public boolean onFailedToRecycleView(BindingViewHolder<ViewDataBinding> holder) {
        return skipRecycle;
    }

    public void setEvents(@Nullable Callback<T> itemEvents) {
        this.itemEvents = itemEvents;
    }

    /**
     * Compares exact runtime classes, so a subclass of itemClass does not match; returns null when
     * no type matches.
     */
    public ItemType<ViewDataBinding,T> findItemType(Class itemClass) {
        for (ItemType<ViewDataBinding,T> itemType : itemTypes) {
            if (itemType.getClass() == itemClass) {
                return itemType;
            }
        }
        return null;
    }

    public void setSelector(@NonNull Selector selector) {
        this.selector = selector;
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Only updates the field; rows show the new selection when they are next bound through
     * updateSelectedState.
     */
    public void setSelectedItem(@Nullable T selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectOnTap(boolean selectOnTap) {
        this.selectOnTap = selectOnTap;
    }

    /**
     * Uses equals, so this returns the first data index of an equal item and never a looping
     * adapter position.
     */
    public int indexOfSelected() {
        if (!items.isEmpty() && selectedItem != null) {
            return items.indexOf(selectedItem);
        }
        return -1;
    }

    public List<T> getItems() {
        return items;
    }

    public int getRawItemCount() {
        return items.size();
    }

    /**
     * In looping mode getItemCount is size*100. With 5 items (500 rows) and threshold 8, a request
     * fires only when position 491 or later is bound, since 500 - 492 = 8 and 0 < 500.
     */
    private void checkLoadMore(int position) {
        if (!loadMoreEnabled) return;
        int remainingItems = getItemCount() - (position + 1);
        boolean moreItemsNotLoaded = lastLoadedCount < getItemCount();
        if (remainingItems <= loadMoreThreshold && moreItemsNotLoaded) {
            lastLoadedCount = getItemCount();
            if (itemEvents != null) {
                itemEvents.loadMore(position);
            }
        }
    }

    private void updateSelectedState(BindingViewHolder<ViewDataBinding> holder, @Nullable T item) {
        // Matches by equals, so a recycled view now bound to a different item is reset to
        // unselected.
        boolean isSelected = item != null && item.equals(selectedItem);
        holder.getBinding().getRoot().setSelected(isSelected);
        holder.getBinding().setVariable(com.cylara.commonui.BR.selected, isSelected);
    }

    private void emitFocusRequest(int dataPosition) {
        suppressFocus = true;
        if (itemEvents != null) itemEvents.scrollTo(dataPosition);
    }

    private void emitItemBound(BindingViewHolder<ViewDataBinding> holder, T item) {
        if (itemEvents != null) {
            itemEvents.attach(new SlideSelectionListener<>(item, getDataPosition(holder)));
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        int viewType = getItemViewType(position);
        T item = getItem(position);
        if (viewType > -1) {
            itemTypes.get(viewType).bind(holder.getBinding(), item, itemEvents);
        } else {
            holder.getBinding().setVariable(com.cylara.commonui.BR.errorText, "No type adapter for item");
        }
        holder.getBinding().executePendingBindings();
        requestFocusIfNeeded(holder);
        // Restores the selected look on every bind, because a recycled view may still carry
        // another row's state.
        updateSelectedState(holder, item);
        checkLoadMore(position);
        emitItemBound(holder, item);
    }
}
