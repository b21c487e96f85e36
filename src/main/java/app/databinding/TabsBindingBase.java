/*
 * Holds the views of a selectable-group section, namely its list, two title texts, tab strip,
 * label text and container, together with two bindable variables, a BffViewModel and the
 * LinksSelectableGroupSection. The views are fixed at construction and never reassigned; the
 * variables change only through setters that implementations supply, which decide when the views
 * are rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;

/**
 * Base binding of bff_link_selectable_group_section: a section's titles, its tabs and the list
 * under them; SelectableTabsBinding shows the titles the section has.
 */
public abstract class TabsBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout selectableTabsContainer;
    @NonNull
    public final TextView optionalTitleText;
    @NonNull
    public final TextView tabLabels;
    @Bindable
    protected BffViewModel mViewModel;
    /**
     * Section whose data fills the views; it stays null until setComponent stores one.
     */
    @Bindable
    protected LinksSelectableGroupSection mComponent;

    protected TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
            TextView titleText, TabLayout tabLayout, ConstraintLayout selectableTabsContainer,
            TextView optionalTitleText, TextView tabLabels) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.selectableTabsContainer = selectableTabsContainer;
        this.optionalTitleText = optionalTitleText;
        this.tabLabels = tabLabels;
    }

    /**
     * Both setters accept null; implementations decide what a missing view model or section shows.
     */
    public abstract void setViewModel(@Nullable BffViewModel viewModel);

    public abstract void setComponent(@Nullable LinksSelectableGroupSection component);
}
