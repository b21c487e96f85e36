/*
 * Gives typed access to the top-level end-card player layout: its poster image, dim overlay and
 * browse frame, plus two nested bindings for the info block and the alternate group. A concrete
 * subclass supplies all of them at construction and implements setViewModel.
 */
package app.endcard.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import app.di4.TvEndCardViewModel;

public abstract class VideoPlayerEndBinding extends ViewDataBinding {
    /**
     * A whole binding rather than a view, so its own views and view model are reached through it.
     */
    @NonNull
    public final AlternateGroupTvBinding alternateGroup;

    @NonNull
    public final BrowseFrameLayout browseLayout;

    @NonNull
    public final View dimView;

    @NonNull
    public final VideoPlayerEndInfoBinding endInfo;

    @NonNull
    public final ImageView posterImage;

    @Bindable
    protected TvEndCardViewModel viewModel;

    protected VideoPlayerEndBinding(Object _bindingComponent, View _root, int _localFieldCount, AlternateGroupTvBinding alternateGroup, View dimView, BrowseFrameLayout browseLayout, ImageView posterImage, VideoPlayerEndInfoBinding endInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateGroup = alternateGroup;
        this.browseLayout = browseLayout;
        this.dimView = dimView;
        this.endInfo = endInfo;
        this.posterImage = posterImage;
    }

    public abstract void setViewModel(@Nullable TvEndCardViewModel viewModel);

}
