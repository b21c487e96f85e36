/*
 * Declares the views and nested bindings of the home hero layout plus the bindable view model.
 * Binding work is left to a subclass through setViewModel, and the constructor only stores the
 * references it is handed.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hero.HomeHeroViewModel;

public abstract class HomeHeroBinding extends ViewDataBinding {
  @Nullable
  public final ImageView heroImage;

  @NonNull
  public final FavoriteToolsBaseBinding favoriteToolsBinding;

  @NonNull
  public final HeroTitleBaseBinding heroTitleBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView heroDescription;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SponsorBaseBinding sponsorBinding;

  @Bindable
  protected HomeHeroViewModel mViewModel;

  protected HomeHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, FavoriteToolsBaseBinding favoriteToolsBinding,
      HeroTitleBaseBinding heroTitleBinding, ConstraintLayout rootLayout,
      TextView heroDescription, TextView subtitleText, SponsorBaseBinding sponsorBinding) {
    // _localFieldCount tells the base class how many observed field ids the subclass registers by
    // index.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.favoriteToolsBinding = favoriteToolsBinding;
    this.heroTitleBinding = heroTitleBinding;
    this.rootLayout = rootLayout;
    this.heroDescription = heroDescription;
    this.subtitleText = subtitleText;
    this.sponsorBinding = sponsorBinding;
  }

  public abstract void setViewModel(@Nullable HomeHeroViewModel viewModel);
}
