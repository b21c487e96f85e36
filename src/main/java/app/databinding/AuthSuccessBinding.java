/*
 * Declares the views and bound values of the success screen that AuthSuccessFragmentBinding fills
 * in; in that subclass each abstract setter stores its value and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the sign-in and sign-up success screen (auth_success_fragment): its button, the
 * success illustration and the flags and text it shows.
 */
public abstract class AuthSuccessBinding extends ViewDataBinding {
    /**
     * Public so screen code can reach the illustration and the button directly.
     */
    @NonNull public final ImageView peacockSuccessIllustration;
    @NonNull public final MaterialButton startWatchingButton;

    /**
     * Protected state that the concrete binding writes from its setters; the booleans start false
     * and the text starts null.
     */
    protected boolean tvProviderLinkingRecommended;
    protected boolean showPeacockSuccess;
    @Nullable
    protected String successInfo;

    protected AuthSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView peacockSuccessIllustration, MaterialButton startWatchingButton) {
        super(bindingComponent, root, localFieldCount);
        this.peacockSuccessIllustration = peacockSuccessIllustration;
        this.startWatchingButton = startWatchingButton;
    }

    public abstract void setTvProviderLinkingRecommended(boolean tvProviderLinkingRecommended);

    public abstract void setShowPeacockSuccess(boolean showPeacockSuccess);

    public abstract void setSuccessInfo(@Nullable String successInfo);
}
