/*
 * Holds the three toolbar views that a subclass passes to the constructor and declares no
 * variables, so subclasses supply executeBindings and the rest of ViewDataBinding's abstract
 * methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Base binding of out_of_package_toolbar: a toolbar with a close button and a title. */
public abstract class CloseToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView closeToolbarText;
    @NonNull
    public final Toolbar toolbar;

    protected CloseToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView closeToolbarText, Toolbar toolbar) {
        // The local field count goes unchanged to ViewDataBinding, which keeps that many slots for
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.closeToolbarText = closeToolbarText;
        this.toolbar = toolbar;
    }
}
