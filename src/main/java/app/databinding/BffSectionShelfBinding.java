/*
 * Declares a shelf row's title and horizontal list views along with its three bindable inputs.
 * These are the loaded section, the placeholder shown while loading, and the view model that
 * supplies the tile and shelf event handlers. The concrete binding implements the setters and
 * decides which views each input refreshes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.PlaceholderSection;
import com.cylara.data.model.api.bff.ShelfSection;

/**
 * Base binding of bff_section: a shelf's title over its horizontal list, filled from its ShelfSection or, while it
 * loads, its PlaceholderSection; BffSectionShelfBindingImpl binds them.
 */
public abstract class BffSectionShelfBinding extends ViewDataBinding {
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final RecyclerView sectionItems;
    /**
     * Source of the title and, together with the placeholder, of the list contents.
     */
    @Bindable
    protected ShelfSection mShelfSection;
    @Bindable
    protected PlaceholderSection mPlaceholderSection;
    /**
     * Supplies the tile and shelf event handlers and is also handed to the list adapter as is.
     */
    @Bindable
    protected BffViewModel mViewModel;

    /**
     * Both views come from the mapped bindings array of the concrete binding.
     */
    protected BffSectionShelfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionTitle, RecyclerView sectionItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
        this.sectionItems = sectionItems;
    }

    /**
     * Setters must request a rebind; the fields alone are not read until executeBindings runs.
     */
    public abstract void setShelfSection(@Nullable ShelfSection shelfSection);

    public abstract void setPlaceholderSection(@Nullable PlaceholderSection placeholderSection);

    public abstract void setViewModel(@Nullable BffViewModel viewModel);
}
