/*
 * Binds one kind of item for ItemAdapter, which calls matches to pick a binder and then calls bind
 * with the row's position.
 */
package app.adapter2;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

@Deprecated
public interface ItemBinder<B extends ViewDataBinding, T> {
    @LayoutRes
    int getLayoutId();

    boolean matches(T item);

    void bind(B binding, T item, Callback<T> itemEvents, int position);
}
