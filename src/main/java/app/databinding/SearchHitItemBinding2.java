/*
 * Binds a search hit and a click handler to a tile: the series title and title-art image, plus an
 * included brand logo binding fed from the first brand of the series. Setting the hit sets bit 0x2
 * and setting the handler sets bit 0x1; executeBindings walks the hit's nested getters with a null
 * check at every step, so any missing level leaves the dependent values null or false. One click
 * listener is created in the constructor and attached on full invalidation; on click it reads the
 * current handler and hit, so later setters take effect without reattaching. The included binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.callback.AuthClickListener;

import binding.adapters.GlideBindingAdapter;

import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import com.cylara.commonui.BR;

public class SearchHitItemBinding2 extends ItemBindingBase implements AuthClickListener.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the container in slot 2 includes the brand tile logo layout, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                        new String[]{"brand_tile_logo_view"},
                        new int[]{4},
                new int[]{ LayoutResources.brand_tile_logo_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The center view is found only by id, at slot 5.
        sViewsWithIds.put(R.id.center, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SearchHitItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchHitItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives container 2, center 5, image 1, a null view, the clickable root
        // 0 and the title 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.brandTileLogoBinding = (BrandTileLogoBinding) bindings[4];
        // Registers this binding as the parent of the included one.
        setContainedBinding(this.brandTileLogoBinding);
        this.image.setTag(null);
        this.clickableLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new AuthClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it lies in both the 0x6 mask and the listener mask, so a
                // full invalidate rebinds the hit data and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it rebinds its own views on the next
        // pass.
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
        // Pending work in the included binding counts as pending here too.
        if (brandTileLogoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setHit((com.cylara.logic.model.AlgoliaHit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler ClickHandler) {
        // Handler bit 0x1 is in none of the masks in executeBindings: the handler is not bound to
        // a view but read at click time in onClick.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setHit(@Nullable com.cylara.logic.model.AlgoliaHit Hit) {
        this.mHit = Hit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies BR.item, the same id setVariable routes to setHit.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.brandTileLogoBinding.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String hitSeriesTitle = null;
        com.cylara.logic.model.AlgoliaHit hit = mHit;
        java.util.ArrayList<com.cylara.logic.model.AlgoliaBrand> hitSeriesBrands = null;
        com.cylara.logic.model.AlgoliaBrand hitSeriesBrandsI0 = null;
        java.lang.String hitSeriesBrandsI0DisplayTitle = null;
        java.lang.String gettitleArtPath = null;
        com.cylara.logic.model.AlgoliaImageObject hitSeriesBrandsI0WhiteBrandLogo = null;
        com.cylara.logic.model.AlgoliaSeries hitSeries = null;
        boolean hitSeriesBrandsI0ShouldShowBrandLogo = false;
        java.lang.String hitSeriesBrandsI0WhiteBrandLogoPath = null;
        com.cylara.logic.model.AlgoliaImageObject hitSeriesTitleArt = null;

        // Mask 0x6 covers the hit bit and the full-invalidate bit; a handler-only change skips all
        // of this.
        if ((dirtyFlags & 0x6L) != 0) {
                if (hit != null) {
                    // read hit.series
                    hitSeries = hit.getSeries();
                }


                if (hitSeries != null) {
                    // read hit.series.title
                    hitSeriesTitle = hitSeries.getTitle();
                    // read hit.series.brands
                    hitSeriesBrands = hitSeries.getBrands();
                    // read hit.series.titleArt
                    hitSeriesTitleArt = hitSeries.getTitleArt();
                }


                // getFromList returns null for an index out of range, so a series with an empty
                // brand list leaves every brand value null or false instead of throwing.
                if (hitSeriesBrands != null) {
                    // read hit.series.brands[0]
                    hitSeriesBrandsI0 = androidx.databinding.ViewDataBinding.getFromList(hitSeriesBrands, 0);
                }
                if (hitSeriesTitleArt != null) {
                    // read hit.series.titleArt.path
                    gettitleArtPath = hitSeriesTitleArt.getPath();
                }


                if (hitSeriesBrandsI0 != null) {
                    // read hit.series.brands[0].displayTitle
                    hitSeriesBrandsI0DisplayTitle = hitSeriesBrandsI0.getDisplayTitle();
                    // read hit.series.brands[0].whiteBrandLogo
                    hitSeriesBrandsI0WhiteBrandLogo = hitSeriesBrandsI0.getWhiteBrandLogo();
                    // read hit.series.brands[0].shouldShowBrandLogo
                    hitSeriesBrandsI0ShouldShowBrandLogo = hitSeriesBrandsI0.shouldShowBrandLogo();
                }


                if (hitSeriesBrandsI0WhiteBrandLogo != null) {
                    // read hit.series.brands[0].whiteBrandLogo.path
                    hitSeriesBrandsI0WhiteBrandLogoPath = hitSeriesBrandsI0WhiteBrandLogo.getPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.brandTileLogoBinding.setTitle(hitSeriesBrandsI0DisplayTitle);
            this.brandTileLogoBinding.setLogoUrl(hitSeriesBrandsI0WhiteBrandLogoPath);
            // Example: a hit whose series has no brands passes a null title, a null logo URL and
            // false for logo visibility to the included binding.
            this.brandTileLogoBinding.setBrandLogoVisible(hitSeriesBrandsI0ShouldShowBrandLogo);
            // The title-art path may be null here; it is still passed along with the 16:9
            // placeholder drawable.
            GlideBindingAdapter.setImageUrlWithPlaceholder(this.image, gettitleArtPath, AppCompatResources.getDrawable(this.image.getContext(), com.cylara.commonui.R.drawable.placeholder_image_16_9));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hitSeriesTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation, since it reads the handler and
            // hit itself when clicked.
            this.clickableLayout.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work in the same pass, after the values above have
        // been set on it.
        executeBindingsOn(brandTileLogoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): hit
        flag 2 (0x4L): null
    flag mapping end*/
    @Nullable
    private final BrandTileLogoBinding brandTileLogoBinding;
    /**
     * Source id 1, given when the listener was created, comes back as sourceId; it is not checked
     * because this layout has one click target.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler clickHandler = mClickHandler;
        com.cylara.logic.model.AlgoliaHit hit = mHit;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // A null handler makes the click do nothing; the hit is not checked and may be passed as
        // null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onHitClicked(callbackArg_0, hit);
        }
    }

}
