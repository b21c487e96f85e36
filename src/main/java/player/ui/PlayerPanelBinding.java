/*
 * Abstract base for the track-panel layouts. It holds the view references a subclass hands in and
 * the PlayerTrackControls model that the subclass binds. Both separators are nullable because each
 * subclass shown passes null for one of them.
 */
package player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import playback.PlayerTrackControls;

public abstract class PlayerPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioTracksList;

  @NonNull
  public final TextView audioTracksTitle;

  @NonNull
  public final RecyclerView captionsList;

  @NonNull
  public final TextView captionsTitle;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView detailText;

  @Nullable
  public final View midSeparator;

  @Nullable
  public final View separator;

  /**
   * Set only through a subclass's setModel; getModel returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected PlayerTrackControls mModel;

  protected PlayerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioTracksList, TextView audioTracksTitle, RecyclerView captionsList,
      TextView captionsTitle, ImageView iconView, TextView detailText, View midSeparator,
      View separator) {
    // Passes the local field count through; both subclasses shown pass 0 because they watch no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTracksList = audioTracksList;
    this.audioTracksTitle = audioTracksTitle;
    this.captionsList = captionsList;
    this.captionsTitle = captionsTitle;
    this.iconView = iconView;
    this.detailText = detailText;
    this.midSeparator = midSeparator;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable PlayerTrackControls model);

  @Nullable
  public PlayerTrackControls getModel() {
    return mModel;
  }
}
