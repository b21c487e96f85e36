/*
 * Declares typed handles for the views of the end-card tile layout, plus static entry points that
 * inflate that layout. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument form. That form asks ViewDataBinding.inflateInternal for
 * LayoutResources.end_card_tile_layout. The concrete subclass then hands each view to the
 * constructor, which only stores them. Every field is final and assigned once, so code holding a
 * binding can read any view directly.
 */
package endcard.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class EndCardTileBinding extends ViewDataBinding {

  // views
  @NonNull public final ImageView brandLogo;
  @NonNull public final View clipBadgeRectangle;
  @NonNull public final TextView clipBadge;

  @NonNull public final View rootView;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final TextView timeText;
  @NonNull public final ImageView artwork;
  @NonNull public final TextView primaryLabel;
  @NonNull public final TextView secondaryLabel;
  @NonNull public final FrameLayout frame;
  @NonNull public final ImageView lockImage;
  @NonNull public final ImageView olympicMedal;
  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView seasonInfo;
  @NonNull public final TextView secondaryTitle;
  @NonNull public final TextView sportsTitle;
  @NonNull public final TextView subTitle;
  @NonNull public final TextView tertiaryTitle;
  @NonNull public final TextView title;

  /**
   * Parameter order differs from field order: rootView comes first and clipBadge precedes
   * clipBadgeRectangle. Subclasses pass views by position, so any reordering here must be matched
   * in the subclass call, or a view ends up in the wrong field. localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected EndCardTileBinding(Object bindingComponent, View uiContainer, int localFieldCount, @NonNull View rootView, @NonNull ImageView brandLogo, @NonNull TextView clipBadge, @NonNull View clipBadgeRectangle, @NonNull ConstraintLayout contentLayout, @NonNull TextView timeText, @NonNull ImageView artwork, @NonNull TextView primaryLabel, @NonNull TextView secondaryLabel, @NonNull FrameLayout frame, @NonNull ImageView lockImage, @NonNull ImageView olympicMedal, @NonNull ProgressBar progressBar, @NonNull TextView seasonInfo, @NonNull TextView secondaryTitle, @NonNull TextView sportsTitle, @NonNull TextView subTitle, @NonNull TextView tertiaryTitle, @NonNull TextView title) {
    super(bindingComponent, uiContainer, localFieldCount);

    this.rootView = rootView;
    this.brandLogo = brandLogo;

    this.clipBadge = clipBadge;
    this.clipBadgeRectangle = clipBadgeRectangle;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.artwork= artwork;
    this.primaryLabel= primaryLabel;
    this.secondaryLabel= secondaryLabel;
    this.frame= frame;
    this.lockImage= lockImage;
    this.olympicMedal= olympicMedal;
    this.progressBar= progressBar;

    this.seasonInfo = seasonInfo;
    this.secondaryTitle = secondaryTitle;
    this.sportsTitle = sportsTitle;
    this.subTitle = subTitle;
    this.tertiaryTitle = tertiaryTitle;
    this.title = title;
  }

  @NonNull
  public static EndCardTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Custom binding adapters registered on DataBindingUtil's default component therefore also
    // apply to tiles inflated this way.
    return inflate(inflater , root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndCardTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although marked deprecated, every inflate goes through here, and component may be null.
    // inflateInternal builds the binding generated for the layout resource, returned as this type.
    return ViewDataBinding.<EndCardTileBinding>inflateInternal(inflater, LayoutResources.end_card_tile_layout, root, attachToRoot, component);
  }
}
