/*
 * Abstract base binding that holds the six view references of a network-not-included screen and a
 * NetworkNotIncludedViewModel field for subclasses to bind; it contains no binding logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;

public abstract class NetworkNotIncludedBinding extends ViewDataBinding
{
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatButton watchButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected NetworkNotIncludedViewModel viewModel;

    /**
     * Views are assigned by position: the first TextView becomes titleView, the first button
     * becomes watchButton, and so on. index is passed unchanged to ViewDataBinding.
     */
    protected NetworkNotIncludedBinding(Object bindingComponent, View root, int index, TextView textView,
            AppCompatButton button, ImageView imageView, AppCompatButton button2, ImageView imageView2, TextView textView2)
    {
        super(bindingComponent, root, index);
        this.titleView = textView;
        this.watchButton = button;
        this.logoView = imageView;
        this.cancelButton = button2;
        this.iconView = imageView2;
        this.subtitleView = textView2;
    }
}
