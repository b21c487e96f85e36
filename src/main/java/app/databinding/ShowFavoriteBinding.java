/*
 * Binds a favourited show row to a FavoritePresenter. The thumbnail shows the show's image, one
 * text shows an add or remove label depending on the watchlist state, and four views forward
 * clicks to the presenter. Three objects are observed in local field slots: the image (0), the
 * presenter (1) and the presenter's show (2). Their change callbacks and setPresenter set dirty
 * bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets 0x10. executeBindings re-reads
 * presenter.show, moves the observers onto the current show and image, and updates only the views
 * whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.callback.AuthClickListener;
import binding.adapters.GlideBindingAdapter;
import com.cylara.logic.model.ImageDerivative;
import com.cylara.logic.model.Show;
import di.FavoritePresenter;

public class ShowFavoriteBinding extends ShowFavoriteBindingBase implements AuthClickListener.ClickListener {

    @Nullable
    private final View.OnClickListener mboundView1;
    @Nullable
    private final View.OnClickListener mboundView2;
    @Nullable
    private final View.OnClickListener mboundView3;
    @Nullable
    private final View.OnClickListener mboundView4;
    @NonNull
    private final ImageView thumbnailView;

    public ShowFavoriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the thumbnail overlay, 2 the thumbnail, 3 the favourite
        // action text, 4 the secondary action text and 5 the guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    /**
     * sourceId names the listener. Ids 1 (root), 2 (thumbnail overlay) and 4 (secondary action)
     * call onContentClick, and id 3 (favourite action) calls onFavoriteToggleClick. The presenter
     * is read at click time, and a null presenter makes the click do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                FavoritePresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onContentClick();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                FavoritePresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onContentClick();
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                FavoritePresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteToggleClick();
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                FavoritePresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onContentClick();
                }
                break;
            }
        }
    }
    private ShowFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            );
        this.favoriteActionView.setTag(null);
        this.thumbnailOverlay.setTag(null);
        this.secondaryActionView.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Each listener is built once with the id that onClick switches on. They are attached in
        // the first pass because invalidateAll sets bit 0x10.
        mboundView4 = new AuthClickListener(this, 4);
        mboundView2 = new AuthClickListener(this, 2);
        mboundView3 = new AuthClickListener(this, 3);
        mboundView1 = new AuthClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh reruns every
                // step.
                mDirtyFlags = 0x10L;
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
        if (BR.presenter == variableId) {
            setPresenter((FavoritePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FavoritePresenter Presenter) {
        // Observes the presenter in slot 1 before storing it. onPresenterChanged reacts only to
        // BR._all, so a presenter must signal a change of all its properties for a replaced show
        // to be picked up.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the object was registered in. A true result means a dirty bit was
        // set for the next pass.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((ImageDerivative) object, fieldId);
            case 1 :
                return onPresenterChanged((FavoritePresenter) object, fieldId);
            case 2 :
                return onShowChanged((Show) object, fieldId);
        }
        return false;
    }
    private boolean onImageChanged(ImageDerivative Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterChanged(FavoritePresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The show's own BR.image change sets the image bit 0x1, and BR.resourceOnWatchlist sets 0x8.
     * Any other single-property change is ignored.
     */
    private boolean onShowChanged(Show Show, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.resourceOnWatchlist) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String addRemove = null;
            Show presenterShow = null;
            ImageDerivative presenterShowImage = null;
            FavoritePresenter presenter = this.presenter;
            boolean presenterShowIsResourceOnWatchlist = false;
        // Any bit re-reads presenter.show and re-registers slot 2, so observation follows the
        // presenter onto a new show and leaves the old one. A null presenter or show stops
        // observing.
        if ((dirtyFlags & 0x1fL) != 0) {

            presenterShow = null;
            if (presenter != null) {
                presenterShow = presenter.show;
            }
            updateRegistration(2, presenterShow);
            // Mask 0x17 covers image, presenter, show and full refresh. For example, a
            // watchlist-only change sets 0x8, which is outside 0x17, so the image is not reloaded.
            if ((dirtyFlags & 0x17L) != 0) {
                presenterShowImage = null;
                if (presenterShow != null) {
                    presenterShowImage = presenterShow.getImage();
                }
                updateRegistration(0, presenterShowImage);
            }
            // Mask 0x1e covers presenter, show, watchlist and full refresh, but not the image bit.
            // A null show counts as not on the watchlist, so the label becomes the add string.
            if ((dirtyFlags & 0x1eL) != 0) {
                presenterShowIsResourceOnWatchlist = false;
                if (presenterShow != null) {
                    presenterShowIsResourceOnWatchlist = presenterShow.isResourceOnWatchlist();
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(presenterShowIsResourceOnWatchlist) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Resolves favorite_dialog_remove_show when the show is on the watchlist and
                // favorite_dialog_add_show otherwise, using the action view's resources.
                addRemove = this.favoriteActionView.getResources().getString(presenterShowIsResourceOnWatchlist ? R.string.favorite_dialog_remove_show : R.string.favorite_dialog_add_show);
            }
        }
        // Listeners are attached only on a full refresh, because they read the presenter when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.favoriteActionView.setOnClickListener(mboundView3);
            this.thumbnailOverlay.setOnClickListener(mboundView2);
            this.secondaryActionView.setOnClickListener(mboundView4);
            this.rootLayout.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.favoriteActionView, addRemove);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // A null image is passed on to the Glide adapter together with the fallback01
            // drawable.
            GlideBindingAdapter.setImageDerivativeWithPlaceholder(this.thumbnailView, presenterShowImage, AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.fallback01));
        }
    }
    // Bits of the bindings that still have to be re-evaluated.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // The guideline has no binding expressions and is found by its id into slot 5.
        sparseIds.put(R.id.guideline_center, 5);
    }
}
