/*
 * Binds the header shown at the end of a video from an EndCardViewModel and an EndCardParent media
 * item. It fills the title texts and decides whether the rating, the call to action and the whole
 * header are visible. Callers such as VideoEndBindingImpl set the inputs through setters, and most
 * of these OR a bit into dirtyFlags under the object lock and request a rebind; the only observed
 * value is the view model's focus LiveData. executeBindings takes those bits and derives branch
 * bits from isEnabled, isHighlighted, isSelected, entitlement and lock state. It then writes only
 * the views whose inputs changed, and the call-to-action button reports clicks through
 * onPositionClick.
 */
package videoend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

import com.cylara.commonui.BR;
import app.resources.EndCardParent;
import com.cylara.commonui.R;
import endcard.viewmodel.EndCardViewModel;
import ui.listener.ViewClickListener;

public class VideoEndHeaderBindingImpl extends VideoEndHeaderBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. header_text_container has an id but no expressions and is
    // placed in slot 12.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text_container, 12);
  }

  /**
   * Source id 1 routes clicks to onPositionClick; the listener is attached to the call-to-action
   * button on full invalidation.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final LinearLayout titleContainer;

  @NonNull
  private final TextView durationText;

  @NonNull
  private final TextView ratingText;

  @NonNull
  private final LinearLayout ratingContainer;

  @NonNull
  private final TextView ctaText;

  @NonNull
  private final LinearLayout ctaContainer;

  // flag mapping
  // 0x1L: isFocusedLiveData
  // 0x4L: isEnabled
  // 0x8L: viewModel
  // 0x10L: mediaItem
  // 0x20L: isHighlighted
  // 0x40L: isSelected
  // 0x80L: invalidate all
  private long dirtyFlags = -1L;

  /**
   * mapBindings fills 13 slots: 0 to 11 for bound views and 12 for the id-only container.
   */
  public VideoEndHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
  }

  private VideoEndHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // A single local observable slot, used for the focus LiveData.
    super(component, root, 1
        , (TextView) bindings[7]
        , (AppCompatButton) bindings[1]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[12]
    );
    // These tags served only for the lookup by mapBindings and are cleared afterwards.
    this.headerText.setTag(null);
    this.ctaButton.setTag(null);
    this.headerTitle.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[10];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[11];
    this.subtitleText.setTag(null);
    this.titleContainer = (LinearLayout) bindings[2];
    this.titleContainer.setTag(null);
    this.durationText = (TextView) bindings[3];
    this.durationText.setTag(null);
    this.ratingText = (TextView) bindings[4];
    this.ratingText.setTag(null);
    this.ratingContainer = (LinearLayout) bindings[5];
    this.ratingContainer.setTag(null);
    this.ctaText = (TextView) bindings[8];
    this.ctaText.setTag(null);
    this.ctaContainer = (LinearLayout) bindings[9];
    this.ctaContainer.setTag(null);
    setRootTag(root);
    this.clickListener = new ViewClickListener(this, 1);
    // Sets the invalidate-all bit 0x80, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no nested bindings, so only this binding's own bits count.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is in every first-level mask (0x94, 0x90, 0xb0, 0xc9, 0x84), so no other bit
        // is needed.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a null given for any boolean id throws NullPointerException on
    // unboxing.
    boolean variableSet = true;
    if (BR.isLive == variableId) {
      setIsLive((boolean) variable);
    }
    else if (BR.isEnabled == variableId) {
      setIsEnabled((boolean) variable);
    }
    else if (BR.endCardViewModel == variableId) {
      setViewModel((EndCardViewModel) variable);
    }
    else if (BR.mediaItem == variableId) {
      setMediaItem((EndCardParent) variable);
    }
    else if (BR.isHighlighted == variableId) {
      setIsHighlighted((boolean) variable);
    }
    else if (BR.isSelected == variableId) {
      setIsSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EndCardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x8 is in the selection mask 0xc9, so a new view model re-reads the focus LiveData and
        // the root visibility.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.endCardViewModel);
    super.requestRebind();
  }

  @Override
  public void setMediaItem(@Nullable EndCardParent mediaItem) {
    this.mediaItem = mediaItem;
    synchronized(this) {
        // 0x10 is in the text masks 0x94 and 0x90 and in the details mask 0xb0, so a new item
        // rewrites the texts and the container visibility.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.mediaItem);
    super.requestRebind();
  }

  @Override
  public void setIsLive(boolean isLive) {
    this.isLive = isLive;
  }

  @Override
  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
    synchronized(this) {
        // 0x40 affects only root visibility, through mask 0xc9.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setIsEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized(this) {
        // 0x4 chooses which item fields fill the texts and toggles headerText, through masks 0x94
        // and 0x84.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isEnabled);
    super.requestRebind();
  }

  @Override
  public void setIsHighlighted(boolean isHighlighted) {
    this.isHighlighted = isHighlighted;
    synchronized(this) {
        // 0x20 feeds mask 0xb0, which decides details, lock state and container visibility.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.isHighlighted);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the focus LiveData registered in executeBindings; a new value sets 0x1, which
    // re-evaluates root visibility.
    switch (localFieldId) {
      case 0 :
        return onChangeIsFocusedLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsFocusedLiveData(LiveData<Boolean> isFocusedLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so setter calls made during this pass are
      // handled in the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Inputs are copied to locals once, so the whole pass works from one consistent set.
    boolean isEnabled = this.isEnabled;
    EndCardViewModel viewModel = this.viewModel;
    EndCardParent mediaItem = this.mediaItem;
    boolean isHighlighted = this.isHighlighted;
    boolean isSelected = this.isSelected;
    // When the item, the enabled state or the all bit changed, isEnabled picks branch bits: 0x200,
    // 0x800 and 0x20000 when enabled, or 0x100, 0x400 and 0x10000 when not. These decide which
    // item fields are read below.
    if ((dirtyFlags & 0x94L) != 0) {
      if (isEnabled) {
        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x20000L;
      } else {
        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x10000L;
      }
    }
    String subtitleValue;
    if ((dirtyFlags & 0x90L) != 0 && mediaItem != null) {
      subtitleValue = mediaItem.getTitle();
    } else {
      subtitleValue = null;
    }
    // Highlight branch: 0x8000 when highlighted, 0x4000 when not, so entitlement is looked up only
    // for a header that is not highlighted.
    if ((dirtyFlags & 0xb0L) != 0) {
      if (isHighlighted) {
        dirtyFlags |= 0x8000L;
      } else {
        dirtyFlags |= 0x4000L;
      }
    }
    // Selection branch: only a selected header (0x2000) reads the focus LiveData.
    if ((dirtyFlags & 0xc9L) != 0) {
      if (isSelected) {
        dirtyFlags |= 0x2000L;
      } else {
        dirtyFlags |= 0x1000L;
      }
    }
    boolean showRoot;
    if ((dirtyFlags & 0x2000L) != 0) {
      LiveData<Boolean> isFocusedLiveData;
      if (viewModel != null) {
        isFocusedLiveData = viewModel.getIsFocusedLiveData();
      } else {
        isFocusedLiveData = null;
      }
      updateLiveDataRegistration(0, isFocusedLiveData);
      // The root can show only while the view model is not focused; a missing focus value counts
      // as not focused.
      showRoot = !safeUnbox(isFocusedLiveData != null ? isFocusedLiveData.getValue() : null);
    } else {
      showRoot = false;
    }
    String headerTitleValue;
    boolean showDetails;
    String liveTitleValue;
    String ctaTextValue;
    // Only the item fields whose branch bits were set above are read; with no item each stays
    // null.
    if ((dirtyFlags & 0x34f00L) != 0) {
      if ((dirtyFlags & 0x500L) != 0 && mediaItem != null) {
        headerTitleValue = mediaItem.getSubtitle();
      } else {
        headerTitleValue = null;
      }
      if ((dirtyFlags & 0x10800L) != 0 && mediaItem != null) {
        subtitleValue = mediaItem.getTitle();
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        String contentId = mediaItem != null ? mediaItem.getContentId() : null;
        // Entitlement is looked up by content id (null with no item) and is not observed, so a
        // change appears only when the all, highlight or item bits cause another pass.
        showDetails = AppComponent.getInstance().isChannelEntitled(contentId);
      } else {
        showDetails = false;
      }
      liveTitleValue = (dirtyFlags & 0x200L) != 0 && mediaItem != null ? mediaItem.getLiveSubtitle() : null;
      if ((dirtyFlags & 0x20000L) != 0 && mediaItem != null) {
        ctaTextValue = mediaItem.getLiveDescription();
      } else {
        ctaTextValue = null;
      }
    } else {
      liveTitleValue = null;
      ctaTextValue = null;
      headerTitleValue = null;
      showDetails = false;
    }
    String titleValue;
    // When enabled, headerTitle gets the item's title, titleText and durationText get
    // getLiveSubtitle, and ctaText gets getLiveDescription. When not enabled, headerTitle,
    // titleText and durationText get getSubtitle, and ctaText gets the title.
    if ((dirtyFlags & 0x94L) != 0) {
      titleValue = isEnabled ? liveTitleValue : headerTitleValue;
      if (isEnabled) {
        headerTitleValue = subtitleValue;
      }
      if (!isEnabled) {
        ctaTextValue = subtitleValue;
      }
    } else {
      titleValue = null;
      ctaTextValue = null;
      headerTitleValue = null;
    }
    // The root is visible only when the selection inputs changed, the header is selected and the
    // view model is not focused.
    if ((dirtyFlags & 0xc9L) == 0 || !isSelected) {
      showRoot = false;
    }
    // A highlighted header always shows details, and otherwise entitlement decides; 0x800000 marks
    // details as shown.
    if ((dirtyFlags & 0xb0L) != 0) {
      if (isHighlighted) {
        showDetails = true;
      }
      if (showDetails) {
        dirtyFlags |= 0x800000L;
      } else {
        dirtyFlags |= 0x400000L;
      }
    } else {
      showDetails = false;
    }
    boolean unlocked;
    if ((dirtyFlags & 0x800000L) != 0) {
      // A null item counts as not locked.
      unlocked = !(mediaItem != null ? mediaItem.isLocked() : false);
    } else {
      unlocked = false;
    }
    // Being unlocked also requires details to be shown; the resulting branch bits gate the rating
    // and call-to-action reads below.
    if ((dirtyFlags & 0xb0L) != 0) {
      if (!showDetails) {
        unlocked = false;
      }
      if (unlocked) {
        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L | 0x2000000L;
      } else {
        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x1000000L;
      }
    } else {
      unlocked = false;
    }
    boolean hasCallToAction;
    boolean hasRating;
    boolean showTitle;
    // hasCallToAction and hasRating are read only for an unlocked header, and showTitle is the
    // inverse of hasRating.
    if ((dirtyFlags & 0x2280000L) != 0) {
      if ((dirtyFlags & 0x200000L) != 0 && mediaItem != null) {
        hasCallToAction = mediaItem.hasCallToAction();
      } else {
        hasCallToAction = false;
      }
      if ((dirtyFlags & 0x2080000L) != 0) {
        if (mediaItem != null) {
          hasRating = mediaItem.hasRating();
        } else {
          hasRating = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
          showTitle = !hasRating;
        } else {
          showTitle = false;
        }
      } else {
        hasRating = false;
        showTitle = false;
      }
    } else {
      hasCallToAction = false;
      hasRating = false;
      showTitle = false;
    }
    boolean showCta;
    // Example: details shown and an unlocked item with a rating and no call to action give
    // hasRating true, showCta false and showTitle false, so only ratingContainer shows. With
    // neither a rating nor a call to action, only titleContainer shows.
    if ((dirtyFlags & 0xb0L) != 0) {
      if (!unlocked) {
        hasRating = false;
      }
      showCta = unlocked ? hasCallToAction : false;
      if (!unlocked) {
        showTitle = false;
      }
      if (showTitle) {
        dirtyFlags |= 0x8000000L;
      } else {
        dirtyFlags |= 0x4000000L;
      }
    } else {
      showCta = false;
      hasRating = false;
      showTitle = false;
    }
    // the title container shows only when neither the rating nor the call to action does
    boolean showTitleContainer = (dirtyFlags & 0x8000000L) != 0
        ? !(mediaItem != null ? mediaItem.hasCallToAction() : hasCallToAction) : false;
    // Container visibility is written only when the all, item or highlight bits (0xb0) changed.
    long visibilityDirtyFlags = dirtyFlags & 0xb0L;
    if (visibilityDirtyFlags == 0 || !showTitle) {
      showTitleContainer = false;
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // headerText shows exactly when isEnabled is true.
      ViewBindingAdapterKt.setVisible(this.headerText, isEnabled);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The listener is attached once, on full invalidation.
      this.ctaButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x94L) != 0) {
      TextViewBindingAdapter.setText(this.headerTitle, headerTitleValue);
      TextViewBindingAdapter.setText(this.titleText, titleValue);
      TextViewBindingAdapter.setText(this.durationText, titleValue);
      TextViewBindingAdapter.setText(this.ctaText, ctaTextValue);
    }
    if ((dirtyFlags & 0xc9L) != 0) {
      ViewBindingAdapterKt.setVisible(this.rootLayout, showRoot);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
      TextViewBindingAdapter.setText(this.ratingText, subtitleValue);
    }
    if (visibilityDirtyFlags != 0) {
      ViewBindingAdapterKt.setVisible(this.titleContainer, showTitleContainer);
      ViewBindingAdapterKt.setVisible(this.ratingContainer, hasRating);
      ViewBindingAdapterKt.setVisible(this.ctaContainer, showCta);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int sourceId, View callbackArg_0) {
    // Runs when the call-to-action button is clicked; without a view model nothing happens.
    EndCardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onCtaClicked();
    }
  }
}
