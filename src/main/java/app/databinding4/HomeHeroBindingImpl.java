/*
 * Binds a HomeHeroViewModel to the hero image, the subtitle and three included layouts.
 * setViewModel and the change callbacks from observed LiveData or child bindings set bits in
 * dirtyFlags. executeBindings takes a snapshot, re-reads only the LiveData whose bits are set,
 * writes the views, passes the model to the children and then runs the children's pending
 * bindings. The bits are 0x1 content description, 0x4 subtitle, 0x10 image URL, 0x2, 0x8 and 0x20
 * the title, sponsor and favorite-tools bindings, 0x40 a new model and 0x80 a full invalidate.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.hero.HomeHeroViewModel;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

public class HomeHeroBindingImpl extends HomeHeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The seven slots are 0 root, 1 image, 2 subtitle, 3 to 5 the included title, sponsor and
        // favorite-tools layouts, and 6 the description text.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts sit inside the root at index 0, and their child bindings land in
        // slots 3, 4 and 5.
        includes.setIncludes(0, 
            new String[] {"show_home_hero_title_layout", "show_home_sponsor_layout", "show_home_favorite_tools_layout"},
            new int[] {3, 4, 5},
            new int[] {LayoutResources.show_home_hero_title_layout,
                LayoutResources.show_home_sponsor_layout,
                LayoutResources.show_home_favorite_tools_layout});
        viewsWithIds = new SparseIntArray();
        // The description view is bound by no expression, so it is found by id.
        viewsWithIds.put(R.id.hero_description, 6);
    }

    private long dirtyFlags = -1;
    public HomeHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HomeHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the field ids 0 through 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (FavoriteToolsBaseBinding) bindings[5]
            , (HeroTitleBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (SponsorBaseBinding) bindings[4]
            );
        this.heroImage.setTag(null);
        // Registering each child as contained ties the child's rebind requests to this binding.
        setContainedBinding(this.favoriteToolsBinding);
        setContainedBinding(this.heroTitleBinding);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.sponsorBinding);
        setRootTag(root);
        // Runs last, so the first pass sees every field and child already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidate
                // rewrites all views.
                dirtyFlags = 0x80L;
        }
        // The children are invalidated as well, because they keep their own dirty bits, which this
        // value does not touch.
        heroTitleBinding.invalidateAll();
        sponsorBinding.invalidateAll();
        favoriteToolsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since executeBindings ends by running the children.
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
        if (BR.heroViewModel == variableId) {
            // Values that are not a HomeHeroViewModel fail this cast. A null model leaves every
            // LiveData read null, so the texts become null and the subtitle stays visible.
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
            // 0x40 is part of all three LiveData masks and the child mask, so a new model re-reads
            // everything.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.heroViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any LiveData it binds is observed under this
        // lifecycle.
        heroTitleBinding.setLifecycleOwner(lifecycleOwner);
        sponsorBinding.setLifecycleOwner(lifecycleOwner);
        favoriteToolsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 4 match the updateLiveDataRegistration calls in executeBindings, for
        // content description, subtitle and image URL. Ids 1, 3 and 5 are the three child
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeroTitleBinding((HeroTitleBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSponsorBinding((SponsorBaseBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFavoriteToolsBinding((FavoriteToolsBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroTitleBinding(HeroTitleBaseBinding HeroTitleBinding, int fieldId) {
        // Bit 0x2 is in none of the view masks. It only makes hasPendingBindings true, so a pass
        // runs and executes the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Field id 4 is registered for viewModel.getImageUrl(), so bit 0x10 drives the image read
        // and setImage.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsorBinding(SponsorBaseBinding SponsorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteToolsBinding(FavoriteToolsBaseBinding FavoriteToolsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelContentDescription = null;
        java.lang.String viewModelImageUrlGetValue = null;
        // Read once, so every branch in this pass works with the same model.
        HomeHeroViewModel viewModel = mViewModel;
        boolean viewModelGetValueIsViewModelGetValueIsIsEmpty = false;

        // 0xd5 is the union of the three LiveData masks below, so all reads are skipped when only
        // child bits are set.
        if ((dirtyFlags & 0xd5L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<java.lang.String> viewModelContentDescriptionLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescriptionLiveData = viewModel.getContentDescription();
                    }
                    // Registered again on every read, so switching models moves the observation
                    // for id 0 to the new LiveData.
                    updateLiveDataRegistration(0, viewModelContentDescriptionLiveData);


                    if (viewModelContentDescriptionLiveData != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelContentDescription = viewModelContentDescriptionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.String> viewModelSubtitleLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleLiveData = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitleLiveData);


                    // A null LiveData or value leaves the subtitle text null. The visibility flag
                    // computed next treats null as non-empty, so the subtitle shows for null or
                    // for "Hi" and hides only for "".
                    if (viewModelSubtitleLiveData != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitleLiveData.getValue();
                    }


                    // read !viewModel.subtitle.getValue().isEmpty()
                    viewModelGetValueIsViewModelGetValueIsIsEmpty = !(viewModelSubtitleGetValue != null ? viewModelSubtitleGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<java.lang.String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(4, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // setContentDescription is available from API level 4 onward.
            if (getBuildSdkInt() >= 4) {
                this.heroImage.setContentDescription(viewModelContentDescription);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Called with a null URL when the model or its LiveData is null.
            ImageBindingAdapters.setImage(this.heroImage, viewModelImageUrlGetValue, Resolution.SMALL_MEDIUM);
        }
        // The model is handed to the children before executeBindingsOn below, so they bind it in
        // this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.favoriteToolsBinding.setViewModel(viewModel);
            this.heroTitleBinding.setViewModel(viewModel);
            this.sponsorBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
            ViewBindingAdapterKt.setVisible(this.subtitleText, viewModelGetValueIsViewModelGetValueIsIsEmpty);
        }
        // Runs each child's pending bindings now, after this binding has made its own view
        // updates.
        executeBindingsOn(heroTitleBinding);
        executeBindingsOn(sponsorBinding);
        executeBindingsOn(favoriteToolsBinding);
    }
}
