/*
 * Concrete toolbar binding that shows a header icon and its description from a ContentViewModel
 * and sets the toolbar's accessibility importance from a SectionViewModel's video error state. The
 * setters and the five field-change handlers set bits in dirtyFlags under the object lock;
 * executeBindings clears the flags once and recomputes only the groups whose mask hits a set bit.
 * While computing, it re-registers each LiveData and observable it reads in one of five local
 * field slots, so later changes in those objects come back through onFieldChange and mark the
 * matching bit.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;

import app.cta.VideoErrorViewModel;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.ui.Resolution;
import binding.ImageBindingAdapters;
import content.ContentViewModel;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import section.SectionViewModel;

public class ShowHomeToolbarBinding2 extends ShowHomeToolbarBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expression, placed in slots 2 and 3 of the four-slot
        // array.
        viewsWithIds.put(R.id.drawer_logo, 2);
        viewsWithIds.put(R.id.chromeCast, 3);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 belong to local fields 0 to 4 in that order (video error LiveData,
     * visible flag, icon description LiveData, VideoErrorViewModel, icon url LiveData); 32 is
     * viewModel, 64 castModel, 128 invalidate-all.
     */
    private long dirtyFlags = -1L;

    public ShowHomeToolbarBinding2(
            @Nullable DataBindingComponent _bindingComponent,
            @NonNull View root
    ) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Marks dirty only for BR._all, meaning whole-object changes. Other property ids return
     * false.
     */
    private boolean onCastStateChanged(
            MutableLiveData<VideoErrorViewModel> errorStateLiveData,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the handler above, setting bit 8 for the VideoErrorViewModel held in local
     * field 3.
     */
    private boolean onCastStatusChanged(
            VideoErrorViewModel videoErrorViewModel,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onCastEnabledChanged(
            ObservableBoolean observableBoolean,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16, for local field 4, the LiveData from getHeaderIconUrl.
     */
    private boolean onSubtitleChanged(
            MutableLiveData<String> subtitle,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(MutableLiveData<String> description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsInner;
        synchronized (this) {
            dirtyFlagsInner = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentViewModel viewModelInner = viewModel;
        SectionViewModel castModelInner = castModel;

        boolean haveSubtitle = false;
        String subtitle = null;
        String description = null;
        // 0xB4 joins the two masks below: 0xA4 is description (4) plus viewModel (32) plus
        // invalidate-all (128), and 0xB0 is url (16) plus 32 plus 128.
        if ((dirtyFlagsInner & 0xb4L) != 0) {
            // View Model Description
            if ((dirtyFlagsInner & 0xA4L) != 0) {
                // A null viewModel yields a null LiveData and leaves description null.
                LiveData<String> liveData = viewModelInner == null ? null : viewModelInner.getHeaderIconDescription();
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    description = liveData.getValue();
                }
            }

            // View Model Subtitle
            if ((dirtyFlagsInner & 0xB0L) != 0) {
                LiveData<String> liveData = viewModelInner == null ? null : viewModelInner.getHeaderIconUrl();
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    subtitle = liveData.getValue();
                }

                // Have Subtitle
                int subtitleLength = subtitle == null ? 0 : subtitle.length();
                // Example: a url of length 3 gives true; a null url counts as length 0 and hides
                // the icon.
                haveSubtitle = subtitleLength > 0;
            }
        }

        // Cast Status
        int castActiveAccessibility = 0;

        // 0xCB is video error (1), visible flag (2), VideoErrorViewModel (8), castModel (64) and
        // invalidate-all (128).
        long castFlags = dirtyFlagsInner & 0xCBL;
        if (castFlags != 0L) {
            // Cast Error
            LiveData<VideoErrorViewModel> liveData = castModelInner == null ? null : castModelInner.getVideoError();
            updateLiveDataRegistration(0, liveData);

            // Cast Status
            VideoErrorViewModel castStatus = liveData != null ?
                    liveData.getValue() :
                    null;

            // Each link of the chain castModel, video error LiveData, its value and its visible
            // flag is re-registered, so a change at any level triggers a new pass; a null link
            // ends the chain as false.
            updateRegistration(3, castStatus);

            // Cast Status Enabled
            ObservableBoolean castStatusEnabled = castStatus == null ?
                    null :
                    castStatus.visible;

            updateRegistration(1, castStatusEnabled);

            // Stays false when any link is null and then selects accessibility_yes, otherwise
            // accessibility_no_hide_descendants, read as an integer from the toolbar's resources.
            boolean isCastStatusEnabled = false;
            if (castStatusEnabled != null) {
                // Cast Status
                isCastStatusEnabled = castStatusEnabled.get();
            }

            // Cast Status Enabled Accessibility
            if (castFlags != 0L) {
                dirtyFlagsInner |= isCastStatusEnabled ? 0x200L : 0x100L;
            }

            // Cast Accessibility Policy
            int showToolbarFlag = isCastStatusEnabled ?
                    R.integer.accessibility_no_hide_descendants :
                    R.integer.accessibility_yes;

            // Cast Activate Accessibility
            castActiveAccessibility = toolbar.getResources().getInteger(showToolbarFlag);
        }

        // Icon visibility and image both depend on the url bits, and the image loads at the SMALL
        // resolution.
        if ((dirtyFlagsInner & 0xB0L) != 0L) {
            // Header Icon Visibility
            ViewBindingAdapterKt.setVisible(headerIcon, haveSubtitle);

            // Header Icon
            ImageBindingAdapters.setImage(headerIcon, subtitle, Resolution.SMALL);
        }

        if ((dirtyFlagsInner & 0xA4L) != 0L) {
            // Header Icon Accessibility Description
            if (getBuildSdkInt() >= 4) {
                headerIcon.setContentDescription(description);
            }
        }

        // castActiveAccessibility is computed only under this same 0xCB mask, so its default 0
        // never reaches the toolbar; the call needs API 16.
        if ((dirtyFlagsInner & 0xCBL) != 0L) {
            // Cast Activate Accessibility
            if (getBuildSdkInt() >= 16) {
                toolbar.setImportantForAccessibility(castActiveAccessibility);
            }
        }
    }
    @Override
    public void setViewModel(@Nullable ContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 reaches both viewModel groups, 0xA4 and 0xB0, but not the cast group.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCastModel(@Nullable SectionViewModel castModel) {
        this.castModel = castModel;
        synchronized (this) {
            // Bit 64 reaches only the cast group 0xCB.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.castModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x80 lies in every mask, so the next pass rebinds all groups.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match the registrations in executeBindings: 0 video error, 1 visible, 2
        // description, 3 VideoErrorViewModel, 4 url; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onCastStateChanged((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onCastEnabledChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onCastStatusChanged((VideoErrorViewModel) object, fieldId);
            }
            case 4: {
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object varObject){
        boolean variableSet = true;
        // The casts throw ClassCastException on a wrong type; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ContentViewModel) varObject);
        } else if (BR.castModel == variableId) {
            setCastModel((SectionViewModel) varObject);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ShowHomeToolbarBinding2(
            DataBindingComponent _bindingComponent,
            View _root,
            Object[] bindings
    ) {
        // Local field count 5 covers slots 0 to 4; slot 0 is the toolbar root, 1 header icon, 2
        // logo, 3 cast button.
        super(
                _bindingComponent,
                _root,
                5,
                (MediaRouteButton) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Toolbar) bindings[0]
        );

        // Only the two views with binding expressions carry tags to clear.
        headerIcon.setTag(null);
        toolbar.setTag(null);

        View view = _root;
        setRootTag(view);

        invalidateAll();
    }
}
