/*
 * Binds the hero header layout to a HomeHeroViewModel and hands the same model to three included
 * layouts: a title, a sponsor section and a favorite-tools section. The subtitle text and its
 * visibility come from the model's subtitle LiveData, which is observed as local field 1.
 * mDirtyFlags records what changed. executeBindings binds the subtitle, passes the model to the
 * includes only when the model changed or a full pass is flagged, and then runs each include's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into all three
 * includes.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import app.viewmodels.home.HomeHeroViewModel;

public class HomeHeroBinding2 extends HomeHeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Six bound slots. The root at index 0 holds three included layouts, which land in slots
        // 2, 3 and 4 in the order of the names and layout resources.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, 
            new String[] {"show_home_hero_title_layout", "show_home_sponsor_layout", "show_home_favorite_tools_layout"},
            new int[] {2, 3, 4},
            new int[] {app.resources3.LayoutResources.show_home_hero_title_layout,
                        app.resources3.LayoutResources.show_home_sponsor_layout,
                        app.resources3.LayoutResources.show_home_favorite_tools_layout});
        viewIds = new SparseIntArray();
        // The hero description view is found by this id and lands in slot 5.
        viewIds.put(com.cylara.commonui.R.id.hero_description, 5);
    }

    public HomeHeroBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private HomeHeroBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the observer slots matched by the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , null, (app.databinding4.FavoriteToolsBaseBinding) bindings[4]
            , (app.databinding4.HeroTitleBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (app.databinding4.SponsorBaseBinding) bindings[3]
            );
        // Linking each include to this binding makes its rebind requests go through this binding,
        // so one pass covers the whole header.
        setContainedBinding(this.favoriteToolsBinding);
        setContainedBinding(this.heroTitleBinding);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.sponsorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes both the 0x32 and 0x30 masks, so a full pass rebinds the subtitle
                // and re-sends the model. The includes are invalidated too, so they redo all of
                // their own bindings.
                mDirtyFlags = 0x20L;
        }
        heroTitleBinding.invalidateAll();
        sponsorBinding.invalidateAll();
        favoriteToolsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole header.
        if (heroTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (sponsorBinding.hasPendingBindings()) {
            return true;
        }
        if (favoriteToolsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeHeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeHeroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flag 0x10 alone gives nonzero results for both 0x10 & 0x32 and 0x10 & 0x30,
            // so the subtitle is re-read from the new model and all three includes receive it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases 0, 2 and 3 are the include bindings and case 1 is the subtitle LiveData; each
            // handler sets its bit only for a BR._all notification.
            case 0 :
                return onHeroTitleChanged((app.databinding4.HeroTitleBaseBinding) object, fieldId);
            case 1 :
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSponsorChanged((app.databinding4.SponsorBaseBinding) object, fieldId);
            case 3 :
                return onFavoriteToolsChanged((app.databinding4.FavoriteToolsBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeroTitleChanged(app.databinding4.HeroTitleBaseBinding HeroTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 is inside 0x32 but not 0x30, so a new subtitle value rebinds only the
                // subtitle view and does not re-send the model to the includes.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSponsorChanged(app.databinding4.SponsorBaseBinding Sponsor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavoriteToolsChanged(app.databinding4.FavoriteToolsBaseBinding FavoriteTools, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its LiveData observations follow the same lifecycle
        // as this binding's.
        this.heroTitleBinding.setLifecycleOwner(lifecycleOwner);
        this.sponsorBinding.setLifecycleOwner(lifecycleOwner);
        this.favoriteToolsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; bits set after this point stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeroViewModel viewModel = mViewModel;
        java.lang.String subtitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> subtitleText = null;
        boolean booleanHideSubtitleTextBoolean = false;

        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    subtitleText = viewModel.getSubtitle();
                }
            // Slot 1 now tracks the current model's subtitle; a null model registers null and
            // stops observing.
            updateLiveDataRegistration(1, subtitleText);


                if (subtitleText != null) {
                    // read viewModel.getSubtitle().getValue()
                    subtitleTextGetValue = subtitleText.getValue();
                }


                // A null subtitle value leaves the empty check false, so after the inversion below
                // the view is visible with null text.
                if (subtitleTextGetValue != null) {
                    // read viewModel.getSubtitle().getValue().isEmpty()
                    booleanHideSubtitleTextBoolean = subtitleTextGetValue.isEmpty();
                }
                // visible unless the subtitle is an empty string
                booleanHideSubtitleTextBoolean = !booleanHideSubtitleTextBoolean;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The includes receive the model before their pending bindings run below, so they bind
            // against it in this same pass.
            this.favoriteToolsBinding.setItemViewModel(viewModel);
            this.heroTitleBinding.setItemViewModel(viewModel);
            this.sponsorBinding.setItemViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGetValue);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.subtitleText, booleanHideSubtitleTextBoolean);
        }
        // Each include is asked to run its pending bindings on every pass, even when no bit of
        // this binding was set.
        executeBindingsOn(heroTitleBinding);
        executeBindingsOn(sponsorBinding);
        executeBindingsOn(favoriteToolsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heroTitle
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): sponsor
        flag 3 (0x8L): favoriteTools
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): android.databinding.multiBindings
    flag mapping end*/
}
