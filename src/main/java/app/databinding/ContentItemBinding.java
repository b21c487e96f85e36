/*
 * Abstract holder for a content item layout: it keeps final references to the layout's text, image
 * and frame views plus a nested overlay binding, and exposes two bindable variables, an item and a
 * callback typed on that item. The constructor passes the root and local field count to the base
 * binding and then stores each view; the getters return whatever the protected fields hold, while
 * storing them is left to the abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;

import com.cylara.data.model.api.bff.items.CysaNixItem;

import app.databinding3.OverlayBinding;

public abstract class ContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The overlay is held as its own binding object, so its views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final OverlayBinding overlayBinding;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView counterText;

  /**
   * Marked bindable so it gets a property id under which changes to it can be announced to
   * observers of this binding.
   */
  @Bindable
  protected CysaNixItem item;

protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView durationText, ImageView thumbnailImage,
      FrameLayout progressContainer, ImageView lockImage, ImageView playImage, ImageView badgeImage,
      OverlayBinding overlayBinding, TextView ratingText, TextView labelText, TextView counterText
  ) {
    // The base binding has to be initialised before any view field is assigned; the local field
    // count sets how many observed values it can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
    this.progressContainer = progressContainer;
    this.lockImage = lockImage;
    this.playImage = playImage;
    this.badgeImage = badgeImage;
    this.overlayBinding = overlayBinding;
    this.ratingText = ratingText;
    this.labelText = labelText;
    this.counterText = counterText;
  }

  /**
   * Abstract: the subclass decides how storing the item marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable CysaNixItem item);

  @Nullable
  public CysaNixItem getItem() {
    return item;
  }

  /**
   * Parameterised on the same item type as the bound item, so handlers receive that item.
   */
  @Bindable
  protected Callback<CysaNixItem> itemState;


  public abstract void setItemState(@Nullable Callback<CysaNixItem> itemState);

  @Nullable
  public Callback<CysaNixItem> getItemState() {
    return itemState;
  }
}
