/*
 * Holds the five views of a list layout and a bindable view model slot. A concrete subclass
 * resolves the views from its inflated layout, hands them to the protected constructor, and
 * supplies setViewModel to feed the model into them.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    // variables
    @Bindable
    protected app.di.factories.AdapterViewModel mViewModel;


    /**
     * Views arrive in the order container, icon, content, list, label, which differs from the
     * field order, so callers must follow this signature.
     */
    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.list = list;
        this.label = label;
        this.container = container;
        this.icon = icon;
    }
    public abstract void setViewModel(@Nullable app.di.factories.AdapterViewModel ViewModel);
}
