/*
 * A ViewHolder that binds its row view once, when it is constructed, and keeps that binding for
 * reuse.
 */
package holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the search screen's lists, holding the binding of its layout (found from the root's
 * layout tag).
 */
public class SearchItemHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public SearchItemHolder(View view) {
        super(view);
        // The binding is made once per holder, and later binds reuse it through getBinding.
        binding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public View getRoot() {
        // The same view the binding was created from.
        return itemView;
    }
}
