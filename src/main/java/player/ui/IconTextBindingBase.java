/*
 * Holds the row's two views and its Track; the subclass implements setModel. TrackAdapter sets the
 * model, shows or hides iconView and then calls executePendingBindings.
 */
package player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import playback.Track;

/**
 * Base of IconTextBinding (track_changer_list_item): the icon and the track's label.
 */
public abstract class IconTextBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView detailText;

  /**
   * The Track passed to setModel; null until one is set.
   */
  @Bindable
  protected Track mModel;

  protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView detailText) {
    // The component, root and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.detailText = detailText;
  }

  public abstract void setModel(@Nullable Track model);
}
