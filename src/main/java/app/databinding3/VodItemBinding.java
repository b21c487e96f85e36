/*
 * Declares the bindable state and the bound references of a video item layout: twenty-two views
 * plus one nested ProgressWatchedBinding. It holds the same VideoItem, BffImage, scale and loading
 * fields as ContentTileBinding and adds mIsEnabled and mIsPlayable. Subclasses pass the resolved
 * views into the constructor and implement the four abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.VideoItem;

import commonbinding.ProgressWatchedBinding;

public abstract class VodItemBinding extends ViewDataBinding {

    /**
     * Protected bindable fields, read directly by a subclass's binding pass.
     */
    @Bindable
    protected BffImage mImageData;
    @Bindable
    protected boolean mIsEnabled;
    /**
     * A boxed Boolean, unlike the primitive flags, so it can hold null.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;
    @Bindable
    protected VideoItem mItem;
    @Bindable
    protected boolean mIsPlayable;
    @Bindable
    protected float mScale;

    /**
     * Only four setters are declared here.
     */
    public abstract void setImageData(@Nullable BffImage ImageData);
    public abstract void setIsPlayable(boolean IsPlayable);
    public abstract void setScale(float Scale);
    public abstract void setItem(@Nullable VideoItem Item);

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView newLabelView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView episodeView;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView seasonView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final ConstraintLayout badgeLayout;
    @NonNull
    public final TextView channelView;
    @NonNull
    public final TextView airDateView;
    @NonNull
    public final View highlightView;
    /**
     * A nested binding object rather than a View; it keeps its own variables and pending state.
     */
    @NonNull
    public final ProgressWatchedBinding progressWatched;


    protected VodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout , FrameLayout frameLayout , TextView titleView , View dividerView , TextView subtitleView , ConstraintLayout contentLayout , TextView ratingView , TextView newLabelView , TextView badgeView , TextView episodeView , ConstraintLayout detailsLayout , TextView seasonView , TextView durationView , FrameLayout overlayFrame , ImageView imageView , TextView titleLabel , TextView subtitleLabel , TextView ratingLabel , ConstraintLayout badgeLayout , TextView channelView , TextView airDateView , View highlightView , ProgressWatchedBinding progressWatched
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
            // Each final reference is assigned exactly once, in the order the parameters arrive.
            this.rootLayout = rootLayout;
            this.frameLayout = frameLayout;
            this.titleView = titleView;
            this.dividerView = dividerView;
            this.subtitleView = subtitleView;
            this.contentLayout = contentLayout;
            this.ratingView = ratingView;
            this.newLabelView = newLabelView;
            this.badgeView = badgeView;
            this.episodeView = episodeView;
            this.detailsLayout = detailsLayout;
            this.seasonView = seasonView;
            this.durationView = durationView;
            this.overlayFrame = overlayFrame;
            this.imageView = imageView;
            this.titleLabel = titleLabel;
            this.subtitleLabel = subtitleLabel;
            this.ratingLabel = ratingLabel;
            this.badgeLayout = badgeLayout;
            this.channelView = channelView;
            this.airDateView = airDateView;
            this.highlightView = highlightView;
            this.progressWatched = progressWatched;
    }
}
