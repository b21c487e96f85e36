/*
 * Declares the abstract binding for a header layout: it keeps three views (a root LinearLayout, a
 * thumbnail image and a title text), received once through the constructor, plus a bindable
 * CardData model that a concrete subclass applies to them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.factories.CardData;

public abstract class VodHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected CardData viewModel;

    protected VodHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView thumbnailImage
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    /**
     * Abstract; each concrete subclass decides how the CardData, which may be null, reaches the
     * three views.
     */
    public abstract void setViewModel(@Nullable
                                              CardData viewModel);
}
