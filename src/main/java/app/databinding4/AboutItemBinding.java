/*
 * Abstract data-binding base for an about-item layout: it holds final references to six views and
 * four bindable string variables, image, title, subtitle and description, that a concrete subclass
 * pushes into those views. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and stores the views, and subclasses implement the four setters.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AboutItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    /**
     * Written by the subclass setters and read when bindings execute.
     */
    @Bindable
    protected String image;

    @Bindable
    protected String title;

    @Bindable
    protected String description;

    @Bindable
    protected String subtitle;

    /**
     * Parameters take subtitleView before imageView, unlike the field order, so subclasses must
     * pass the views positionally in this order.
     */
    protected AboutItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView closeButton,
            ConstraintLayout rootLayout,
            TextView subtitleView,
            ImageView imageView,
            TextView descriptionView,
            TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public abstract void setImage(@Nullable String image);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDescription(@Nullable String description);
}
