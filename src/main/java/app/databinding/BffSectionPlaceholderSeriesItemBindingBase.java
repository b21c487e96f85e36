/*
 * Holds the root view of a loading series tile's binding and passes everything else to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base binding of bff_section_placeholder_series_item, a loading series tile, with no variables. */
public abstract class BffSectionPlaceholderSeriesItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View rootView;

    protected BffSectionPlaceholderSeriesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
