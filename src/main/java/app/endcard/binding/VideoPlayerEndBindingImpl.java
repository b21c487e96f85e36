/*
 * Binds the end-card player layout to a TvEndCardViewModel, keeping the poster, dim overlay,
 * background image, gradient and two nested bindings in step with the model's LiveData. Each
 * change sets a bit in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. That method snapshots and clears the bits, reads and re-registers only the
 * LiveData whose bits are set, then updates only the affected views. Invalidation, lifecycle owner
 * and pending checks are forwarded to both nested bindings, whose own work runs at the end of each
 * pass.
 */
package app.endcard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class VideoPlayerEndBindingImpl extends VideoPlayerEndBinding {


    // Describes the included layouts so mapBindings creates nested bindings for them instead of
    // plain views.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
        // Seven slots: views in slots 0 to 4 and the two included bindings in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 4, the ConstraintLayout, hosts both includes; names, target slots 5 and 6, and
        // layout resources line up by position.
        sIncludes.setIncludes(4, 
            new String[] {"view_video_player_end_info", "view_video_player_end_alternate_group_tv"},
            new int[] {5, 6},
            new int[] {app.resources3.LayoutResources.view_video_player_end_info, app.resources3.LayoutResources.view_video_player_end_alternate_group_tv});
        // No view is looked up by id here, so null is passed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // Kept privately because the base class exposes no field for it; it is only tag-cleared, never
    // bound.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // mapBindings walks root and fills a seven-slot array with the tagged views and the included
    // bindings.
    public VideoPlayerEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // 8 is the count of local observable ids, 0 to 7, matching the cases in onFieldChange. Slots
    // are cast to what the base constructor expects: 6 and 5 the nested bindings, 2 the dim view,
    // 0 the browse frame, 1 the poster.
    private VideoPlayerEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AlternateGroupTvBinding) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (VideoPlayerEndInfoBinding) bindings[5]
            );
        // Registers the nested binding as a contained child of this one.
        setContainedBinding(this.alternateGroup);
        // Clears the tags mapBindings used to locate the views.
        this.dimView.setTag(null);
        this.browseLayout.setTag(null);
        setContainedBinding(this.endInfo);
        // mboundView1 shows the same image as the poster, but only while the model is not dimmed.
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.posterImage.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts as all ones from its initializer, but
        // invalidateAll replaces that with the single 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 lies inside every mask executeBindings tests (0x35f,
                // 0x301, 0x302, 0x30c, 0x350, 0x300), so this one bit forces every branch to run.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings keep separate flags, so they must be invalidated too.
        endInfo.invalidateAll();
        alternateGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either nested binding has unbound changes; the lock guards
        // mDirtyFlags against a concurrent writer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alternateGroup.hasPendingBindings()) {
            return true;
        }
        if (endInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Only the viewModel variable id is accepted; any other id returns false and changes nothing.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cylara.commonui.BR.viewModel == variableId) {
            setViewModel((app.di4.TvEndCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.di4.TvEndCardViewModel ViewModel) {
        // Even the same model or null marks 0x100, so the next pass re-reads all LiveData and
        // passes the model down; with null, every value falls back to false, null or 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(com.cylara.commonui.BR.viewModel);
        super.requestRebind();
    }

    // Forwards the owner so LiveData inside the nested bindings is observed under the same
    // lifecycle as this one.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        endInfo.setLifecycleOwner(lifecycleOwner);
        alternateGroup.setLifecycleOwner(lifecycleOwner);
    }

    // Called when an object registered under a local id changes; the id selects which dirty bit to
    // set, and a true result lets the base class schedule a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlagTwo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMutableFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCountOne((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAlternateGroup((AlternateGroupTvBinding) object, fieldId);
            case 6 :
                return onChangeCountTwo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEndInfo((VideoPlayerEndInfoBinding) object, fieldId);
        }
        return false;
    }
    // Handles id 0, the isDimmed LiveData, setting bit 0x1. Only the BR._all field id counts; any
    // other id returns false and sets nothing.
    private boolean onChangeFlagOne(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDimmed, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Handles id 1, the image URL LiveData registered in executeBindings, setting bit 0x2.
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Handles id 2, the isPosterReady LiveData, setting bit 0x4.
    private boolean onChangeFlagTwo(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPosterReady, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Handles id 3, the isPosterEnabled LiveData, setting bit 0x8.
    private boolean onChangeMutableFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPosterEnabled, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Handles id 4, the gradient end color LiveData, setting bit 0x10.
    private boolean onChangeCountOne(androidx.lifecycle.LiveData<java.lang.Integer> viewModelGradientEndColor, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Handles id 7, the endInfo binding, setting bit 0x80.
    private boolean onChangeEndInfo(VideoPlayerEndInfoBinding EndInfo, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Handles id 6, the gradient start color LiveData, setting bit 0x40.
    private boolean onChangeCountTwo(androidx.lifecycle.LiveData<java.lang.Integer> viewModelGradientStartColor, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Handles id 5, the alternateGroup binding, setting bit 0x20.
    private boolean onChangeAlternateGroup(AlternateGroupTvBinding AlternateGroup, int fieldId) {
        if (fieldId == com.cylara.commonui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = false;
        boolean posterVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDimmed = null;
        boolean viewModelIsDimmedValue = false;
        java.lang.Integer viewModelGradientEndColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPosterReady = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGradientStartColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGradientEndColor = null;
        // Read once so the whole pass works on a single model reference.
        app.di4.TvEndCardViewModel viewModel = this.viewModel;
        int viewModelGradientEndColorInt = 0;
        java.lang.Integer viewModelGradientStartColorValue = null;
        java.lang.Boolean viewModelIsPosterEnabledValue = null;
        java.lang.String viewModelImageUrlValue = null;
        int viewModelGradientStartColorInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPosterEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        boolean notViewModelIsDimmed = false;

        // 0x35f covers each bit that forces a LiveData read: 0x1, 0x2, 0x4, 0x8, 0x10, 0x40, 0x100
        // and 0x200; the nested-binding bits 0x20 and 0x80 alone skip this block.
        if ((dirtyFlags & 0x35fL) != 0) {


            // The 0x300 part of each mask means a new model or full invalidation re-reads this
            // value along with its own change bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDimmed()
                        viewModelIsDimmed = viewModel.isDimmed();
                    }
                    // Re-registers id 0 against the current LiveData, or drops it when null, so
                    // later changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsDimmed);


                    // safeUnbox turns a null value into false, so a missing value hides dimView
                    // and shows mboundView1.
                    if (viewModelIsDimmed != null) {
                        // read safeUnbox(viewModel.isDimmed().getValue())
                        viewModelIsDimmedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDimmed.getValue());
                    }
                // read (!viewModel.isDimmed().getValue())
                notViewModelIsDimmed = !viewModelIsDimmedValue;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(1, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelImageUrlValue = viewModelImageUrl.getValue();
                    }
            }

            // Bits 0x4 and 0x8 share this mask, so a poster-ready change also re-reads
            // poster-enabled, which decides whether ready is read at all.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPosterEnabled()
                        viewModelIsPosterEnabled = viewModel.isPosterEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsPosterEnabled);


                    if (viewModelIsPosterEnabled != null) {
                        // read viewModel.isPosterEnabled().getValue()
                        viewModelIsPosterEnabledValue = viewModelIsPosterEnabled.getValue();
                    }
                // read safeUnbox(viewModel.isPosterEnabled().getValue())
                isVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPosterEnabledValue);
                // Records the branch taken: 0x800 when the poster is enabled, 0x400 otherwise;
                // only 0x800 leads to reading isPosterReady below.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(isVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // Either gradient bit re-reads both colors because the adapter needs the pair; a null
            // color unboxes to 0.
            if ((dirtyFlags & 0x350L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGradientEndColor()
                        viewModelGradientEndColor = viewModel.getGradientEndColor();
                        // read viewModel.getGradientStartColor()
                        viewModelGradientStartColor = viewModel.getGradientStartColor();
                    }
                    updateLiveDataRegistration(4, viewModelGradientEndColor);
                    updateLiveDataRegistration(6, viewModelGradientStartColor);


                    if (viewModelGradientEndColor != null) {
                        // read viewModel.getGradientEndColor().getValue()
                        viewModelGradientEndColorValue = viewModelGradientEndColor.getValue();
                    }
                    if (viewModelGradientStartColor != null) {
                        // read viewModel.getGradientStartColor().getValue()
                        viewModelGradientStartColorValue = viewModelGradientStartColor.getValue();
                    }


                // read safeUnbox(viewModel.getGradientEndColor().getValue())
                viewModelGradientEndColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGradientEndColorValue);
                // read safeUnbox(viewModel.getGradientStartColor().getValue())
                viewModelGradientStartColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGradientStartColorValue);
            }
        }

        // Example: enabled true and ready true set 0x800, read ready and give posterVisible true;
        // enabled false sets 0x400 instead, so ready is not read and posterVisible stays false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPosterReady()
                    viewModelIsPosterReady = viewModel.isPosterReady();
                }
                updateLiveDataRegistration(2, viewModelIsPosterReady);


                if (viewModelIsPosterReady != null) {
                    // read safeUnbox(viewModel.isPosterReady().getValue())
                    posterVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPosterReady.getValue());
                }
        }

        // The poster shows only when it is both enabled and ready.
        if ((dirtyFlags & 0x30cL) != 0) {

                // read isVisible ? viewModel.isPosterReady().getValue() : false
                posterVisible = isVisible ? posterVisible : false;
        }
        // The nested bindings receive the model only on a new model or full invalidation, not on
        // single LiveData changes handled here.
        if ((dirtyFlags & 0x300L) != 0) {

            this.alternateGroup.setViewModel(viewModel);
            this.endInfo.setViewModel(viewModel);
        }
        // dimView and mboundView1 take opposite values: dimmed shows the overlay and hides the
        // background image.
        if ((dirtyFlags & 0x301L) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisibleIf(this.dimView, viewModelIsDimmedValue);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisibleIf(this.mboundView1, notViewModelIsDimmed);
        }
        // Passes start color then end color to the browse frame's gradient transition adapter.
        if ((dirtyFlags & 0x350L) != 0) {

            com.cylara.commonui.components.ui.main.helper.GradientBackgroundTransitionBindingAdapter.setGradientTransition(this.browseLayout, viewModelGradientStartColorInt, viewModelGradientEndColorInt);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisibleIf(this.posterImage, posterVisible);
        }
        // Both the poster and mboundView1 load the same URL at EXTRA_LARGE; the poster's
        // visibility is set separately above.
        if ((dirtyFlags & 0x302L) != 0) {

            endcard.binding.EndCardBindingAdapters.loadImage(this.posterImage, viewModelImageUrlValue, app.ui.Resolution.EXTRA_LARGE);
            endcard.binding.EndCardBindingAdapters.loadImage(this.mboundView1, viewModelImageUrlValue, app.ui.Resolution.EXTRA_LARGE);
        }
        // Nested bindings run their own pending work last, after this pass has handed them any new
        // model.
        executeBindingsOn(endInfo);
        executeBindingsOn(alternateGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDimmed()
        flag 1 (0x2L): viewModel.getImageUrl()
        flag 2 (0x4L): viewModel.isPosterReady()
        flag 3 (0x8L): viewModel.isPosterEnabled()
        flag 4 (0x10L): viewModel.getGradientEndColor()
        flag 5 (0x20L): alternateGroup
        flag 6 (0x40L): viewModel.getGradientStartColor()
        flag 7 (0x80L): endInfo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll()
        flag 10 (0x400L): !safeUnbox(viewModel.isPosterEnabled().getValue())
        flag 11 (0x800L): safeUnbox(viewModel.isPosterEnabled().getValue())
    flag mapping end*/
}
