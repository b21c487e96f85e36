/*
 * Declares the eleven views of the credit confirmation layout and three variables (showCredits,
 * video and viewModel) for a subclass to bind. There are no setters or binding logic here, so the
 * subclass's executeBindings reads these protected fields directly. The view fields are final and
 * are assigned once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylara.logic.model.Video;

import app.credit.UseCreditViewModel;

/**
 * Views and variables of the credit confirmation layout (fragment_nbc_auth_credit_confirmation),
 * which EpisodeCreditsBinding binds.
 */
public abstract class EpisodeCreditsBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView creditsAvailable;

    @NonNull
    public final TextView creditsView;

    @NonNull
    public final TextView videoDescriptionView;

    @NonNull
    public final TextView confirmationText;

    @NonNull
    public final ConstraintLayout episodeContainer;

    @NonNull
    public final ConstraintLayout linksContainer;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final AppCompatButton watchButton;

    /**
     * Stays false until the subclass assigns it.
     */
    protected boolean showCredits;

    /**
     * Null until the subclass assigns it, so binding code has to handle a missing video.
     */
    @Nullable
    protected Video video;

    /**
     * Null until the subclass assigns it.
     */
    @Nullable
    protected UseCreditViewModel viewModel;

    protected EpisodeCreditsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout buttonsContainer, ImageView closeButton, TextView creditsAvailable,
            TextView creditsView, TextView videoDescriptionView, TextView confirmationText,
            ConstraintLayout episodeContainer, ConstraintLayout linksContainer,
            AppCompatButton cancelButton, TextView tvProvider, AppCompatButton watchButton) {
        // The count is passed on unchanged as the number of observed-field slots.
        super(bindingComponent, root, localFieldCount);
        // Several arguments share a type (five TextViews, three ConstraintLayouts, two
        // AppCompatButtons), so a caller that swaps two of them still compiles and binds the wrong
        // view; callers must keep the parameter order.
        this.buttonsContainer = buttonsContainer;
        this.closeButton = closeButton;
        this.creditsAvailable = creditsAvailable;
        this.creditsView = creditsView;
        this.videoDescriptionView = videoDescriptionView;
        this.confirmationText = confirmationText;
        this.episodeContainer = episodeContainer;
        this.linksContainer = linksContainer;
        this.cancelButton = cancelButton;
        this.tvProvider = tvProvider;
        this.watchButton = watchButton;
    }
}
