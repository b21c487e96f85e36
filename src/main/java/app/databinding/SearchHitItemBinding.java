/*
 * Binds a search result row to a hit object and several plain values: an image URL, title,
 * subtitle, alpha and a click handler. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then applies only the parts whose bits are set, with bit 0x80
 * standing for a full invalidation that is included in every test. From the hit it feeds the
 * brand's title, white logo path and show-logo flag into the included brand tile binding, and the
 * event's title and description into text views. Clicks on the root go through an
 * AuthClickListener with id 1 to onClick, which passes the view and the current hit to the click
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import app.layout.DrawableIds;
import app.resources3.LayoutResources;
import binding.adapters.GlideBindingAdapter;
import app.callback.AuthClickListener;

public class SearchHitItemBinding extends SearchHitItemBindingBase implements AuthClickListener.ClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 2, the first FrameLayout given to the base, includes the brand tile logo layout at slot
    // 7 of 8; no view is mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
      new String[] {"brand_tile_logo_view"},
      new int[] {7},
      new int[] {LayoutResources.brand_tile_logo_view});
    sViewsWithIds = null;
  }

  @Nullable
  private final BrandTileLogoBinding brandTileLogoBinding;

  /**
   * Receives the subtitle variable in executeBindings; the title variable goes to
   * primaryTitleView.
   */
  @NonNull
  private final TextView titleView;

  @Nullable
  private final android.view.View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public SearchHitItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public final void onClick(int viewId, View view) {
    com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler clickHandlerLocal = clickHandler;
    com.cylara.logic.model.AlgoliaHit hitLocal = hit;

    final boolean clickHandlerNotNull = (clickHandlerLocal != null);
    if (clickHandlerNotNull) {
      clickHandlerLocal.onHitClicked(view, hitLocal);
    }
  }

  private SearchHitItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields; the second view argument to the base is passed
    // as null for this layout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.thumbnailView.setTag(null);
    this.brandTileLogoBinding = (BrandTileLogoBinding) bindings[7];
    setContainedBinding(this.brandTileLogoBinding);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.primaryTitleView.setTag(null);
    this.logoContainer.setTag(null);
    this.eventTitleView.setTag(null);
    setRootTag(root);

    // Created once; executeBindings attaches it to the root only on a full invalidation (bit
    // 0x80).
    clickListener = new AuthClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x80 replaces any pending bits, and since every test in executeBindings includes
      // 0x80, a full invalidation re-applies everything.
      dirtyFlags = 0x80L;
    }
    brandTileLogoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (brandTileLogoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    boolean variableSet = true;
    if (BR.clickHandler == variableId) {
      setClickHandler((com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler) variable);
    }
    else if (BR.image == variableId) {
      setImage((java.lang.String) variable);
    }
    else if (BR.hit == variableId) {
      setHit((com.cylara.logic.model.AlgoliaHit) variable);
    }
    else if (BR.alpha == variableId) {
      // The Float is unboxed for setAlpha(float), as the boolean is for setShowBrandLogo below, so
      // a null value there throws NullPointerException.
      setAlpha((java.lang.Float) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.showBrandLogo == variableId) {
      setShowBrandLogo((boolean) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }
  public void setImage(@Nullable String Image) {
    this.image = Image;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  public void setHit(@Nullable com.cylara.logic.model.AlgoliaHit Hit) {
    this.hit = Hit;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hit);
    super.requestRebind();
  }
  public void setAlpha(float Alpha) {
    this.contentAlpha = Alpha;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.alpha);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setShowBrandLogo(boolean ShowBrandLogo) {
    this.shouldShowLogo = ShowBrandLogo;
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.brandTileLogoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String image = this.image;
    com.cylara.logic.model.AlgoliaHit hit = this.hit;
    float alpha = this.contentAlpha;
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    java.lang.String brandDisplayTitle = null;
    android.graphics.drawable.Drawable placeholderDrawable = null;
    boolean brandShouldShowBrandLogo = false;
    java.lang.String eventDescription = null;
    com.cylara.logic.model.AlgoliaBrand brand = null;
    java.lang.String eventTitle = null;
    com.cylara.logic.model.AlgoliaImageObject brandWhiteBrandLogo = null;
    com.cylara.logic.model.AlgoliaEvent event = null;
    java.lang.String brandWhiteBrandLogoPath = null;

    // The mask 0x84 covers the hit bit 0x4 and the full bit 0x80. Each null along hit, brand or
    // event, and logo leaves the matching values null or false.
    if ((dirtyFlags & 0x84L) != 0) {

        if (hit != null) {
          // read hit.brand
          brand = hit.getBrand();
        }
        if (brand != null) {
          // read hit.brand.displayTitle
          brandDisplayTitle = brand.getDisplayTitle();
          // read hit.brand.whiteBrandLogo
          brandWhiteBrandLogo = brand.getWhiteBrandLogo();
          // read hit.brand.shouldShowBrandLogo()
          brandShouldShowBrandLogo = brand.shouldShowBrandLogo();
        }
        if (hit != null) {
          // read hit.event
          event = hit.getEvent();
        }
        if (event != null) {
          // read hit.event.description
          eventDescription = event.getDescription();
          // read hit.event.title
          eventTitle = event.getTitle();
        }
        if (brandWhiteBrandLogo != null) {
          // read hit.brand.whiteBrandLogo.path
          brandWhiteBrandLogoPath = brandWhiteBrandLogo.getPath();
        }
    }
    if ((dirtyFlags & 0x80L) != 0) {

        this.rootLayout.setOnClickListener(clickListener);
    }
    // For example, a hit with a brand but no event sets the tile's title and logo, and writes null
    // into both event text views.
    if ((dirtyFlags & 0x84L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, eventDescription);
        this.brandTileLogoBinding.setTitle(brandDisplayTitle);
        this.brandTileLogoBinding.setLogoUrl(brandWhiteBrandLogoPath);
        this.brandTileLogoBinding.setBrandLogoVisible(brandShouldShowBrandLogo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleView, eventTitle);
    }
    // The mask 0x82 covers the image bit and the full bit. The placeholder drawable is loaded from
    // resources on every such pass and handed, together with the URL, to the image adapter.
    if ((dirtyFlags & 0x82L) != 0) {

        placeholderDrawable = AppCompatResources.getDrawable(this.thumbnailView.getContext(), DrawableIds.placeholder_image_16_9);
        GlideBindingAdapter.setImageUrlWithPlaceholder(this.thumbnailView, image, placeholderDrawable);
    }
    // The mask 0xc0 covers the subtitle bit 0x40 and the full bit; the subtitle is shown in
    // titleView.
    if ((dirtyFlags & 0xc0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
    }
    // The mask 0x90 covers the title bit 0x10 and the full bit.
    if ((dirtyFlags & 0x90L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTitleView, title);
    }
    // The mask 0x88 covers the alpha bit and the full bit. One alpha value fades both the primary
    // title and the event title, and View.setAlpha exists from API 11.
    if ((dirtyFlags & 0x88L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.primaryTitleView.setAlpha(alpha);
                this.eventTitleView.setAlpha(alpha);
            }
    }
    // Pushes the tile values set above through the included binding within this same pass.
    executeBindingsOn(brandTileLogoBinding);
  }
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): image
      flag 2 (0x4L): hit
      flag 3 (0x8L): alpha
      flag 4 (0x10L): title
      flag 5 (0x20L): showBrandLogo
      flag 6 (0x40L): subtitle
      flag 7 (0x80L): null
    flag mapping end*/
}
