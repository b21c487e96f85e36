/*
 * Per-kind binder for SelectableAdapter: matches gets the item with its wrapped data position, and
 * bind gets no position.
 */
package app.adapter2;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface ItemType<B extends ViewDataBinding,T> {
    @LayoutRes
    int getLayoutId();

    boolean matches(T item, int position);

    void bind(B binding, T item, Callback<T> itemEvents);
}
