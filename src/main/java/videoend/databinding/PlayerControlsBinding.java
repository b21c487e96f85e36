/*
 * Declares the player controls binding type: eight view references fixed at construction, plus the
 * bindable variables a layout can supply. Each variable has an abstract setter that a subclass
 * implements, deciding which setters schedule a rebind.
 */
package videoend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.EndCardParent;
import endcard.viewmodel.EndCardViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    @Bindable
    protected EndCardViewModel mViewModel;
    @Bindable
    protected EndCardParent mPlayerState;
    @Bindable
    protected boolean mIsMuted;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected boolean mIsLive;
    @Bindable
    protected boolean mIsEnded;
    @Bindable
    protected boolean mIsPlaying;
    /**
     * Public final view references; they are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout endCardContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views are
     * stored in parameter order.
     */
    protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , ImageView logoImage
        , ImageView closeButton
        , View overlayView
        , ConstraintLayout containerLayout
        , ConstraintLayout endCardContainer
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.overlayView = overlayView;
        this.containerLayout = containerLayout;
        this.endCardContainer = endCardContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * A setter that only stores its value does not by itself refresh the views.
     */
    public abstract void setViewModel(@Nullable EndCardViewModel viewModel);
    public abstract void setPlayerState(@Nullable EndCardParent playerState);
    public abstract void setIsMuted(boolean isMuted);
    public abstract void setIsLoading(boolean isLoading);
    public abstract void setIsLive(boolean isLive);
    public abstract void setIsEnded(boolean isEnded);
    public abstract void setIsPlaying(boolean isPlaying);
}
