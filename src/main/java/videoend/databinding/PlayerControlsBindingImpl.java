/*
 * Drives the player controls overlay from a player state, an EndCardViewModel and several flags
 * through data binding. setViewModel, setPlayerState, setIsLive and setIsEnded each OR a bit into
 * mDirtyFlags and request a rebind. The view model's isLoading LiveData is the one observed field,
 * local id 0. executeBindings copies and clears those bits and fills the title, subtitle, logo and
 * description from the player state. It shows the container only while live, loading and not
 * ended. A tap on the overlay view goes through ClickListener to handleClick and then to the view
 * model.
 */
package videoend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.data.model.api.bff.player.PlayerData;
import endcard.binding.ImageLoader;
import callback.ClickListener;
import com.cylara.commonui.BR;
import app.resources.EndCardParent;
import com.cylara.commonui.R;
import endcard.viewmodel.EndCardViewModel;

/**
 * Dirty bits: 0x1 isLoading LiveData, 0x4 isEnded, 0x10 view model, 0x20 player state, 0x80
 * isLive, 0x100 full rebind. Bits 0x200 to 0x4000 only record branches within one executeBindings
 * pass.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 of the 8-slot bindings array are filled by view id, for closeButton and
        // endCardContainer.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.end_card_title_container, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings fills an 8-slot array that the private constructor casts by index.
     */
    public PlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isLoading LiveData as local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // closeButton and endCardContainer, located by id, keep their tags.
        this.descriptionText.setTag(null);
        this.logoImage.setTag(null);
        this.overlayView.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        // The first pass runs with 0x100, which is part of every mask that writes a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x100 already forces every block.
                mDirtyFlags = 0x100L;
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
        // The Boolean casts auto-unbox, so passing null for isPlaying, isEnded, isMuted, isLoading
        // or isLive throws NullPointerException. BR.controlsViewModel is the id that sets
        // mViewModel.
        if (BR.isPlaying == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (BR.isEnded == variableId) {
            setIsEnded((Boolean) variable);
        }
        else if (BR.isMuted == variableId) {
            setIsMuted((Boolean) variable);
        }
        else if (BR.controlsViewModel == variableId) {
            setViewModel((EndCardViewModel) variable);
        }
        else if (BR.playerState == variableId) {
            setPlayerState((EndCardParent) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.isLive == variableId) {
            setIsLive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EndCardViewModel ViewModel) {
        // 0x10 is in the 0x195 mask, so a new view model recomputes the container visibility and
        // the isLoading registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerState(@Nullable EndCardParent PlayerState) {
        this.mPlayerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playerState);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setIsLive(boolean IsLive) {
        // 0x80 is in the 0x195 mask and decides whether isLoading is read at all.
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLive);
        super.requestRebind();
    }
    @Override
    public void setIsMuted(boolean IsMuted) {
        this.mIsMuted = IsMuted;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    @Override
    public void setIsEnded(boolean IsEnded) {
        // 0x4 feeds the !isEnded step of the container visibility.
        this.mIsEnded = IsEnded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, and a change with fieldId BR._all sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots every variable so the pass works on one consistent set of values.
        boolean isEnded = mIsEnded;
        EndCardViewModel viewModel = mViewModel;
        EndCardParent playerState = mPlayerState;
        boolean isLive = mIsLive;
        // 0 equals View.VISIBLE, the value written when the container should show.
        int containerVisibility = 0;
        String playerStateGetSubtitle;
        String playerStateGetTitle;
        boolean playerStateIsSle;
        String playerStateGetPlayerDataWhiteBrandLogo;
        String playerStateGetPlayerDataBrandDisplayTitle;

        // Player state fields are re-read on a new player state (0x20) or a full rebind (0x100); a
        // null player state gives false and null texts.
        if ((dirtyFlags & 0x120L) != 0) {
            PlayerData playerStateGetPlayerData;
            if (playerState != null) {
                // read playerState.getSubtitle()
                playerStateGetSubtitle = playerState.getSubtitle();
                // read playerState.getPlayerData()
                playerStateGetPlayerData = playerState.getPlayerData();
                // read playerState.getTitle()
                playerStateGetTitle = playerState.getTitle();
                // read playerState.isSle()
                playerStateIsSle = playerState.isSle();
            } else {
                playerStateIsSle = false;
                playerStateGetSubtitle = null;
                playerStateGetPlayerData = null;
                playerStateGetTitle = null;
            }
            // Missing player data leaves both the logo value and its content description null.
            if (playerStateGetPlayerData != null) {
                playerStateGetPlayerDataBrandDisplayTitle = playerStateGetPlayerData.getBrandDisplayTitle();
                playerStateGetPlayerDataWhiteBrandLogo = playerStateGetPlayerData.getWhiteBrandLogo();
            } else {
                playerStateGetPlayerDataWhiteBrandLogo = null;
                playerStateGetPlayerDataBrandDisplayTitle = null;
            }
        } else {
            playerStateIsSle = false;
            playerStateGetSubtitle = null;
            playerStateGetPlayerDataWhiteBrandLogo = null;
            playerStateGetPlayerDataBrandDisplayTitle = null;
            playerStateGetTitle = null;
        }
        // 0x4000 records the live branch and gates the isLoading read below; 0x2000 is only
        // recorded.
        if ((dirtyFlags & 0x195L) != 0) {
            if (isLive) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // viewModel.isLoading is only observed while live
        boolean isIsLoading;
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> viewModelIsLoading;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            } else {
                viewModelIsLoading = null;
            }
            updateLiveDataRegistration(0, viewModelIsLoading);
            isIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        } else {
            isIsLoading = false;
        }
        // Outside live mode, isLoading is forced to false whatever was read, which hides the
        // container.
        long loadingDirty = dirtyFlags & 0x195L;
        if (loadingDirty != 0) {
            if (!isLive) {
                isIsLoading = false;
            }
            if (loadingDirty != 0) {
                if (isIsLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            isIsLoading = false;
        }
        boolean isStack1;
        // !isEnded is evaluated only on the loading branch 0x1000; otherwise isStack1 starts
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !isEnded
            isStack1 = !isEnded;
        } else {
            isStack1 = false;
        }
        long visibilityDirty = dirtyFlags & 0x195L;
        // Worked case: live true, isLoading value true and isEnded false set 0x4000, 0x1000 and
        // then 0x400, so containerVisibility stays 0 and the container shows. With isEnded true,
        // or live or loading false, it becomes INVISIBLE.
        if (visibilityDirty != 0) {
            if (!isIsLoading) {
                isStack1 = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= (isStack1) ? 0x400L : 0x200L;
            }
            if (!isStack1) {
                containerVisibility = View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // The description text is shown according to isSle, and the other fields take the
            // player state's title, subtitle and white brand logo.
            ViewBindingAdapterKt.bindVisibility(this.descriptionText, playerStateIsSle);
            // The brand display title doubles as the logo's content description on SDK 4 and
            // later.
            ImageLoader.setImage(this.logoImage, playerStateGetPlayerDataWhiteBrandLogo);
            TextViewBindingAdapter.setText(this.subtitleText, playerStateGetSubtitle);
            TextViewBindingAdapter.setText(this.titleText, playerStateGetTitle);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.logoImage.setContentDescription(playerStateGetPlayerDataBrandDisplayTitle);
            }
        }
        // Set only on a full rebind; handleClick reads mViewModel at click time, so a new view
        // model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.overlayView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x195L) != 0) {
            // Written whenever live, ended, loading, view model or full rebind bits change, so
            // every visibility input is reflected.
            this.containerLayout.setVisibility(containerVisibility);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EndCardViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback5 is the only callback; with no view model the
        // tap is ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onOverlayClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
