/*
 * Holds direct references to the views of the alternate-group end-card layout and a bindable view
 * model, so callers reach each view without searching the hierarchy. The constructor receives
 * views already found by a concrete subclass and stores each in a final field. setViewModel is
 * left to that subclass, which decides how the model's data reaches these views.
 */
package app.endcard.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.android.widget.endcard.tv.EndCardTileContentView;

import app.di4.TvEndCardViewModel;

/**
 * Subclasses pass views in constructor-parameter order, which differs from the field order here,
 * so adding a view means updating the parameter list, the assignment and every caller
 * consistently.
 */
public abstract class AlternateGroupTvBinding extends ViewDataBinding {
    @NonNull
    public final Group endAlternateGroup;

    @NonNull
    public final Group endInfoGroup;

    @NonNull
    public final EndCardTileContentView firstTile;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View scrimView;

    @NonNull
    public final EndCardTileContentView secondTile;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected TvEndCardViewModel viewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding; every later argument is a view
     * the caller has already located.
     */
    protected AlternateGroupTvBinding(Object _bindingComponent, View _root, int _localFieldCount, Group endAlternateGroup, Group endInfoGroup, View scrimView, View shadowView, ImageView logoImage, TextView durationText, TextView statusText, ImageView thumbnailImage, ProgressBar progressBar, TextView subtitleText, TextView titleText, EndCardTileContentView firstTile, EndCardTileContentView secondTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endAlternateGroup = endAlternateGroup;
        this.endInfoGroup = endInfoGroup;
        this.firstTile = firstTile;
        this.logoImage = logoImage;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.scrimView = scrimView;
        this.secondTile = secondTile;
        this.shadowView = shadowView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TvEndCardViewModel viewModel);

}
