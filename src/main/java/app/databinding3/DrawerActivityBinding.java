/*
 * Declares the view references and the bindable view-state variable for a drawer activity layout,
 * leaving the rebinding logic to a subclass. The constructor only stores views that a subclass has
 * already resolved from the layout, and it passes the local field count on to ViewDataBinding.
 * Subclasses implement setViewState, which is where changes to the view state turn into view
 * updates.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cylara.commonui.widgets.FitSystemWindowFrameLayout;

import app.di.factories.LiveModel;

public abstract class DrawerActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final FitSystemWindowFrameLayout frameVideoPlayerContainer;

  @NonNull
  public final FrameLayout peacockContainer;

  @NonNull
  public final FrameLayout trackChangeContainer;

  @NonNull
  public final FrameLayout videoDetailsContainer;

  @NonNull
  public final FrameLayout videoPlaylistContainer;

  @NonNull
  public final FrameLayout videoViewContainer;

  @Bindable
  protected LiveModel viewState;

  protected DrawerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout overlayContainer,
      FitSystemWindowFrameLayout frameVideoPlayerContainer, FrameLayout peacockContainer,
      FrameLayout trackChangeContainer, FrameLayout videoDetailsContainer,
      FrameLayout videoPlaylistContainer, FrameLayout videoViewContainer) {
    // _localFieldCount sizes the LiveData observer slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.overlayContainer = overlayContainer;
    this.frameVideoPlayerContainer = frameVideoPlayerContainer;
    this.peacockContainer = peacockContainer;
    this.trackChangeContainer = trackChangeContainer;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoPlaylistContainer = videoPlaylistContainer;
    this.videoViewContainer = videoViewContainer;
  }

  public abstract void setViewState(@Nullable LiveModel viewState);
}
