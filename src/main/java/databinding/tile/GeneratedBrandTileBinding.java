/*
 * Holds the twenty-one views of the tile layout as final public fields, so the concrete binding
 * and its callers reach them without lookups. The subclass passes every view to the single
 * constructor in declaration order. It also passes the binding component, the root, and the count
 * of observable slots ViewDataBinding should track.
 */
package databinding.tile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/** Base of BrandTileBindingImpl: the views of end_card_tile_content_layout. */
public abstract class GeneratedBrandTileBinding extends ViewDataBinding {

    @NonNull
    public final View shadowView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView brandTileLogo;

    @NonNull
    public final TextView expiresText;

    /**
     * A ConstraintLayout Group: changing its visibility shows or hides all the views it references
     * together, so those views need not be toggled one by one.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final View gradientView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView metaText;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleBadge;

    @NonNull
    public final TextView titleRatingText;

    /**
     * The same kind of Group as infoGroup, for a second set of views whose visibility changes
     * together.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleTimeText;

    @NonNull
    public final TextView titleTvMaRating;

    @NonNull
    public final TextView viewsText;

    /**
     * With ten TextView and four ImageView parameters, a misplaced argument still compiles and
     * puts one view into another's field. The subclass's argument order must therefore follow this
     * list exactly.
     */
    protected GeneratedBrandTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View shadowView, FrameLayout rootLayout, ImageView brandTileLogo, TextView expiresText,
            Group infoGroup, View gradientView, TextView subtitleText, ImageView backgroundImage,
            TextView durationText, TextView metaText, FrameLayout progressContainer,
            ImageView lockImage, ImageView playIcon, ProgressBar progressBar,
            TextView subtitleBadge, TextView titleRatingText, Group detailsGroup,
            TextView titleText, TextView titleTimeText, TextView titleTvMaRating,
            TextView viewsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.rootLayout = rootLayout;
        this.brandTileLogo = brandTileLogo;
        this.expiresText = expiresText;
        this.infoGroup = infoGroup;
        this.gradientView = gradientView;
        this.subtitleText = subtitleText;
        this.backgroundImage = backgroundImage;
        this.durationText = durationText;
        this.metaText = metaText;
        this.progressContainer = progressContainer;
        this.lockImage = lockImage;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.subtitleBadge = subtitleBadge;
        this.titleRatingText = titleRatingText;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.titleTimeText = titleTimeText;
        this.titleTvMaRating = titleTvMaRating;
        this.viewsText = viewsText;
    }
}
