/*
 * Abstract binding for a show home container. It exposes the content and header frames as final
 * fields and holds four bindable view-model variables that a subclass sets through the abstract
 * setters.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShowHomeBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout headerContainer;
    // variables
    @Bindable
    protected app.viewmodels.content.ContentViewModel mContentViewModel;
    @Bindable
    protected app.viewmodels.home.SectionViewModel mSectionViewModel;
    @Bindable
    protected app.viewmodels.home.HomeHeroViewModel mItemViewModel;
    @Bindable
    protected app.viewmodels.home.PageViewModel mPageViewModel;

    /**
     * The views arrive already looked up; _localFieldCount sizes the observed-field slots in
     * ViewDataBinding.
     */
    protected ShowHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , FrameLayout headerContainer
        ) {




        super(_bindingComponent, _root, _localFieldCount
        );
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;

    }
    public abstract void setSectionViewModel(@Nullable app.viewmodels.home.SectionViewModel SectionViewModel);

    public abstract void setItemViewModel(@Nullable app.viewmodels.home.HomeHeroViewModel ItemViewModel);

    public abstract void setPageViewModel(@Nullable app.viewmodels.home.PageViewModel PageViewModel);

    public abstract void setContentViewModel(@Nullable app.viewmodels.content.ContentViewModel ContentViewModel);
}
