/*
 * Typed binding for activity_nbc_auth_credit_vod with no views or variables of its own:
 * construction just forwards the binding component and root view to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_nbc_auth_credit_vod, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityNbcAuthCreditVodBinding extends PlainBinding {

    public ActivityNbcAuthCreditVodBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
