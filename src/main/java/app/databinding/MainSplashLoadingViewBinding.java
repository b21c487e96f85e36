/*
 * Adds no views, variables or logic: both constructor arguments go straight to PlainBinding, which
 * provides everything this binding does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/main_splash_loading_view, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class MainSplashLoadingViewBinding extends PlainBinding {

    public MainSplashLoadingViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
