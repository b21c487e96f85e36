/*
 * Declares the bindable state and eighteen bound references of a content tile layout: seventeen
 * views plus one nested ProgressWatchedBinding. Concrete subclasses receive the resolved views
 * through the constructor and implement the five abstract setters; the protected fields hold the
 * values their binding pass reads.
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

public abstract class ContentTileBinding extends ViewDataBinding {

    /**
     * Protected, so a subclass's binding pass can read the item directly.
     */
    @Bindable
    protected VideoItem mItem;
    @Bindable
    protected boolean mContinueWatching;
    @Bindable
    protected float mScale;
    @Bindable
    protected BffImage mImageData;
    @Bindable
    protected boolean mShowName;
    @Bindable
    protected boolean mTileFocus;
    /**
     * A boxed Boolean, unlike the primitive flags above, so it can hold null.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * Declared without bodies; only setters for these five fields are declared here.
     */
    public abstract void setImageData(@Nullable BffImage ImageData);
    public abstract void setContinueWatching(boolean ContinueWatching);
    public abstract void setShowName(boolean ShowName);
    public abstract void setScale(float Scale);
    public abstract void setItem(@Nullable VideoItem Item);

    @NonNull
        public final ConstraintLayout rootLayout;
    @NonNull
        public final FrameLayout overlayFrame;
    @NonNull
        public final TextView durationView;
    @NonNull
        public final View dividerView;
    @NonNull
        public final ConstraintLayout contentLayout;
    @NonNull
        public final TextView titleView;
    @NonNull
        public final TextView subtitleView;
    @NonNull
        public final TextView ratingView;
    @NonNull
        public final ConstraintLayout badgeLayout;
    @NonNull
        public final TextView titleLabel;
    @NonNull
        public final ImageView imageView;
    @NonNull
        public final TextView ratingLabel;
    @NonNull
        public final TextView newLabelView;
    @NonNull
        public final ConstraintLayout liveBadgeLayout;
    @NonNull
        public final TextView episodeView;
    @NonNull
        public final TextView seasonView;
    @NonNull
        public final View highlightView;
    /**
     * A nested binding object, not a View, so its own variables and pending state belong to it.
     */
    @NonNull
        public final ProgressWatchedBinding progressWatched;


    protected ContentTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout , FrameLayout overlayFrame , TextView durationView , View dividerView , ConstraintLayout contentLayout , TextView titleView , TextView subtitleView , TextView ratingView , ConstraintLayout badgeLayout , TextView titleLabel , ImageView imageView , TextView ratingLabel , TextView newLabelView , ConstraintLayout liveBadgeLayout , TextView episodeView , TextView seasonView , View highlightView , ProgressWatchedBinding progressWatched
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
            // Each reference is final and is assigned here exactly once, as passed in by the
            // subclass.
            this.rootLayout = rootLayout;
            this.overlayFrame = overlayFrame;
            this.durationView = durationView;
            this.dividerView = dividerView;
            this.contentLayout = contentLayout;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.ratingView = ratingView;
            this.badgeLayout = badgeLayout;
            this.titleLabel = titleLabel;
            this.imageView = imageView;
            this.ratingLabel = ratingLabel;
            this.newLabelView = newLabelView;
            this.liveBadgeLayout = liveBadgeLayout;
            this.episodeView = episodeView;
            this.seasonView = seasonView;
            this.highlightView = highlightView;
            this.progressWatched = progressWatched;
    }
}
