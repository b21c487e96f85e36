/*
 * Holds the data-binding object for one RecyclerView row and gives its root view to ViewHolder, so
 * the adapters can rebind that same binding when the row is reused.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
