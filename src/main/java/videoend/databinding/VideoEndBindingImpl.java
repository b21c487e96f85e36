/*
 * Binds the video end card screen to an EndCardViewModel. Setters and LiveData callbacks only OR
 * bits into the shared dirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and re-reads only the view model values whose bits are set. It
 * re-registers their LiveData so further changes come back through onFieldChange, then writes the
 * results to its own views and to the four nested bindings, which it runs last. A full
 * invalidation also does one-time setup such as the divider click listener and the provider
 * thumbnail, and divider clicks reach the view model through onPositionClick.
 */
package videoend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;
import app.resources.EndCardParent;
import com.cylara.commonui.R;
import app.ui.Resolution;
import endcard.binding.EndCardBindingAdapters;
import endcard.binding.ImageLoader;
import endcard.viewmodel.EndCardViewModel;
import ui.listener.ViewClickListener;

public class VideoEndBindingImpl extends VideoEndBindingBase implements ViewClickListener.ClickCallback {

  /**
   * Lists the four layouts included under slot 0, with their binding-array slots 5 to 8 and layout
   * resources, so mapBindings creates nested bindings for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression; chromeCast is placed in slot 9 of the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"view_video_header_container", "vod_sle_binge_header", "view_video_player_end_alternate_group", "view_video_player_end_alternate_group_portrait"},
        new int[] {5, 6, 7, 8},
        new int[] {LayoutResources.view_video_header_container, LayoutResources.vod_sle_binge_header, LayoutResources.view_video_player_end_alternate_group,
            LayoutResources.view_video_player_end_alternate_group_portrait});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chromeCast, 9);
  }

  /**
   * Routed through ViewClickListener with source id 1, which calls onPositionClick on this
   * binding.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView posterImage;

  // flag mapping
  // 0x1L: bingeHeaderBinding
  // 0x2L: videoMetadata
  // 0x4L: isPlayingLiveData
  // 0x8L: titleLiveData
  // 0x10L: alternateGroupBinding
  // 0x20L: bingeHeaderPortraitBinding
  // 0x40L: headerContainerBinding
  // 0x80L: isEndLiveData
  // 0x100L: loadingFlag
  // 0x400L: viewModel
  // 0x800L: invalidate all
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and fills a 10-slot array with the views and nested
   * bindings at the slots the static tables name.
   */
  public VideoEndBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
  }

  private VideoEndBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Nine local observable slots, matching the ids 0 to 8 handled in onFieldChange and used with
    // updateLiveDataRegistration.
    super(component, root, 9
        , (HeaderContainerBinding) bindings[7]
        , (AlternateGroupBinding) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayoutCompat) bindings[3]
        , (View) bindings[2]
        , (ImageView) bindings[4]
        , (VideoEndHeaderBinding) bindings[5]
        , (PlayerControlsBinding) bindings[6]
    );
    // Registering a nested binding as contained routes its rebind requests to this binding, so it
    // is run from this binding's executeBindings.
    setContainedBinding(this.headerContainerBinding);
    setContainedBinding(this.alternateGroupBinding);
    // The layout tags were needed only for mapBindings to find the views, so they are cleared
    // here.
    this.bingeContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.posterImage = (ImageView) bindings[1];
    this.posterImage.setTag(null);
    this.divider.setTag(null);
    this.thumbnailImage.setTag(null);
    // bingeHeaderBinding and bingeHeaderPortraitBinding are registered the same way, so all four
    // nested bindings run as children.
    setContainedBinding(this.bingeHeaderBinding);;
    setContainedBinding(this.bingeHeaderPortraitBinding);;
    // Tags the root with this binding so the binding can be fetched from the view later.
    setRootTag(root);
    this.clickListener = new ViewClickListener(this, 1);
    // Until this call dirtyFlags is -1, with every bit set; this replaces it with the
    // invalidate-all bit, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked under the same lock the setters use. Then each nested binding is asked,
    // because their pending work runs from this binding's executeBindings.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (bingeHeaderBinding.hasPendingBindings()) {
      return true;
    } if (bingeHeaderPortraitBinding.hasPendingBindings()) {
      return true;
    } if (headerContainerBinding.hasPendingBindings()) {
      return true;
    } if (alternateGroupBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x800 alone satisfies every mask tested in
        // executeBindings.
        dirtyFlags = 0x800L;
    }
    // Children are invalidated too, so their views are fully rewritten when executeBindingsOn runs
    // them.
    bingeHeaderBinding.invalidateAll();
    bingeHeaderPortraitBinding.invalidateAll();
    headerContainerBinding.invalidateAll();
    alternateGroupBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not applied. A null passed for the boolean id throws NullPointerException on unboxing.
    boolean variableSet = true;
    if (BR.isHighlighted == variableId) {
      setShowAlternate((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((EndCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowAlternate(boolean showAlternate) {
    this.showAlternate = showAlternate;
  }

  @Override
  public void setViewModel(@Nullable EndCardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x400 is part of every view-model mask (0xd00, 0xc02, 0xc04, 0xc08, 0xc80, 0xc00). A new
        // view model therefore re-reads all its LiveData and is passed to the nested bindings.
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to each nested binding so their LiveData observers follow the same lifecycle as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    bingeHeaderBinding.setLifecycleOwner(lifecycleOwner);
    bingeHeaderPortraitBinding.setLifecycleOwner(lifecycleOwner);
    headerContainerBinding.setLifecycleOwner(lifecycleOwner);
    alternateGroupBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
    // handler sets the matching bit from the flag mapping. Returning true tells the base class the
    // change matters and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeBingeHeaderBinding((VideoEndHeaderBinding) object, fieldId);
      case 1 :
        return onChangeVideoMetadata((LiveData<EndCardParent>) object, fieldId);
      case 2 :
        return onChangeIsPlayingLiveData((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeTitleLiveData((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeAlternateGroupBinding((AlternateGroupBinding) object, fieldId);
      case 5 :
        return onChangeBingeHeaderPortraitBinding((PlayerControlsBinding) object, fieldId);
      case 6 :
        return onChangeHeaderContainerBinding((HeaderContainerBinding) object, fieldId);
      case 7 :
        return onChangeIsEndLiveData((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBingeHeaderBinding(VideoEndHeaderBinding bingeHeaderBinding, int fieldId) {
    // Only the whole-object change id counts; any other fieldId returns false and no rebind
    // follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideoMetadata(LiveData<EndCardParent> videoMetadata, int fieldId) {
    // LiveData reports each new value with BR._all, so this branch runs for every emitted value.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsPlayingLiveData(LiveData<Boolean> isPlayingLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLiveData(LiveData<String> titleLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAlternateGroupBinding(AlternateGroupBinding alternateGroupBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBingeHeaderPortraitBinding(PlayerControlsBinding bingeHeaderPortraitBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderContainerBinding(HeaderContainerBinding headerContainerBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEndLiveData(LiveData<Boolean> isEndLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingFlag(MutableLiveData<Boolean> loadingFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a setter that runs during this pass
    // sets bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the whole pass uses a single view model even if setViewModel runs meanwhile.
    EndCardViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x800L) != 0) {
      dirtyFlags |= AppComponent.getInstance().getAuthManager().getSelectedMvpd() != null ? 0x8000L : 0x4000L;
    }
    boolean isLive;
    boolean loadingFlag;
    EndCardParent videoMetadataValue;
    boolean isPlayingLiveDataValue;
    String titleLiveDataValue;
    boolean isEndLiveDataValue;
    // 0xd8e covers invalidate-all, the view model and the five LiveData bits. When none of them is
    // set, every derived value falls back to false or null in the else branch.
    if ((dirtyFlags & 0xd8eL) != 0) {
      // Loading depends on the all, view model or loading-flag bits (0xd00). isLive is read
      // directly and not observed, while getLoadingFlag is registered at slot 8 so its changes
      // return through onChangeLoadingFlag.
      if ((dirtyFlags & 0xd00L) != 0) {
        LiveData<Boolean> loadingFlagLiveData;
        if (viewModel != null) {
          isLive = viewModel.isLive();
          loadingFlagLiveData = viewModel.getLoadingFlag();
        } else {
          loadingFlagLiveData = null;
          isLive = false;
        }
        updateLiveDataRegistration(8, loadingFlagLiveData);
        // Records the isLive branch: 0x2000 is tested below to decide the header container, and
        // 0x1000 marks the other case.
        if (isLive) {
          dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
        } else {
          dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
        }
        // safeUnbox turns a missing LiveData or a null value into false.
        loadingFlag = safeUnbox(loadingFlagLiveData != null ? loadingFlagLiveData.getValue() : null);
      } else {
        loadingFlag = false;
        isLive = false;
      }
      // Each block below follows one pattern: fetch the LiveData from the view model (null without
      // one), register it at its slot, which replaces any earlier registration there, then read
      // its current value.
      if ((dirtyFlags & 0xc02L) != 0) {
        LiveData<EndCardParent> videoMetadata;
        if (viewModel != null) {
          videoMetadata = viewModel.getVideoMetadata();
        } else {
          videoMetadata = null;
        }
        updateLiveDataRegistration(1, videoMetadata);
        if (videoMetadata != null) {
          videoMetadataValue = videoMetadata.getValue();
        } else {
          videoMetadataValue = null;
        }
      } else {
        videoMetadataValue = null;
      }
      if ((dirtyFlags & 0xc04L) != 0) {
        LiveData<Boolean> isPlayingLiveData;
        if (viewModel != null) {
          isPlayingLiveData = viewModel.getIsPlayingLiveData();
        } else {
          isPlayingLiveData = null;
        }
        updateLiveDataRegistration(2, isPlayingLiveData);
        isPlayingLiveDataValue = safeUnbox(isPlayingLiveData != null ? isPlayingLiveData.getValue() : null);
      } else {
        isPlayingLiveDataValue = false;
      }
      if ((dirtyFlags & 0xc08L) != 0) {
        LiveData<String> titleLiveData;
        if (viewModel != null) {
          titleLiveData = viewModel.getTitleLiveData();
        } else {
          titleLiveData = null;
        }
        updateLiveDataRegistration(3, titleLiveData);
        if (titleLiveData != null) {
          titleLiveDataValue = titleLiveData.getValue();
        } else {
          titleLiveDataValue = null;
        }
      } else {
        titleLiveDataValue = null;
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        LiveData<Boolean> isEndLiveData;
        if (viewModel != null) {
          isEndLiveData = viewModel.getIsEndLiveData();
        } else {
          isEndLiveData = null;
        }
        updateLiveDataRegistration(7, isEndLiveData);
        isEndLiveDataValue = safeUnbox(isEndLiveData != null ? isEndLiveData.getValue() : null);
      } else {
        isEndLiveDataValue = false;
      }
    } else {
      videoMetadataValue = null;
      titleLiveDataValue = null;
      loadingFlag = false;
      isLive = false;
      isEndLiveDataValue = false;
      isPlayingLiveDataValue = false;
    }
    // The two header groups are shown or hidden only when the loading inputs changed.
    long loadingDirtyFlags = dirtyFlags & 0xd00L;
    // the alternate group (the next item and its countdown) shows while loading; live content
    // shows the header container otherwise
    boolean showAlternateGroup = loadingDirtyFlags != 0 ? loadingFlag : false;
    // Example: isLive true with loading false sets 0x2000, which shows the header container and
    // hides the alternate group. isLive false with loading true hides the header container and
    // shows the alternate group. Both false hides both groups.
    boolean showHeaderContainer = (dirtyFlags & 0x2000L) != 0 ? !loadingFlag : false;
    // Forced false when the loading inputs are unchanged, so a branch bit alone never turns the
    // container on.
    if (loadingDirtyFlags == 0 || !isLive) {
      showHeaderContainer = false;
    }
    if (loadingDirtyFlags != 0) {
      ViewBindingAdapterKt.setVisible(this.headerContainerBinding.getRoot(), showHeaderContainer);
      ViewBindingAdapterKt.setVisible(this.alternateGroupBinding.getRoot(), showAlternateGroup);
      this.bingeHeaderPortraitBinding.setIsLoading(loadingFlag);
    }
    // A new view model, or a full invalidation, is handed to all four nested bindings, which then
    // read their own LiveData from it.
    if ((dirtyFlags & 0xc00L) != 0) {
      this.headerContainerBinding.setViewModel(viewModel);
      this.alternateGroupBinding.setViewModel(viewModel);
      this.bingeHeaderBinding.setViewModel(viewModel);
      this.bingeHeaderPortraitBinding.setViewModel(viewModel);
    }
    // One-time setup that runs only on full invalidation. The provider selection is read from
    // AppComponent at that moment and not observed, so a later change shows only after another
    // invalidateAll.
    if ((dirtyFlags & 0x800L) != 0) {
      ViewBindingAdapterKt.setVisible(this.bingeContainer, true);
      this.divider.setOnClickListener(clickListener);
      // The thumbnail shows only when a provider is selected; with none, loadImage gets a null
      // image together with the base URL string.
      ViewBindingAdapterKt.setVisible(this.thumbnailImage, AppComponent.getInstance().getAuthManager().getSelectedMvpd() != null);
      ImageLoader.loadImage(this.thumbnailImage,
          AppComponent.getInstance().getAuthManager().getSelectedMvpd() != null
              ? AppComponent.getInstance().getAuthManager().getSelectedMvpd().getAppLoggedImage() : null,
          this.thumbnailImage.getResources().getString(R.string.provider_image_base_url));
      // Constant flags for the nested headers, sent only on full invalidation.
      this.bingeHeaderBinding.setIsLive(true);
      this.bingeHeaderBinding.setIsSelected(true);
      this.bingeHeaderBinding.setIsEnabled(true);
      this.bingeHeaderPortraitBinding.setIsLive(true);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      // The whole end card is visible only while isEnd is true; a missing value counts as false
      // and hides it.
      ViewBindingAdapterKt.setVisible(this.rootLayout, isEndLiveDataValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      EndCardBindingAdapters.setEndCardBackgroundImage(this.posterImage, titleLiveDataValue, Resolution.MEDIUM_LARGE);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      // The same metadata goes to both headers; a null value is passed on unchanged.
      this.bingeHeaderBinding.setMediaItem(videoMetadataValue);
      this.bingeHeaderPortraitBinding.setPlayerState(videoMetadataValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      // The playing state highlights the landscape header and drives the portrait play state.
      this.bingeHeaderBinding.setIsHighlighted(isPlayingLiveDataValue);
      this.bingeHeaderPortraitBinding.setIsPlaying(isPlayingLiveDataValue);
    }
    // Nested bindings run last, so they see the values set above in this same pass.
    executeBindingsOn(bingeHeaderBinding);
    executeBindingsOn(bingeHeaderPortraitBinding);
    executeBindingsOn(headerContainerBinding);
    executeBindingsOn(alternateGroupBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int sourceId, View callbackArg_0) {
    // Reached through ViewClickListener when the divider is clicked; without a view model the
    // click is ignored.
    EndCardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onEndCardClicked();
    }
  }
}
