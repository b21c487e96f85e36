/*
 * Holds final references to every view of the upcoming lead item, each set once by the constructor
 * and never changed afterwards. A subclass looks up the views in its inflated layout and passes
 * them in, together with the root and local field count, which go on to ViewDataBinding. Every
 * view is marked non-null except the guideline, so one layout variant may lack it. Nothing here
 * observes data; any binding logic belongs to the subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cylara.accessibility.views.ButtonConstraintLayout;

/**
 * Views of the carousel's upcoming lead item (mobile_dynamic_lead_item_upcoming and its sw600dp
 * variant), which ItemUpcomingBinding and ItemUpcomingSw600dpBinding hand over in this order.
 */
public abstract class LeadItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView brandLogoCarousel;

    @NonNull
    public final FrameLayout brandLogoCarouselHolder;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout ctaButton;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView description;

    /**
     * Named root1 and passed in separately from the View that ViewDataBinding receives as the
     * binding's root.
     */
    @NonNull
    public final ButtonConstraintLayout root1;

    /**
     * Typed as a ConstraintLayout container, not a constraint Group, despite its name.
     */
    @NonNull
    public final ConstraintLayout group;

    /**
     * This is the only nullable view here, so code that touches the guideline must check it first.
     */
    @Nullable
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout headlineContainer;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final TextView liveIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView secondaryTitle;

    @NonNull
    public final ConstraintLayout sponsorContent;

    @NonNull
    public final ImageView sponsoredImage;

    @NonNull
    public final TextView sponsoredText;

    @NonNull
    public final TextView tuneIn;

    /**
     * The views arrive in the same order as the fields. Several parameters share a type (seven
     * TextViews, four ConstraintLayouts), so swapped arguments still compile and bind the wrong
     * views.
     */
    protected LeadItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView brandLogoCarousel, FrameLayout brandLogoCarouselHolder,
            ConstraintLayout contentContainer, FrameLayout ctaButton, TextView ctaText,
            TextView description, ButtonConstraintLayout root1, ConstraintLayout group,
            Guideline guideline, ConstraintLayout headlineContainer, TextView headlineText,
            TextView liveIcon, ProgressBar progressBar, TextView secondaryTitle,
            ConstraintLayout sponsorContent, ImageView sponsoredImage, TextView sponsoredText,
            TextView tuneIn) {
        super(bindingComponent, root, localFieldCount);
        this.brandLogoCarousel = brandLogoCarousel;
        this.brandLogoCarouselHolder = brandLogoCarouselHolder;
        this.contentContainer = contentContainer;
        this.ctaButton = ctaButton;
        this.ctaText = ctaText;
        this.description = description;
        this.root1 = root1;
        this.group = group;
        this.guideline = guideline;
        this.headlineContainer = headlineContainer;
        this.headlineText = headlineText;
        this.liveIcon = liveIcon;
        this.progressBar = progressBar;
        this.secondaryTitle = secondaryTitle;
        this.sponsorContent = sponsorContent;
        this.sponsoredImage = sponsoredImage;
        this.sponsoredText = sponsoredText;
        this.tuneIn = tuneIn;
    }
}
