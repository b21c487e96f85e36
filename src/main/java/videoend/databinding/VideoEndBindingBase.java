/*
 * Declares the binding for the video end card layout. It holds final references to the layout's
 * views and its four nested layout bindings, plus two bindable inputs: a show-alternate flag and
 * an EndCardViewModel. A subclass finds the views in the inflated root, hands them to the
 * constructor once and implements the two setters.
 */
package videoend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import endcard.viewmodel.EndCardViewModel;

public abstract class VideoEndBindingBase extends ViewDataBinding {

  @NonNull
  public final HeaderContainerBinding headerContainerBinding;

  @NonNull
  public final AlternateGroupBinding alternateGroupBinding;

  @NonNull
  public final LinearLayout chromeCast;

  @NonNull
  public final LinearLayoutCompat bingeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final VideoEndHeaderBinding bingeHeaderBinding;

  @NonNull
  public final PlayerControlsBinding bingeHeaderPortraitBinding;

  @Bindable
  protected boolean showAlternate;

  /**
   * In VideoEndBindingImpl this is read on each binding pass and handed on to all four nested
   * bindings.
   */
  @Bindable
  protected EndCardViewModel viewModel;

  /**
   * Called once with views and nested bindings already found in the inflated root;
   * _localFieldCount tells the superclass how many observable slots to track.
   */
  protected VideoEndBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderContainerBinding headerContainerBinding, AlternateGroupBinding alternateGroupBinding,
      LinearLayout chromeCast, LinearLayoutCompat bingeContainer, View divider,
      ImageView thumbnailImage, VideoEndHeaderBinding bingeHeaderBinding,
      PlayerControlsBinding bingeHeaderPortraitBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainerBinding = headerContainerBinding;
    this.alternateGroupBinding = alternateGroupBinding;
    this.chromeCast = chromeCast;
    this.bingeContainer = bingeContainer;
    this.divider = divider;
    this.thumbnailImage = thumbnailImage;
    this.bingeHeaderBinding = bingeHeaderBinding;
    this.bingeHeaderPortraitBinding = bingeHeaderPortraitBinding;
  }

  public abstract void setShowAlternate(boolean showAlternate);

  public abstract void setViewModel(@Nullable EndCardViewModel viewModel);

}
