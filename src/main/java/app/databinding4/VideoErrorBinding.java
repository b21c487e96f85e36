/*
 * Themes and fills an error panel from a dark-mode boolean and a VideoErrorViewModel whose
 * errorInfo and visible observables are watched. Setters and change callbacks set bits in
 * dirtyFlags: 0x1 errorInfo, 0x2 visible, 0x4 view model, 0x8 dark flag and 0x10 full invalidate.
 * executeBindings takes a snapshot and runs only the affected groups. The theme group picks colors
 * and the icon, the visibility group shows the container and the info panel, and the error group
 * passes the CtaErrorModel to the detail text and the retry button.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.cta.CtaBindingAdapter;
import app.cta.CtaErrorModel;
import app.cta.VideoErrorViewModel;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.viewhelper.ClickDebounceAdapter;
import marketing.binding.CtaBindingAdapters;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class VideoErrorBinding extends HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout errorContainer;
    @NonNull
    private final android.widget.LinearLayout infoPanel;
    @NonNull
    private final android.widget.ImageView errorIcon;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final android.widget.Button retryButton;

    private long dirtyFlags = -1;
    public VideoErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, from 0 for the root container to 6 for the retry button, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private VideoErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed field ids: 0 for errorInfo, 1 for visible and 2 for the view model
        // itself.
        super(bindingComponent, root, 3
        );
        this.errorContainer = (android.widget.FrameLayout) bindings[0];
        this.errorContainer.setTag(null);
        this.infoPanel = (android.widget.LinearLayout) bindings[1];
        this.infoPanel.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[2];
        this.errorIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[4];
        this.messageText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.retryButton = (android.widget.Button) bindings[6];
        this.retryButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass applies theme, visibility and error content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each of 0x18, 0x15 and 0x16, so a full invalidate redoes every group.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDark == variableId) {
            // Because of the unboxing cast, isDark must be a non-null Boolean.
            setDarkMode((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            // Values of any other type fail this cast, and null is accepted and clears the model.
            setViewModel((app.cta.VideoErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoErrorViewModel ViewModel) {
        // Registering the model itself as field 2 routes its whole-object change notifications to
        // onChangeViewModel, which sets the same 0x4 bit.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setDarkMode(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // Only the 0x18 theme branch depends on this bit.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorInfo((androidx.databinding.ObservableField<app.cta.CtaErrorModel>) object, fieldId);
            case 1 :
                // Field id 1 is the registration of viewModel.visible in executeBindings, so this
                // handler sets bit 0x2, which selects the visibility branch.
                return onChangeIsDark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((app.cta.VideoErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorInfo(androidx.databinding.ObservableField<app.cta.CtaErrorModel> ErrorInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDark(androidx.databinding.ObservableBoolean IsDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.cta.VideoErrorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The dark flag is the plain field set by setDarkMode, not an observable, so only
        // setDarkMode or invalidateAll re-theme the views.
        boolean isDarkGet = mIsDark;
        VideoErrorViewModel viewModel = mViewModel;
        int messageTextColor = 0;
        int retryButtonColor = 0;
        int errorContainerColor = 0;
        int titleTextColor = 0;
        Drawable errorIconDrawable = null;
        int detailTextColor = 0;
        CtaErrorModel viewModelErrorInfoGet = null;
        boolean viewModelVisibleGet = false;

        // For example, setDarkMode(true) gives 0x8, which matches 0x18, so the title gets
        // settingsHeaderColor and the container white. With false, the title is white and the
        // container colorPrimaryDark.
        if ((dirtyFlags & 0x18L) != 0) {
            // mark the dependent flags for the chosen theme branch
            if ((dirtyFlags & 0x18L) != 0) {
                if (isDarkGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            messageTextColor = ViewDataBinding.getColorFromResource(this.messageText, isDarkGet ? R.color.settingsBodyColor : R.color.textDark);
            retryButtonColor = ViewDataBinding.getColorFromResource(this.retryButton, isDarkGet ? R.color.settingsBodyColor : R.color.textDark);
            // Each color is resolved through the view it is later applied to, using that view's
            // resources.
            errorContainerColor = ViewDataBinding.getColorFromResource(this.errorContainer, isDarkGet ? R.color.white : R.color.colorPrimaryDark);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, isDarkGet ? R.color.settingsHeaderColor : R.color.white);
            // The icon is loaded with AppCompatResources, so vector drawables resolve on older
            // platform versions too.
            errorIconDrawable = isDarkGet ? AppCompatResources.getDrawable(this.errorIcon.getContext(), R.drawable.ic_video_error_dark)
                    : AppCompatResources.getDrawable(this.errorIcon.getContext(), R.drawable.ic_video_error);
            detailTextColor = ViewDataBinding.getColorFromResource(this.detailText, isDarkGet ? R.color.settingsBodyColor : R.color.textDark);
        }
        // 0x17 joins the error and visibility masks, so the view-model reads are skipped when only
        // the theme changed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<CtaErrorModel> viewModelErrorInfo = null;
                if (viewModel != null) {
                    // read viewModel.errorInfo
                    viewModelErrorInfo = viewModel.errorInfo;
                }
                // Registered again on every read, so a new model's errorInfo replaces the old one
                // under field 0. With no model, the value stays null.
                updateRegistration(0, viewModelErrorInfo);

                if (viewModelErrorInfo != null) {
                    viewModelErrorInfoGet = viewModelErrorInfo.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // Field 1 follows viewModel.visible the same way. A null model or field leaves
                // viewModelVisibleGet false, which is passed to both visibility calls.
                updateRegistration(1, viewModelVisible);

                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
        }
        // Runs for 0x2, 0x4 or 0x10, so a theme-only change leaves visibility untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapterKt.setVisible(this.errorContainer, viewModelVisibleGet);
            ClickDebounceAdapter.animateVisibility(this.infoPanel, viewModelVisibleGet, 800);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (getBuildSdkInt() >= 16) {
                // setBackground is available from API level 16, and the color is wrapped as a
                // drawable first.
                this.errorContainer.setBackground(Converters.convertColorToDrawable(errorContainerColor));
            }
            ImageViewBindingAdapter.setImageDrawable(this.errorIcon, errorIconDrawable);
            this.titleText.setTextColor(titleTextColor);
            this.messageText.setTextColor(messageTextColor);
            this.detailText.setTextColor(detailTextColor);
            // The retry button uses one color for both its outline and its text.
            CtaBindingAdapters.setCtaOutlineColor(this.retryButton, retryButtonColor);
            this.retryButton.setTextColor(retryButtonColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both adapters receive the same CtaErrorModel, which is null when no model or no
            // error is set.
            CtaBindingAdapter.bindTextCta(this.detailText, viewModelErrorInfoGet);
            CtaBindingAdapter.bindButtonCta(this.retryButton, viewModelErrorInfoGet);
        }
    }
}
