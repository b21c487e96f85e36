/*
 * Abstract base that holds every view of the live player screen as a public final field, plus one
 * @Bindable view-model variable; the subclass finds the views and implements setViewModel. Three
 * of the fields are themselves bindings of included layouts, so their own views and variables are
 * reached through them, not through this class. Two fields are ComposeViews, whose content is set
 * in code through setContent rather than by layout expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;

/**
 * Base binding of live_player_fragment: the video view, the poster, the controls, loading, error,
 * DVR-progress and BFF-error layouts, the guide sheet and the end-card and track-change containers;
 * LivePlayerFragmentBinding binds them to a LivePlayerViewModel.
 */
public abstract class LivePlayerFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ComposeView composeWebView;
    @NonNull
    public final FrameLayout endCardContainer;
    @NonNull
    public final ConstraintLayout bffErrorContainer;
    @NonNull
    public final ConstraintLayout dvrProgressContainer;
    @NonNull
    public final ComposeView guideSheet;
    /**
     * These are bindings of included layouts: each manages its own views, dirty state and
     * variables, separate from this binding's.
     */
    @NonNull
    public final ErrorStateBinding liveErrorView;
    @NonNull
    public final LivePlayerControlsBinding dvrProgressLayout;
    /**
     * Typed as the concrete LivePlayerBindingImpl rather than the abstract LivePlayerBinding, so
     * this field's type fixes the implementation class.
     */
    @NonNull
    public final LivePlayerBindingImpl playerControls;
    @NonNull
    public final MaterialTextView noContentMessage;
    @NonNull
    public final LinearLayout noContentView;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout trackChangeContainer;
    /**
     * A plain View; nothing in this class gives it a listener or any behaviour.
     */
    @NonNull
    public final View controlsToggleView;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout videoView;
    @NonNull
    public final ConstraintLayout overlayContainer;
    @Bindable
    protected LivePlayerViewModel mViewModel;

    /**
     * The eighteen views and nested bindings must be passed in the order of the parameter list;
     * _localFieldCount is the number of observables the subclass registers.
     */
    protected LivePlayerFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView composeWebView, FrameLayout endCardContainer, ConstraintLayout bffErrorContainer,
            ConstraintLayout dvrProgressContainer, ComposeView guideSheet, ErrorStateBinding liveErrorView,
            LivePlayerControlsBinding dvrProgressLayout, LivePlayerBindingImpl playerControls,
            MaterialTextView noContentMessage, LinearLayout noContentView, ImageView posterImage,
            ConstraintLayout playerContainer, ConstraintLayout rootLayout, FrameLayout trackChangeContainer,
            View controlsToggleView, FrameLayout loadingContainer, FrameLayout videoView,
            ConstraintLayout overlayContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeWebView = composeWebView;
        this.endCardContainer = endCardContainer;
        this.bffErrorContainer = bffErrorContainer;
        this.dvrProgressContainer = dvrProgressContainer;
        this.guideSheet = guideSheet;
        this.liveErrorView = liveErrorView;
        this.dvrProgressLayout = dvrProgressLayout;
        this.playerControls = playerControls;
        this.noContentMessage = noContentMessage;
        this.noContentView = noContentView;
        this.posterImage = posterImage;
        this.playerContainer = playerContainer;
        this.rootLayout = rootLayout;
        this.trackChangeContainer = trackChangeContainer;
        this.controlsToggleView = controlsToggleView;
        this.loadingContainer = loadingContainer;
        this.videoView = videoView;
        this.overlayContainer = overlayContainer;
    }

    public abstract void setViewModel(LivePlayerViewModel viewModel);
}
