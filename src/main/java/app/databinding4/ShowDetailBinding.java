/*
 * Abstract binding for a detail screen that holds typed references to its views and
 * included-layout bindings, plus the bindable view-model variables a concrete subclass binds. The
 * constructor receives each view already looked up and stores it in a public final field, so
 * callers reach views through the binding without further lookups. Variables are set through the
 * abstract setters; the subclass implementation decides how those changes are flagged and rebound.
 * Only the detail view model has a getter here.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylara.commonui.components.customview.NestedCoordinatorLayout;
import com.cylara.commonui.widgets.ThreeDotLoadingView;

public abstract class ShowDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Fields marked Nullable may be absent, so callers must check them for null before use.
     */
    @Nullable
    public final FrameLayout bannerContainer;
    @NonNull
    public final NestedCoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @Nullable
    public final View divider;
    /**
     * The binding of an included header layout; it is nullable like the other optional views.
     */
    @Nullable
    public final HeaderBinding headerBinding;
    @NonNull
    public final View spacer;
    /**
     * The binding of the included hero layout, declared non-null.
     */
    @NonNull
    public final app.databinding4.HomeHeroBinding heroBinding;
    @Nullable
    public final FrameLayout holderView;
    @NonNull
    public final ThreeDotLoadingView loadingView;
    @NonNull
    public final View mainHeaderDivider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final app.databinding4.ShowHomeToolbarBinding toolbarBinding;
    @NonNull
    public final ContentBinding contentBinding;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    // variables
    @Bindable
    protected app.viewmodels.content.ContentViewModel mContentViewModel;
    @Bindable
    protected app.viewmodels.home.SectionViewModel mSectionViewModel;
    @Bindable
    protected app.viewmodels.home.HomeHeroViewModel mItemViewModel;
    @Bindable
    protected app.viewmodels.content.DetailViewModel mDetailViewModel;
    @Bindable
    protected app.viewmodels.home.PageViewModel mPageViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its slots for observed fields. The
     * view arguments are stored as given, with no null checks, so the NonNull annotations depend
     * on the caller.
     */
    protected ShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout bannerContainer
        , NestedCoordinatorLayout coordinatorLayout
        , ConstraintLayout contentLayout
        , View divider
        , HeaderBinding headerBinding
        , View spacer
        , app.databinding4.HomeHeroBinding heroBinding
        , FrameLayout holderView
        , ThreeDotLoadingView loadingView
        , View mainHeaderDivider
        , RecyclerView recyclerView
        , app.databinding4.ShowHomeToolbarBinding toolbarBinding
        , ContentBinding contentBinding
        , ConstraintLayout headerLayout
        , CollapsingToolbarLayout toolbarLayout
        ) {




        super(_bindingComponent, _root, _localFieldCount
        );
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.spacer = spacer;
        this.heroBinding = heroBinding;
        this.holderView = holderView;
        this.loadingView = loadingView;
        this.mainHeaderDivider = mainHeaderDivider;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;

    }
    public abstract void setSectionViewModel(@Nullable app.viewmodels.home.SectionViewModel SectionViewModel);

    public abstract void setItemViewModel(@Nullable app.viewmodels.home.HomeHeroViewModel ItemViewModel);

    public abstract void setDetailViewModel(@Nullable app.viewmodels.content.DetailViewModel DetailViewModel);
    @Nullable
    public app.viewmodels.content.DetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    public abstract void setPageViewModel(@Nullable app.viewmodels.home.PageViewModel PageViewModel);

    public abstract void setContentViewModel(@Nullable app.viewmodels.content.ContentViewModel ContentViewModel);
}
