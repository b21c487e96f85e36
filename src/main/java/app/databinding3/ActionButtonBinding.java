/*
 * Binds a ControlsViewModel's four LiveData values (title, visible, subtitle, label) onto the icon
 * frame, button frame and label text view held by OverlayBinding2, and sends clicks on the button
 * frame to the model's onAction. A single long bit mask, dirtyFlags, records what must be re-read:
 * setOverlayData and invalidateAll set bits, onFieldChange sets one bit per LiveData that changes,
 * and executeBindings takes and clears the mask, then re-reads only the values whose bits are set.
 * Every access to the shared field is done while synchronized on this; executeBindings then works
 * on a local copy.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.di.factories.ControlsViewModel;
import com.cylara.commonui.BR;
import widgets.ClickDebounceAdapter;

public class ActionButtonBinding extends OverlayBinding2 implements ClickHandler.ClickListener {

        /**
         * Both statics are set to null in the static block, so mapBindings has no included layouts
         * and no id-mapped views to resolve for this layout.
         */
        @Nullable
        private static final IncludedLayouts includedLayouts;
        @Nullable
            private static final SparseIntArray viewIdMap;
        /**
         * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20,
         * which appears in every mask tested in executeBindings, so the first pass binds
         * everything.
         */
        private long dirtyFlags = -1L;

    @Override
    public void setOverlayData(@Nullable ControlsViewModel overlayData) {
        this.mOverlayData = overlayData;
        synchronized (this) {
            // Bit 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and
            // re-registers all four LiveData values, but it is not 0x20, so the click listener is
            // not attached again.
            this.dirtyFlags = dirtyFlags | 0x10L;
        }
        notifyPropertyChanged(BR.overlayData);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or LiveData change until executeBindings copies the mask and
        // resets it to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing: 0x20 already selects every block in executeBindings,
                // including the click listener, which only 0x20 selects.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 visible, 2
        // subtitle, 3 label; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVisibleData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSubtitleData((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLabelData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets the title bit 0x1 and returns true; any other id leaves the mask
     * alone and returns false, so no rebind follows from it.
     */
    private boolean onChangeTitleData(MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the title handler, using bit 0x2, which selects the visibility block.
     */
    private boolean onChangeVisibleData(MutableLiveData<java.lang.Boolean> VisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4, which selects the subtitle text block.
     */
    private boolean onChangeSubtitleData(MutableLiveData<java.lang.String> SubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8, which selects the label-length visibility block.
     */
    private boolean onChangeLabelData(MutableLiveData<java.lang.String> LabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit for a later pass instead of being wiped out by it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so all four blocks and the view writes below use the same
        // instance.
        ControlsViewModel overlayData = this.mOverlayData;
        int visibility5Visibility6 = 0;
        java.lang.String titleDataGetValue = null;
        java.lang.String subtitleDataGetValue = null;
        int labelViewVisibility6 = 0;

        // 0x31 is the title bit 0x1 plus the model bit 0x10 and the full-rebind bit 0x20; for
        // example, a subtitle change alone (0x4) skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> titleData = null;

                if (overlayData != null) {
                    // read overlayData.title
                    titleData = overlayData.getTitle();
                }
                // Runs before the value is read and even when titleData is null, so slot 0 follows
                // whichever title LiveData the current model supplies.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    // read overlayData.title.data
                    titleDataGetValue = titleData.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> visibleData = null;

                if (overlayData != null) {
                    // read overlayData.visible
                    visibleData = overlayData.isVisible();
                }
                updateLiveDataRegistration(1, visibleData);

                // read overlayData.visible.data
                boolean visibleDataGetValue = safeUnbox(visibleData != null ? visibleData.getValue() : null);
            if ((dirtyFlags & 0x32L) != 0) {
                if (visibleDataGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read visibleDataGetValue ? View.VISIBLE : View.GONE
                visibility5Visibility6 = (visibleDataGetValue) ? (0) : (8);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> subtitleData = null;

                if (overlayData != null) {
                    // read overlayData.subtitle
                    subtitleData = overlayData.getSubtitle();
                }
                updateLiveDataRegistration(2, subtitleData);

                if (subtitleData != null) {
                    // read overlayData.subtitle.data
                    subtitleDataGetValue = subtitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> labelData = null;
                // Stays null when there is no model, LiveData or value; below, null and "" both
                // give length 0, so buttonFrame becomes GONE (8), while "Go" gives length 2 and
                // VISIBLE (0).
                java.lang.String labelDataGetValue = null;

                if (overlayData != null) {
                    // read overlayData.label
                    labelData = overlayData.getLabel();
                }
                updateLiveDataRegistration(3, labelData);

                if (labelData != null) {
                    // read overlayData.label.data
                    labelDataGetValue = labelData.getValue();
                }

                // read (labelDataGetValue.length()) > (0)
                boolean labelViewSubtextLength = ((labelDataGetValue==null)?(0):(labelDataGetValue.length()))>(0);
            if ((dirtyFlags & 0x38L) != 0) {
                if (labelViewSubtextLength) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read labelViewSubtextLength ? View.VISIBLE : View.GONE
                labelViewVisibility6 = (labelViewSubtextLength) ? (0) : (8);
        }
        // All reads happen above and all view writes here, each gated by the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x32L) != 0) {
            this.iconFrame.setVisibility(visibility5Visibility6);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title value goes to iconFrame through ClickDebounceAdapter rather than to a text
            // view.
            ClickDebounceAdapter.bindTitle(this.iconFrame, titleDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // buttonFrame is shown or hidden by whether the label text is non-empty, not by the
            // visible LiveData.
            this.buttonFrame.setVisibility(labelViewVisibility6);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback2 is final and made in the constructor, so it is attached only on a full
            // rebind and never needs replacing when the model changes.
            this.buttonFrame.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // labelView shows the subtitle LiveData, not the label LiveData.
            TextViewBindingAdapter.setText(this.labelView, subtitleDataGetValue);
        }
    }

    /**
     * sourceId is not checked; this binding makes one ClickHandler, with id 1. The model is read
     * at click time, so the click goes to whichever model is current, and nothing happens when
     * there is none.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // overlayData
        ControlsViewModel overlayData = this.mOverlayData;
        // overlayData != null
        boolean overlayDataJavaLangObjectNull = false;

        overlayDataJavaLangObjectNull = (overlayData) != (null);
        if (overlayDataJavaLangObjectNull) {

            overlayData.onAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variableValue) {
            boolean variableSet = false;

            // Any variable id other than BR.overlayData is ignored and reported as not set.
            if (BR.overlayData == variableId) {
                    variableSet = true;
                    this.setOverlayData((ControlsViewModel) variableValue);
            }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): overlayData.title.data
        flag 1 (0x2L): overlayData.visible.data
        flag 2 (0x4L): overlayData.subtitle.data
        flag 3 (0x8L): overlayData.label.data
        flag 4 (0x10L): overlayData
        flag 5 (0x20L): null
        flag 6 (0x40L): overlayData.label.data.length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): overlayData.label.data.length() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): overlayData.visible.data ? View.VISIBLE : View.GONE
        flag 9 (0x200L): overlayData.visible.data ? View.VISIBLE : View.GONE
    */

    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings collects the three views into an array of 3 slots, which the private constructor
     * casts into place.
     */
    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the count of observable slots, matching localFieldIds 0 to 3; slot 0 becomes
        // iconFrame, slot 2 buttonFrame and slot 1 labelView, in the parent's parameter order.
        super(bindingComponent, root, 4, (FrameLayout) bindings[0], (FrameLayout) bindings[2], (TextView) bindings[1]);
            this.iconFrame.setTag(null);
            this.buttonFrame.setTag(null);
            this.labelView.setTag(null);
            // root tag
            setRootTag(root);
            // The handler gets this as listener and 1 as the id later passed to onClick; it is
            // built before invalidateAll requests the first pass that attaches it.
            this.mCallback2 = new ClickHandler(this, 1);
            invalidateAll();
    }

        static {
            includedLayouts = null;
        viewIdMap = null;
        }
}
