/*
 * Declares the handles for a shimmer placeholder layout (a recycler, a title, a subtitle, two
 * images, a container and the shimmer view) and two bindable section fields. A subclass passes the
 * mapped views to the constructor and implements the two setters.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ShimmerListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as the ShelfSection that setShimmerData accepts.
     */
    @Bindable
    protected com.cylara.data.model.api.bff.ShelfSection mShimmerItem;
    /**
     * Typed as the PlaceholderSection that setShimmerState accepts.
     */
    @Bindable
    protected com.cylara.data.model.api.bff.PlaceholderSection mShimmerState;

        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView shimmerRecyclerView;
        @androidx.annotation.NonNull
        public final android.widget.TextView shimmerTitle;
        @androidx.annotation.NonNull
        public final android.widget.FrameLayout shimmerContainer;
        @androidx.annotation.NonNull
        public final android.widget.ImageView shimmerImageLeft;
        @androidx.annotation.NonNull
        public final android.widget.ImageView shimmerImageRight;
        @androidx.annotation.NonNull
        public final android.widget.TextView shimmerSubtitle;
        @androidx.annotation.NonNull
        public final com.cylara.commonui.widgets.shimmer.ShimmerView shimmerView;

    /**
     * Each view is stored once here, and the fields are final, so a binding never points at a
     * different view afterwards.
     */
    protected ShimmerListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView shimmerRecyclerView
        , android.widget.TextView shimmerTitle
        , android.widget.FrameLayout shimmerContainer
        , android.widget.ImageView shimmerImageLeft
        , android.widget.ImageView shimmerImageRight
        , android.widget.TextView shimmerSubtitle
        , com.cylara.commonui.widgets.shimmer.ShimmerView shimmerView
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.shimmerTitle = shimmerTitle;
        this.shimmerContainer = shimmerContainer;
        this.shimmerImageLeft = shimmerImageLeft;
        this.shimmerImageRight = shimmerImageRight;
        this.shimmerSubtitle = shimmerSubtitle;
        this.shimmerView = shimmerView;
    }
    /**
     * Abstract, so the subclass decides how the state reaches the views.
     */
    public abstract void setShimmerState(@Nullable com.cylara.data.model.api.bff.PlaceholderSection ShimmerState);

    public abstract void setShimmerData(@Nullable com.cylara.data.model.api.bff.ShelfSection ShimmerItem);
}
