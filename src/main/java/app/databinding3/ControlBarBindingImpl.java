/*
 * Binds a control bar layout to several view-model variables. Setters store a model, set its dirty
 * bit and request a rebind, while onFieldChange sets one bit per observed LiveData when its value
 * changes. executeBindings takes and clears the collected bits, re-reads only the LiveData whose
 * inputs changed, moves each observer to the current LiveData, and pushes text, images and
 * visibility into the views. Two click listeners built in the constructor route back through
 * onClick to the primary and secondary actions of the media details model. Every change to the
 * bits happens under the object's monitor, so a change that arrives during a binding pass leaves
 * fresh bits for the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

import app.di.ControllerViewModel;
import app.di.factories.ControlsViewModel;
import app.di.factories.ErrorViewModel;
import app.di.factories.FullscreenModel;
import app.di.factories.LiveModel;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;
import callback.ClickHandler;
import endcard.binding.ImageLoader;
import playback.PlayState;

public class ControlBarBindingImpl extends ControlBarBinding implements ClickHandler.ClickListener 
{
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  
  /**
   * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
   * array; slots 11 and 12 are handed to the superclass and never bound to data here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit set of pending work: 0x1 to 0x100 are the nine observed LiveData fields (bit 1 << n for
   * local field n), 0x200 is media details, 0x400 view state, 0x800 track state, 0x2000 show
   * details and 0x4000 a full invalidate; it starts at -1 so everything counts as pending until
   * the constructor's invalidateAll replaces it with 0x4000.
   */
  private long dirtyFlags = -1L;
  
  /**
   * Slot 2 of the bindings array; it is shown only while the live flag is true and track
   * visibility is false.
   */
  @NonNull
  private final LinearLayout bottomContainer;
  
  /**
   * Slot 5; it is shown only while the live flag and track visibility are both true.
   */
  @NonNull
  private final Group groupControls;
  
  /**
   * Built with source id 2 and attached to thumbnailView on a full invalidate; onClick maps id 2
   * to the secondary action.
   */
  @Nullable
  private final View.OnClickListener secondaryClickListener;
  
  /**
   * Built with source id 1 and attached to primaryButton; onClick maps id 1 to the primary action.
   */
  @Nullable
  private final View.OnClickListener primaryClickListener;
  
  static {
    includes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badgeTitle, 11);
    sViewsWithIds.put(R.id.chromeCast, 12);
  }

  public ControlBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps all 13 views under the root in one pass, using sViewsWithIds for the two id-only views,
    // before the private constructor picks them out by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
  }

  @Override
  public void setDetailsState(@Nullable ControlsViewModel detailsState) {
    this.controlsViewModel = detailsState;
  }
  
  @Override
  public void setShowDetails(@Nullable ControllerViewModel showDetails) {
    this.controllerViewModel = showDetails;
    // Bit 0x2000 makes executeBindings re-read the controller model's play state and progress
    // LiveData; notifyPropertyChanged then informs outside observers of this binding.
    synchronized(this) {
      this.dirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(BindingVariables.showDetails);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the -1 start value, means executeBindings still has work to do.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setMediaDetails(@Nullable FullscreenModel mediaDetails) {
    this.fullscreenModel = mediaDetails;
    synchronized(this) {
      // 0x200 triggers the image URL and content description reads, which both come from this
      // model.
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(BindingVariables.mediaDetails);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4000 is part of every top-level mask in executeBindings, so
      // this one bit re-runs every view update, including the click listener wiring that needs
      // exactly 0x4000.
      this.dirtyFlags = 16384L;
    } 
    requestRebind();
  }
  
  @Override
  public void setViewState(@Nullable LiveModel viewState) {
    this.liveModel = viewState;
    synchronized(this) {
      // 0x400 re-reads the live flag, which gates both the bottom container and the controls
      // group.
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(BindingVariables.viewState);
    super.requestRebind();
  }
  
  @Override
  public void setTrackState(@Nullable ErrorViewModel trackState) {
    this.errorViewModel = trackState;
    synchronized(this) {
      // 0x800 touches four error-model reads: title, error visibility, subtitle, and the track
      // visibility that is combined with the live flag.
      this.dirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(BindingVariables.trackState);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the ones passed to updateLiveDataRegistration in executeBindings: 0
    // title, 1 image URL, 2 error visibility, 3 progress visibility, 4 play state, 5 track
    // visibility, 6 live flag, 7 content description, 8 subtitle; the handler for id n sets bit 1
    // << n, and unknown ids return false.
    switch (localFieldId) {
      case 0:
        return onTitleChanged((MutableLiveData<String>)object, fieldId);
      case 1:
        return onSubtitleChanged((MutableLiveData<String>)object, fieldId);
      case 2:
        return onEnabledChanged((MutableLiveData<Boolean>)object, fieldId);
      case 3:
        return onLiveStateChanged((MutableLiveData<Boolean>)object, fieldId);
      case 4:
        return onStatusChanged((MutableLiveData<PlayState>)object, fieldId);
      case 5:
        return onLoadingChanged((MutableLiveData<Boolean>)object, fieldId);
      case 6:
        return onVisibleChanged((MutableLiveData<Boolean>)object, fieldId);
      case 7:
        return onDescriptionChanged((MutableLiveData<String>)object, fieldId);
      case 8:
        return onImageUrlChanged((MutableLiveData<String>)object, fieldId);
    } 
    return false;
  }
  
  private boolean onTitleChanged(MutableLiveData<String> object, int fieldId) {
    // Only the all-fields notification id marks the binding dirty; returning true asks the data
    // binding library for a rebind, while false leaves the binding untouched.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onSubtitleChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onEnabledChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onLiveStateChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onStatusChanged(MutableLiveData<PlayState> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x10L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onLoadingChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x20L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onVisibleChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x40L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onDescriptionChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x80L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onImageUrlChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        this.dirtyFlags |= 0x100L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    FullscreenModel fullscreenModel;
    // Source ids match the ClickHandler instances created in the constructor; with a null media
    // details model the click does nothing.
    switch (sourceId) {
      case 1:
        fullscreenModel = this.fullscreenModel;
        if (fullscreenModel != null)
          fullscreenModel.onPrimaryAction(); 
        return;
      case 2:
        fullscreenModel = this.fullscreenModel;
        if (fullscreenModel != null)
          fullscreenModel.onSecondaryAction(); 
        return;
    } 
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Take the pending bits and clear them under the lock, so bits set by a change during this
    // pass survive for the next one; the higher derived bits from 0x8000 to 0x100000 exist only in
    // this local copy.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Each variable is read once so the whole pass works with one consistent set of models.
    FullscreenModel fullscreenModel = this.fullscreenModel;
    LiveModel liveModel = this.liveModel;
    ErrorViewModel errorViewModel = this.errorViewModel;
    ControllerViewModel controllerViewModel = this.controllerViewModel;
    String str2;
    boolean isImageVisible;
    String str5;
    // 0x4282 combines invalidate, media details, the image URL field 0x2 and the description field
    // 0x80; the inner masks split it so that only the changed LiveData is re-read.
    if ((dirtyFlags & 0x4282L) != 0L) {
      if ((dirtyFlags & 0x4202L) != 0L) {
        LiveData<String> imageUrl;
        if (fullscreenModel != null) {
          imageUrl = fullscreenModel.getImageUrl();
        } else {
          imageUrl = null;
        } 
        // Re-registering field 1 moves the observer to the current model's LiveData, or drops it
        // when the model is null; later value changes come back through onFieldChange as bit 0x2.
        updateLiveDataRegistration(1, imageUrl);
        if (imageUrl != null) {
          str2 = (String)imageUrl.getValue(); 
        } else {
          str2 = null;
        }
        // A null or zero-length URL hides the thumbnail.
        isImageVisible = (str2 != null && str2.length() > 0);
      } else {
        str2 = null;
        isImageVisible = false;
      }
      if ((dirtyFlags & 0x4280L) != 0L) {
        LiveData<String> description;
        if (fullscreenModel != null) {
          description = fullscreenModel.getContentDescription();
        } else {
          description = null;
        } 
        updateLiveDataRegistration(7, description);
        if (description != null) {
          str5 = (String)description.getValue(); 
        } else {
          str5 = null;
        }
      } else {
        str5 = null;
      }
    } else {
      str5 = null;
      str2 = null;
      isImageVisible = false;
    } 
    boolean isLive;
    // 0x4C60 covers invalidate, track state, view state, the live field 0x40 and the
    // track-visibility field 0x20, because the track flag is combined with the live flag below.
    if ((dirtyFlags & 0x4C60L) != 0L) {
      LiveData<Boolean> visible;
      if (liveModel != null) {
        visible = liveModel.isLive();
      } else {
        visible = null;
      } 
      updateLiveDataRegistration(6, visible);
      // safeUnbox turns a null model, a null LiveData or a null value into false.
      isLive = ViewDataBinding.safeUnbox(visible != null ? (Boolean)visible.getValue() : null);
      // A true live flag sets 0x10000 and 0x100000, the bits that let the track-visibility block
      // below run.
      if ((dirtyFlags & 0x4C60L) != 0L)
        if (isLive) {
          dirtyFlags |= 0x10000L;
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x80000L;
        }  
    } else {
      isLive = false;
    }
    String str6;
    boolean isError;
    String str7;
    boolean isSubtitleVisible;
    // 0x4905 combines invalidate, track state, subtitle 0x100, error 0x4 and title 0x1; each inner
    // block re-reads only its own LiveData from the error model.
    if ((dirtyFlags & 0x4905L) != 0L) {
      if ((dirtyFlags & 0x4801L) != 0L) {
        LiveData<String> title;
        if (errorViewModel != null) {
          title = errorViewModel.getTitle();
        } else {
          title = null;
        } 
        updateLiveDataRegistration(0, title);
        if (title != null) {
          str6 = (String)title.getValue(); 
        } else {
          str6 = null;
        }
      } else {
        str6 = null;
      }
      if ((dirtyFlags & 0x4804L) != 0L) {
        LiveData<Boolean> error;
        if (errorViewModel != null) {
          error = errorViewModel.isErrorVisible();
        } else {
          error = null;
        } 
        updateLiveDataRegistration(2, error);
        isError = ViewDataBinding.safeUnbox(error != null ? (Boolean)error.getValue() : null);
      } else {
        isError = false;
      }
      if ((dirtyFlags & 0x4900L) != 0L) {
        LiveData<String> subtitle;
        if (errorViewModel != null) {
          subtitle = errorViewModel.getSubtitle();
        } else {
          subtitle = null;
        } 
        updateLiveDataRegistration(8, subtitle);
        if (subtitle != null) {
          str7 = (String)subtitle.getValue(); 
        } else {
          str7 = null;
        }
        // The subtitle views show only for non-null text of non-zero length.
        isSubtitleVisible = (str7 != null && str7.length() > 0);
      } else {
        str7 = null;
        isSubtitleVisible = false;
      }
    } else {
      isError = false;
      str6 = null;
      str7 = null;
      isSubtitleVisible = false;
    } 
    boolean isLiveStatus;
    // 0x6018 combines invalidate, show details, the play-state field 0x10 and the progress field
    // 0x8.
    if ((dirtyFlags & 0x6018L) != 0L) {
      LiveData<PlayState> liveData;
      if (controllerViewModel != null) {
        liveData = controllerViewModel.getDetailsState();
      } else {
        liveData = null;
      } 
      updateLiveDataRegistration(4, liveData);
      PlayState play;
      if (liveData != null) {
        play = (PlayState)liveData.getValue();
      } else {
        play = null;
      } 
      // A null play state is not an instance of LiveStatus, so it counts as not live status.
      isLiveStatus = play instanceof PlayState.PlayStateEnded.LiveStatus;
      // Live status sets 0x40000; any other state sets 0x20000, which lets the progress block read
      // its LiveData.
      if ((dirtyFlags & 0x6018L) != 0L)
        if (isLiveStatus) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }  
    } else {
      isLiveStatus = false;
    }
    boolean isProgressVisible;
    // Progress visibility is read and observed only when the play state is not live status; for
    // live status the layout is forced visible further down.
    if ((dirtyFlags & 0x20000L) != 0L) {
      LiveData<Boolean> progressVisible;
      if (controllerViewModel != null) {
        progressVisible = controllerViewModel.isProgressVisible();
      } else {
        progressVisible = null;
      }
      updateLiveDataRegistration(3, progressVisible);
      isProgressVisible = ViewDataBinding.safeUnbox(progressVisible != null ? (Boolean)progressVisible.getValue() : null);
    } else {
      isProgressVisible = false;
    }
    boolean isTrackVisible;
    boolean isLiveActive;
    // Runs only when the live block saw a true live flag; the bottom container then gets the
    // opposite of track visibility. Example: live true and track visible false give a shown bottom
    // container and a hidden controls group.
    if ((dirtyFlags & 0x110000L) != 0L) {
      LiveData<Boolean> trackVisible;
      if (errorViewModel != null) {
        trackVisible = errorViewModel.isTrackVisible();
      } else {
        trackVisible = null;
      } 
      updateLiveDataRegistration(5, trackVisible);
      isTrackVisible = ViewDataBinding.safeUnbox(trackVisible != null ? (Boolean)trackVisible.getValue() : null);
      if ((dirtyFlags & 0x10000L) != 0L) {
        isLiveActive = !isTrackVisible; 
      } else {
        isLiveActive = false;
      }
    } else {
      isTrackVisible = false;
      isLiveActive = false;
    }
    // Bottom container and controls group are only shown while live
    if ((dirtyFlags & 0x4C60L) != 0L) {
      if (!isLive)
        isLiveActive = false;
      if (!isLive)
        isTrackVisible = false;
    } else {
      isTrackVisible = false;
      isLiveActive = false;
    }
    // For live status the progress layout is shown whatever isProgressVisible held; otherwise the
    // value read above stands.
    if ((dirtyFlags & 0x6018L) != 0L) {
      if (isLiveStatus)
        isProgressVisible = true; 
    } else {
      isProgressVisible = false;
    }
    if ((dirtyFlags & 0x4804L) != 0L)
      ViewBindingAdapterKt.bindVisibility(this.errorView, isError); 
    // The listeners never change, so they are attached only on a full invalidate.
    if ((dirtyFlags & 0x4000L) != 0L) {
      this.primaryButton.setOnClickListener(this.primaryClickListener);
      this.thumbnailView.setOnClickListener(this.secondaryClickListener);
    } 
    if ((dirtyFlags & 0x6018L) != 0L)
      ViewBindingAdapterKt.bindVisibility((View)this.progressLayout, isProgressVisible); 
    if ((dirtyFlags & 0x4C60L) != 0L) {
      ViewBindingAdapterKt.bindVisibility((View)this.bottomContainer, isLiveActive);
      ViewBindingAdapterKt.bindVisibility((View)this.groupControls, isTrackVisible);
    } 
    if ((dirtyFlags & 0x4280L) != 0L && getBuildSdkInt() >= 4)
      this.thumbnailView.setContentDescription(str5); 
    if ((dirtyFlags & 0x4202L) != 0L) {
      ViewBindingAdapterKt.bindVisibility((View)this.thumbnailView, isImageVisible);
      ImageView imageView = this.thumbnailView;
      // The loader receives the URL together with a base URL string resource read through the
      // thumbnail's resources.
      ImageLoader.loadImage(imageView, str2, imageView.getResources().getString(R.string.provider_image_base_url));
    } 
    if ((dirtyFlags & 0x4900L) != 0L) {
      // The subtitle text and its visibility are written to both subtitleView and descriptionView.
      TextViewBindingAdapter.setText((TextView)this.subtitleView, str7);
      ViewBindingAdapterKt.bindVisibility((View)this.subtitleView, isSubtitleVisible);
      TextViewBindingAdapter.setText((TextView)this.descriptionView, str7);
      ViewBindingAdapterKt.bindVisibility((View)this.descriptionView, isSubtitleVisible);
    } 
    if ((dirtyFlags & 0x4801L) != 0L) {
      // The title text is written to both the title view and titleLabel.
      TextViewBindingAdapter.setText((TextView)this.titleView, str6);
      TextViewBindingAdapter.setText(this.titleLabel, str6);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches on the variable id to the matching setter; it returns false only for ids this
    // binding does not declare, so a caller can tell an unknown id from one that was set.
    if (BindingVariables.mediaDetails == variableId) {
      setMediaDetails((FullscreenModel)variable);
    } else if (BindingVariables.viewState == variableId) {
      setViewState((LiveModel)variable);
    } else if (BindingVariables.trackState == variableId) {
      setTrackState((ErrorViewModel)variable);
    } else if (BindingVariables.detailsState == variableId) {
      setDetailsState((ControlsViewModel)variable);
    } else {
      if (BindingVariables.showDetails != variableId)
        return false; 
      setShowDetails((ControllerViewModel)variable);
    } 
    return true;
  }
  
  private ControlBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from mapBindings; 9 is the number of LiveData fields that onFieldChange can
    // report.
    super(bindingComponent, root, 9, (TextView)bindings[6], (LinearLayoutCompat)bindings[11], (MediaRouteButton)bindings[12], (ImageView)bindings[1], (ConstraintLayout)bindings[0], (LinearLayout)bindings[9], (ImageView)bindings[10], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[4]);
    // The binding tags on these views were needed only by mapBindings, so they are cleared before
    // the root gets its own tag.
    this.errorView.setTag(null);
    this.primaryButton.setTag(null);
    this.controlsLayout.setTag(null);
    this.progressLayout.setTag(null);
    this.bottomContainer = (LinearLayout)bindings[2];
    this.bottomContainer.setTag(null);
    this.groupControls = (Group)bindings[5];
    this.groupControls.setTag(null);
    this.thumbnailView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    // The listeners are created once here and reused; they must exist before the first
    // executeBindings, which attaches them under 0x4000.
    this.secondaryClickListener = (View.OnClickListener)new ClickHandler(this, 2);
    this.primaryClickListener = (View.OnClickListener)new ClickHandler(this, 1);
    // Schedules the first full pass with only 0x4000 set.
    invalidateAll();
  }
}
