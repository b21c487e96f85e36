/*
 * Abstract holder for the views of the out_of_package_nbc_auth screen and for its
 * OutOfPackageNbcAuthViewModel. A subclass finds the views and passes them, with its count of
 * observed fields, to the constructor, which stores each one in a final field. The subclass must
 * also implement setViewModel. The toolbar arrives as a nested CloseToolbarBaseBinding rather than
 * as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;

/** Base binding of out_of_package_nbc_auth: the sign-in offer with its toolbar, logos and two buttons. */
public abstract class OutOfPackageNbcAuthBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView colorOverlayImage;
    @NonNull
    public final ConstraintLayout contactProviderContainer;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final TextView continueTitle;
    @NonNull
    public final AppCompatButton contactProviderButton;
    @NonNull
    public final TextView orTextView;
    @NonNull
    public final ImageView tvProviderLogo;
    @NonNull
    public final ImageView starsIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Held as a binding rather than a view, so callers reach the toolbar's views through it.
     */
    @NonNull
    public final CloseToolbarBaseBinding toolbarBinding;
    @Bindable
    protected OutOfPackageNbcAuthViewModel viewModel;

    protected OutOfPackageNbcAuthBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView colorOverlayImage, ConstraintLayout contactProviderContainer, AppCompatButton continueButton,
            TextView continueTitle, AppCompatButton contactProviderButton, TextView orTextView,
            ImageView tvProviderLogo, ImageView starsIcon, TextView subtitle, TextView title,
            CloseToolbarBaseBinding toolbarBinding) {
        // localFieldCount sizes the table of objects this binding can observe.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, with no null check.
        this.colorOverlayImage = colorOverlayImage;
        this.contactProviderContainer = contactProviderContainer;
        this.continueButton = continueButton;
        this.continueTitle = continueTitle;
        this.contactProviderButton = contactProviderButton;
        this.orTextView = orTextView;
        this.tvProviderLogo = tvProviderLogo;
        this.starsIcon = starsIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * The annotation allows a null model to be passed.
     */
    public abstract void setViewModel(@Nullable OutOfPackageNbcAuthViewModel viewModel);
}
