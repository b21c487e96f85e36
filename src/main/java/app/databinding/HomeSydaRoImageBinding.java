/*
 * Binds a hero slide layout: a lead image with a scrim mask, and a clickable hero image whose
 * picture comes from the slide's tile image. Setters store their variable, and three of them also
 * OR a dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. A hero click goes through an
 * AuthClickListener with id 1 back to onClick, which reads the listener fields current at that
 * moment. The constructor ends with invalidateAll, so the first pass applies the one-time bindings
 * guarded by bit 0x40.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.BR;

public class HomeSydaRoImageBinding extends ViewDataBindingBase
        implements app.callback.AuthClickListener.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeSydaRoImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, which the private constructor reads as root at 0, hero
        // view at 1 and lead image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSydaRoImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are mapped.
        this.leadImageView.setTag(null);
        this.heroView.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callback.AuthClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so 0x40 becomes the only bit. 0x40 also lies
                // inside the 0x48 mask, so the next pass redoes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // its cast.
        if (BR.presenter == variableId) {
            setPresenter((events.EventBridge) variable);
        }
        else if (BR.clickable == variableId) {
            // clickable must be a non-null Boolean, because it is unboxed into setClickable's
            // boolean parameter.
            setClickable((java.lang.Boolean) variable);
        }
        else if (BR.slideSelectionListener == variableId) {
            setSlideSelectionListener((app.adapter2.SlideSelectionListener<com.cylara.data.model.api.bff.SlideItem>) variable);
        }
        else if (BR.slide == variableId) {
            setSlide((com.cylara.data.model.api.bff.SlideItem) variable);
        }
        else if (BR.slideListener == variableId) {
            setSlideListener((app.adapter2.Callback<com.cylara.data.model.api.bff.SlideItem>) variable);
        }
        else if (BR.callbacks == variableId) {
            setCallbacks((playback.VideoAnalyticsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * presenter, clickable and callbacks are only stored: no dirty bit is set and no rebind is
     * requested.
     */
    public void setPresenter(@Nullable events.EventBridge Presenter) {
        this.presenter = Presenter;
    }
    public void setClickable(boolean Clickable) {
        this.clickable = Clickable;
    }
    public void setSlideSelectionListener(@Nullable app.adapter2.SlideSelectionListener<com.cylara.data.model.api.bff.SlideItem> SlideSelectionListener) {
        this.slideSelectionListener = SlideSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.slideSelectionListener);
        super.requestRebind();
    }
    public void setSlide(@Nullable com.cylara.data.model.api.bff.SlideItem Slide) {
        this.slide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }
    public void setSlideListener(@Nullable app.adapter2.Callback<com.cylara.data.model.api.bff.SlideItem> SlideListener) {
        // The slide listener lives in the callback field, which onClick reads at click time, so a
        // new listener takes effect on the next click without any rebinding.
        this.callback = SlideListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.slideListener);
        super.requestRebind();
    }
    public void setCallbacks(@Nullable playback.VideoAnalyticsData Callbacks) {
        this.callbacks = Callbacks;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits that a setter sets during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.data.model.api.bff.SlideItem slide = this.slide;
        com.cylara.data.model.api.bff.BffImage slideTileImage = null;
        com.cylara.data.model.api.bff.SlideTile slideSlideTile = null;

        // 0x48 means slide (0x8) or full invalidation (0x40). Example: setSlide then
        // setSlideListener before the pass gives 0x18, and 0x18 & 0x48 = 0x8, so the image rebinds
        // while the 0x40 block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {



                // A null slide or a null tile leaves slideTileImage null, and that null is still
                // handed to the image adapter.
                if (slide != null) {
                    // read slide.slideTile
                    slideSlideTile = slide.getSlideTile();
                }


                if (slideSlideTile != null) {
                    // read slide.slideTile.image
                    slideTileImage = slideSlideTile.getImage();
                }
        }
        // Only a full invalidation reapplies the scrim and the click listener, since no setter
        // ever sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cylara.commonui.components.ui.home.bindings.HomeSydaRoImageBindingAdapter.bindScrimMaskDrawable(this.leadImageView, true);
            ((com.cylara.commonui.widgets.TopCropImageView) this.heroView).setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.cylara.commonui.components.ui.home.bindings.HomeSydaRoImageBindingAdapter.bindSydaRoHeroLandImage((com.cylara.commonui.widgets.TopCropImageView) this.heroView, slideTileImage, app.ui.Resolution.LARGE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // slideSelectionListener
        app.adapter2.SlideSelectionListener<com.cylara.data.model.api.bff.SlideItem> slideSelectionListener = this.slideSelectionListener;
        // slideListener
        app.adapter2.Callback<com.cylara.data.model.api.bff.SlideItem> slideListener = this.callback;
        // slideListener != null
        boolean callbackSlideListenerJavaLangObjectNull = false;



        // With no slide listener a click does nothing. sourceId is not checked, because 1 is the
        // only callback id this binding creates.
        callbackSlideListenerJavaLangObjectNull = (slideListener) != (null);
        if (callbackSlideListenerJavaLangObjectNull) {






            // The argument is the selection listener field, not the slide.
            slideListener.click(slideSelectionListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
