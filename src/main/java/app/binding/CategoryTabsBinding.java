/*
 * Declares the handles for a tab section layout (a recycler list, a tab strip, its container and a
 * title) plus the bindable LinksSelectableGroupSection. Subclasses pass the mapped views to the
 * constructor and implement setCategoryItem.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CategoryTabsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so the subclass's executeBindings can read it directly.
     */
    @Bindable
    protected com.cylara.data.model.api.bff.LinksSelectableGroupSection mCategoryItem;

        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView categoryItemListRecyclerView;
        @androidx.annotation.NonNull
        public final com.google.android.material.tabs.TabLayout selectableTabs;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout selectableTabsContainer;
        @androidx.annotation.NonNull
        public final android.widget.TextView title;

    /**
     * _localFieldCount passes straight to ViewDataBinding as the number of observed objects the
     * subclass tracks; the four views arrive already cast from the mapped bindings.
     */
    protected CategoryTabsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryItemListRecyclerView
        , com.google.android.material.tabs.TabLayout selectableTabs
        , androidx.constraintlayout.widget.ConstraintLayout selectableTabsContainer
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemListRecyclerView = categoryItemListRecyclerView;
        this.selectableTabs = selectableTabs;
        this.selectableTabsContainer = selectableTabsContainer;
        this.title = title;
    }
    public abstract void setCategoryItem(@Nullable com.cylara.data.model.api.bff.LinksSelectableGroupSection CategoryItem);
}
