/*
 * Binds a search result row. A hit fills the event title and the brand logo include, separate
 * strings fill the headline, subtitle and thumbnail, and an alpha value fades two text views. Each
 * setter ORs one bit into mDirtyFlags (0x1 handler, 0x2 image, 0x4 hit, 0x8 alpha, 0x10 title,
 * 0x40 subtitle) and requests a rebind, while invalidateAll sets 0x80. executeBindings snapshots
 * those bits, updates only the views whose mask matches, then flushes the included logo binding. A
 * click on the root goes through AuthClickListener to onClick, which passes the current hit to the
 * click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import app.callback.AuthClickListener;
import binding.adapters.GlideBindingAdapter;
import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.logic.model.AlgoliaBrand;
import com.cylara.logic.model.AlgoliaEvent;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.model.AlgoliaImageObject;

public class SearchHitBinding extends SearchHitItemBindingBase implements AuthClickListener.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sparseIds;
    @Nullable
    private final BrandTileLogoBinding brandTileLogoBinding;
    @NonNull
    private final TextView titleView;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // One include, the brand tile logo layout, sits inside the view at slot 2 and its binding
        // goes to slot 6. No views are looked up by id alone, so sparseIds is null.
        includedLayouts.setIncludes(2, new String[] {"brand_tile_logo_view"}, new int[] {6},
                new int[] {LayoutResources.brand_tile_logo_view});
        sparseIds = null;
    }

    public SearchHitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root, 1 the thumbnail, 2 the logo container, 3
        // the subtitle text, 4 the headline, 5 the event title and 6 the logo include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }

    /**
     * Reads the handler and the hit at click time, so the latest values apply without rebinding
     * the listener. sourceId is not checked because only one listener, id 1, exists. A null
     * handler makes the click do nothing, and a null hit is passed on as null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SearchClickHandler presenter = clickHandler;
        AlgoliaHit hit = this.hit;

        boolean result = false;
        result = (presenter) != (null);
        if (result) {
            presenter.onHitClicked(callbackArg_0, hit);
        }
    }
    private SearchHitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments leave those base-class slots without a view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , null
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , null
            );
        this.logoContainer.setTag(null);
        this.eventTitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.brandTileLogoBinding = (BrandTileLogoBinding) bindings[6];
        setContainedBinding(this.brandTileLogoBinding);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.headlineView.setTag(null);
        setRootTag(root);
        // Created once here, and attached to the root only when a pass carries bit 0x80.
        clickListener = new AuthClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings, so a full refresh updates all
                // views.
                mDirtyFlags = 0x80L;
        }
        brandTileLogoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandTileLogoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each variable id to its setter, with BR.item setting the hit. contentAlpha and
     * shouldShowLogo are cast to boxed types and unboxed for primitive setters, so a null value
     * under those ids throws NullPointerException. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((SearchClickHandler) variable);
        }
        else if (BR.image == variableId) {
            setImage((String) variable);
        }
        else if (BR.item == variableId) {
            setHit((AlgoliaHit) variable);
        }
        else if (BR.contentAlpha == variableId) {
            setContentAlpha((Float) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.shouldShowLogo == variableId) {
            setShouldShowLogo((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings. The listener reads clickHandler on each
     * click, so the pass this setter triggers only flushes the logo include.
     */
    public void setClickHandler(@Nullable SearchClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setImage(@Nullable String Image) {
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    /**
     * Notifies under BR.item, the same id that setVariable maps to the hit.
     */
    public void setHit(@Nullable AlgoliaHit Hit) {
        this.hit = Hit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContentAlpha(float ContentAlpha) {
        this.contentAlpha = ContentAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentAlpha);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setShouldShowLogo(boolean ShouldShowLogo) {
        this.shouldShowLogo = ShouldShowLogo;
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brandTileLogoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String image = this.image;
            AlgoliaHit hit = this.hit;
            float contentAlpha = this.contentAlpha;
            String title = this.title;
            String subtitle = this.subtitle;
            String brandTitle = null;
            String logoPath = null;
            String eventTitle = null;
            boolean brandShouldShowBrandLogo = false;
        // Runs when the hit changed or on a full refresh. A null hit, brand, event or logo image
        // leaves the matching values null or false. The event title then clears, and the logo
        // include gets no title, no URL and a hidden logo.
        if ((dirtyFlags & 0x84L) != 0) {
            AlgoliaBrand brand = null;
            AlgoliaEvent event = null;
            AlgoliaImageObject whiteBrandLogo = null;
            if (hit != null) {
                brand = hit.getBrand();
                event = hit.getEvent();
            }

            if (brand != null) {
                brandTitle = brand.getDisplayTitle();
                whiteBrandLogo = brand.getWhiteBrandLogo();
                brandShouldShowBrandLogo = brand.shouldShowBrandLogo();
            }
            if (event != null) {
                eventTitle = event.getTitle();
            }

            if (whiteBrandLogo != null) {
                logoPath = whiteBrandLogo.getPath();
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.eventTitleView, eventTitle);
            // These setters only update the include's variables. executeBindingsOn at the end of
            // this method applies them in the same pass.
            brandTileLogoBinding.setTitle(brandTitle);
            brandTileLogoBinding.setLogoUrl(logoPath);
            // Logo visibility is taken from the brand's shouldShowBrandLogo, not from the
            // shouldShowLogo field.
            brandTileLogoBinding.setBrandLogoVisible(brandShouldShowBrandLogo);
        }
        // For example, setContentAlpha(0.5f) sets 0x8, which matches 0x88 but not 0x84, so only
        // the two text views fade and the hit views are left alone. setAlpha requires API 11.
        if ((dirtyFlags & 0x88L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.eventTitleView.setAlpha(contentAlpha);
                this.headlineView.setAlpha(contentAlpha);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The placeholder drawable is fetched from the thumbnail's context on each image
            // change and passed to the Glide adapter with the URL, which may be null.
            GlideBindingAdapter.setImageUrlWithPlaceholder(this.thumbnailView, image, AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.placeholder_image_16_9));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The subtitle goes to the view held in titleView, while the title string goes to
            // headlineView below.
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.headlineView, title);
        }
        // Runs on every pass, including passes where only the click handler changed.
        executeBindingsOn(brandTileLogoBinding);
    }
    // Bits of the bindings that still have to be re-evaluated.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
