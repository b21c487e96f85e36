/*
 * Binds a VideoErrorMessage to an error overlay: a root frame, a logo, a title, a subtitle, a
 * background and message text, and retry and close buttons. The message exposes seven LiveData
 * values, each registered under its own local field id from 0 to 6. A change to one of them sets
 * its dirty bit through onFieldChange, and executeBindings then re-reads only the affected
 * LiveData and updates the matching views. Replacing the message (0x80) or calling invalidateAll
 * (0x100) refreshes all seven values; only invalidateAll also reruns the language check and the
 * listener setup. Button clicks go through onClick, chosen by source id, to the current message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.ImageBindingAdapters;
import app.callback.AuthClickListener;
import com.cylara.commonui.BR;
import app.ui.Resolution;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.logic.model.VideoErrorMessage;
import config.EnvConfig;

public class ErrorStateBinding extends ErrorStateBaseBinding implements AuthClickListener.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final View background;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final AppCompatButton retryButton;
    @NonNull
    private final AppCompatButton closeButton;
    // listeners
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener retryClickListener;

    public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler maps one LiveData to a dirty bit: close visible 0x20, image 0x4, retry
     * visible 0x8, subtitle 0x1, title 0x40, title visible 0x2, visible 0x10. Only a change
     * reported as BR._all sets the bit and returns true; any other field id returns false and
     * marks nothing.
     */
    private boolean onChangeErrorStateCloseVisible(MutableLiveData<Boolean> ErrorStateCloseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateImage(MutableLiveData<String> ErrorStateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateRetryVisible(MutableLiveData<Boolean> ErrorStateRetryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateSubtitle(MutableLiveData<String> ErrorStateSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateTitle(MutableLiveData<String> ErrorStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateTitleVisible(MutableLiveData<Boolean> ErrorStateTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorStateVisible(MutableLiveData<Boolean> ErrorStateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source id 2 comes from the close listener and 1 from the retry listener, both created in
        // the constructor. The message is read at click time, and with no message set a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                VideoErrorMessage errorState = mErrorState;
                if (errorState != null) {
                    errorState.onCloseClick();
                }
                break;
            }
            case 1: {
                VideoErrorMessage errorState = mErrorState;
                if (errorState != null) {
                    errorState.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoErrorMessage errorState = mErrorState;
        boolean errorStateIsRetryVisible;
        String errorStateSubtitle;
        boolean errorStateIsTitleVisible;
        String errorStateTitle;
        boolean errorStateImageJavaLangObjectNull;
        String errorStateImage;
        boolean errorStateIsVisible;
        boolean errorStateIsCloseVisible;
        // 0x1ff covers all nine bits; if none is set, every value keeps its default and no view is
        // touched below. Each mask below is one LiveData's bit plus 0x80 and 0x100. For example, a
        // title change gives dirtyFlags 0x40, which matches only 0x1c0, so only the title is
        // re-read and only titleText is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData errorStateSubtitleData;
                if (errorState != null) {
                    errorStateSubtitleData = errorState.getSubtitle();
                } else {
                    errorStateSubtitleData = null;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null, so a replaced message stops driving this view. The other six blocks do the
                // same for slots 1 to 6.
                updateLiveDataRegistration(0, errorStateSubtitleData);
                if (errorStateSubtitleData != null) {
                    errorStateSubtitle = (String) errorStateSubtitleData.getValue();
                } else {
                    errorStateSubtitle = null;
                }
            } else {
                errorStateSubtitle = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData errorStateTitleVisibleData;
                if (errorState != null) {
                    errorStateTitleVisibleData = errorState.isTitleVisible();
                } else {
                    errorStateTitleVisibleData = null;
                }
                updateLiveDataRegistration(1, errorStateTitleVisibleData);
                // safeUnbox turns a missing message, a null LiveData or a null value into false,
                // which hides the title; the retry, overlay and close flags below behave the same
                // way.
                errorStateIsTitleVisible = ViewDataBinding.safeUnbox(errorStateTitleVisibleData != null ? (Boolean) errorStateTitleVisibleData.getValue() : null);
            } else {
                errorStateIsTitleVisible = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData errorStateImageData;
                if (errorState != null) {
                    errorStateImageData = errorState.getImage();
                } else {
                    errorStateImageData = null;
                }
                updateLiveDataRegistration(2, errorStateImageData);
                if (errorStateImageData != null) {
                    errorStateImage = (String) errorStateImageData.getValue();
                } else {
                    errorStateImage = null;
                }
                // True only when an image value is present; this decides whether the logo is
                // shown.
                errorStateImageJavaLangObjectNull = errorStateImage != null;
            } else {
                errorStateImage = null;
                errorStateImageJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData errorStateRetryVisibleData;
                if (errorState != null) {
                    errorStateRetryVisibleData = errorState.isRetryVisible();
                } else {
                    errorStateRetryVisibleData = null;
                }
                updateLiveDataRegistration(3, errorStateRetryVisibleData);
                errorStateIsRetryVisible = ViewDataBinding.safeUnbox(errorStateRetryVisibleData != null ? (Boolean) errorStateRetryVisibleData.getValue() : null);
            } else {
                errorStateIsRetryVisible = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData errorStateVisibleData;
                if (errorState != null) {
                    errorStateVisibleData = errorState.isVisible();
                } else {
                    errorStateVisibleData = null;
                }
                updateLiveDataRegistration(4, errorStateVisibleData);
                errorStateIsVisible = ViewDataBinding.safeUnbox(errorStateVisibleData != null ? (Boolean) errorStateVisibleData.getValue() : null);
            } else {
                errorStateIsVisible = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData errorStateCloseVisibleData;
                if (errorState != null) {
                    errorStateCloseVisibleData = errorState.isCloseVisible();
                } else {
                    errorStateCloseVisibleData = null;
                }
                updateLiveDataRegistration(5, errorStateCloseVisibleData);
                errorStateIsCloseVisible = ViewDataBinding.safeUnbox(errorStateCloseVisibleData != null ? (Boolean) errorStateCloseVisibleData.getValue() : null);
            } else {
                errorStateIsCloseVisible = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData errorStateTitleData;
                if (errorState != null) {
                    errorStateTitleData = errorState.getTitle();
                } else {
                    errorStateTitleData = null;
                }
                updateLiveDataRegistration(6, errorStateTitleData);
                if (errorStateTitleData != null) {
                    errorStateTitle = (String) errorStateTitleData.getValue();
                } else {
                    errorStateTitle = null;
                }
            } else {
                errorStateTitle = null;
            }
        } else {
            errorStateImageJavaLangObjectNull = false;
            errorStateIsTitleVisible = false;
            errorStateIsCloseVisible = false;
            errorStateTitle = null;
            errorStateSubtitle = null;
            errorStateIsRetryVisible = false;
            errorStateIsVisible = false;
            errorStateImage = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapterKt.showView(this.rootLayout, errorStateIsVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The logo is hidden whenever the image value is null, and setImage then receives that
            // same value.
            ViewBindingAdapterKt.showView(this.logoImage, errorStateImageJavaLangObjectNull);
            ImageBindingAdapters.setImage(this.logoImage, errorStateImage, Resolution.LARGE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorStateTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapterKt.showView(this.titleText, errorStateIsTitleVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, errorStateSubtitle);
        }
        // Runs only on full invalidation. The language is read from EnvConfig here and is not
        // observed, so the background and message text follow a language change only after another
        // invalidateAll; both are shown only for "es". The button listeners are attached once,
        // here.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapterKt.showView(this.background, EnvConfig.getInstance().getLanguage().equals("es"));
            ViewBindingAdapterKt.showView(this.messageText, EnvConfig.getInstance().getLanguage().equals("es"));
            this.retryButton.setOnClickListener(retryClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapterKt.showView(this.retryButton, errorStateIsRetryVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapterKt.showView(this.closeButton, errorStateIsCloseVisible);
        }
    }

    @Override
    public void setErrorState(@Nullable VideoErrorMessage ErrorState) {
        // The message itself is not observed; its seven LiveData values are registered one by one
        // in executeBindings. Bit 0x80 is in every mask, so the next pass re-reads all seven
        // values and moves their observers to the new message.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x100, which is in every mask and also selects the language check and the
            // listener setup.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateSubtitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeErrorStateTitleVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorStateImage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeErrorStateRetryVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorStateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeErrorStateCloseVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorStateTitle((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the errorState variable is accepted; any other id returns false and changes
        // nothing.
        if (BR.errorState == variableId) {
            setErrorState((VideoErrorMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable field slots, one for each LiveData. Slot 0 of the bindings array is the
        // root frame layout, which the base class keeps.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.background = (View) bindings[4];
        this.background.setTag(null);
        this.messageText = (TextView) bindings[5];
        this.messageText.setTag(null);
        this.retryButton = (AppCompatButton) bindings[6];
        this.retryButton.setTag(null);
        this.closeButton = (AppCompatButton) bindings[7];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new AuthClickListener(this, 2);
        retryClickListener = new AuthClickListener(this, 1);
        // Runs last, so the first pass finds every view and listener already assigned.
        invalidateAll();
    }

}
