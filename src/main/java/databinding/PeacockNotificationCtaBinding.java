package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/peacock_notification_cta, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class PeacockNotificationCtaBinding extends PlainBinding {

    public PeacockNotificationCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
