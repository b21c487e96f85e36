/*
 * Declares typed, final references to every view of the upcoming Sle item, assigned once by a
 * concrete subclass through the protected constructor. Each subclass maps its own layout variant's
 * views into these same fields, so callers can work with either variant through this type. Callers
 * obtain an instance through the static inflate methods, which have data binding inflate the
 * layout resource and return the binding it creates, cast to this type. No variables or observable
 * state live here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylara.commonui.R;

public abstract class UpcomingSleItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView adIcon;

    @NonNull
    public final TextView audioIcons;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    @NonNull
    public final android.widget.FrameLayout ctaButton;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView description;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout group;

    @Nullable
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headlineContainer;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final LinearLayout liveLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView secondaryTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sponsorContent;

    @NonNull
    public final android.widget.ImageView sponsoredImage;

    @NonNull
    public final TextView sponsoredText;

    @NonNull
    public final TextView tuneIn;

    /**
     * Set from the rootLayout parameter. In every subclass shown, both this and the View root
     * handed to the superclass come from bindings[0], so they are the same view under a more
     * specific type.
     */
    @NonNull
    public final com.cylara.accessibility.views.ButtonConstraintLayout root;

    @NonNull
    public final android.widget.ImageView brandLogoCarousel;

    @NonNull
    public final android.widget.FrameLayout brandLogoCarouselHolder;

    @NonNull
    public final TextView liveIcon;

    /**
     * Parameter order differs from field order and runs many TextViews side by side. A subclass
     * that swaps two of them, such as adIcon and audioIcons, still compiles but binds the wrong
     * views. localFieldCount is the number of observable fields ViewDataBinding tracks; both
     * subclasses pass 0.
     */
    protected UpcomingSleItemBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView adIcon, TextView audioIcons, android.widget.ImageView brandLogoCarousel,
                                     android.widget.FrameLayout brandLogoCarouselHolder, androidx.constraintlayout.widget.ConstraintLayout contentContainer,
                                     android.widget.FrameLayout ctaButton,
                                     TextView ctaText, TextView description, com.cylara.accessibility.views.ButtonConstraintLayout rootLayout,
                                     androidx.constraintlayout.widget.ConstraintLayout group,
                                     androidx.constraintlayout.widget.Guideline guideline,
                                     androidx.constraintlayout.widget.ConstraintLayout headlineContainer, TextView headlineText,
                                     TextView liveIcon, LinearLayout liveLayout, android.widget.ProgressBar progressBar,
                                     TextView secondaryTitle, androidx.constraintlayout.widget.ConstraintLayout sponsorContent,
                                     android.widget.ImageView sponsoredImage, TextView sponsoredText, TextView tuneIn) {
        // The superclass must be built first from the untyped root. The typed views are then
        // assigned, each exactly once, as the final fields require.
        super(bindingComponent, root, localFieldCount);
        this.adIcon = adIcon;
        this.audioIcons = audioIcons;
        this.brandLogoCarousel = brandLogoCarousel;
        this.brandLogoCarouselHolder = brandLogoCarouselHolder;
        this.contentContainer = contentContainer;
        this.ctaButton = ctaButton;
        this.ctaText = ctaText;
        this.description = description;
        // The rootLayout parameter fills the field named root, while the constructor's own root
        // parameter goes only to the superclass.
        this.root = rootLayout;
        this.group = group;
        this.guideline = guideline;
        this.headlineContainer = headlineContainer;
        this.headlineText = headlineText;
        this.liveIcon = liveIcon;
        this.liveLayout = liveLayout;
        this.progressBar = progressBar;
        this.secondaryTitle = secondaryTitle;
        this.sponsorContent = sponsorContent;
        this.sponsoredImage = sponsoredImage;
        this.sponsoredText = sponsoredText;
        this.tuneIn = tuneIn;
    }

    @NonNull
    public static UpcomingSleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpcomingSleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout resource and returns the binding created for it.
        // The cast throws ClassCastException if that binding does not extend this class. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return (UpcomingSleItemBinding) inflateInternal(inflater, app.resources3.LayoutResources.mobile_dynamic_lead_item_upcoming_sle, root, attachToRoot, bindingComponent);
    }
}
