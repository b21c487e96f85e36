/*
 * Declares the view handles and the two bindable section variables of the tabs-with-header layout.
 * A subclass passes the five views to the constructor and implements the two setters that store
 * the header and tabs sections. Callers set the sections through those setters and read the views
 * as final fields that are filled once.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the tabs layout with a header (grouped_continue_scroll_section); the
 * implementation fills the five view fields and binds mHeaderItem and mTabsItem.
 */
public abstract class LoadingContentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.cylara.data.model.api.bff.GroupedContinueScrollSection mHeaderItem;
    @Bindable
    protected com.cylara.data.model.api.bff.ContinueScrollSection mTabsItem;

        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView categoryItemListRecyclerView;
        @androidx.annotation.NonNull
        public final com.google.android.material.tabs.TabLayout selectableTabs;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout selectableTabsContainer;
        @androidx.annotation.NonNull
        public final android.widget.TextView headerTitle;
        @androidx.annotation.NonNull
        public final android.widget.TextView tabsTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and is the number of observable fields
     * the subclass registers. The view fields are final, so this is the only place they are set.
     */
    protected LoadingContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryItemListRecyclerView
        , com.google.android.material.tabs.TabLayout selectableTabs
        , androidx.constraintlayout.widget.ConstraintLayout selectableTabsContainer
        , android.widget.TextView headerTitle
        , android.widget.TextView tabsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemListRecyclerView = categoryItemListRecyclerView;
        this.selectableTabs = selectableTabs;
        this.selectableTabsContainer = selectableTabsContainer;
        this.headerTitle = headerTitle;
        this.tabsTitle = tabsTitle;
    }

    public abstract void setHeaderItem(@Nullable com.cylara.data.model.api.bff.GroupedContinueScrollSection HeaderItem);

    public abstract void setTabsItem(@Nullable com.cylara.data.model.api.bff.ContinueScrollSection TabsItem);
}
