/*
 * Binds the out-of-credit screen: it passes a Video to the included episode binding and makes the
 * title text trigger the view model's action. It also forwards invalidation, pending checks,
 * lifecycle owner and execution to that included binding. Video and view model are observed as
 * local fields 0 and 1 with bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings applies
 * its own views and then runs the child's bindings in the same pass. The static block builds the
 * include and id tables before any constructor calls mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;

public class OutOfCreditBinding extends FragmentOutOfCreditsBinding
        implements app.callback.AuthClickListener.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public OutOfCreditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: index 3 is the included binding described in sIncludes, 4 to
        // 8 are views found by id, and the rest are the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OutOfCreditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: video at id 0 and the view model at id 1.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.contentContainer.setTag(null);
        this.mIncludedCreditBinding = (ViewOutOfCreditEpisodeBinding) bindings[3];
        // Registers the included binding as contained in this one, so it is treated as this
        // binding's child.
        setContainedBinding(this.mIncludedCreditBinding);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callback.AuthClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeVideo(com.cylara.logic.model.Video object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(viewmodels.OutOfCreditFragmentViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so a full invalidation also re-sends the video to the
            // child.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are redone in the same pass.
        mIncludedCreditBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (mIncludedCreditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.video == variableId) {
            setVideo((com.cylara.logic.model.Video) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((viewmodels.OutOfCreditFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.cylara.logic.model.Video Video) {
        // Observing the video means a whole-object notification from it sets 0x1, which re-sends
        // it to the child.
        updateRegistration(0, Video);
        this.video = Video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodels.OutOfCreditFragmentViewModel ViewModel) {
        // The view model is observed, but executeBindings doesn't read it; onClick picks up
        // whichever model is current at click time.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for any LiveData it observes.
        mIncludedCreditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideo((com.cylara.logic.model.Video) object, fieldId);
            case 1:
                return onChangeViewModel((viewmodels.OutOfCreditFragmentViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.logic.model.Video video = this.video;

        // 0x5 means video (0x1) or full invalidation (0x4); a view model change (0x2) alone skips
        // this step.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mIncludedCreditBinding.setVideo(video);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full invalidation.
            this.mTitleText.setOnClickListener(mCallback);
        }
        // Runs the child's pending bindings now, after it has received the new video, so both
        // bindings update in one pass.
        executeBindingsOn(mIncludedCreditBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        viewmodels.OutOfCreditFragmentViewModel viewModel = this.viewModel;


        // viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;


        callbackViewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model a title click does nothing.
        if (callbackViewModelJavaLangObjectNull) {


            viewModel.onActionClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final ViewOutOfCreditEpisodeBinding mIncludedCreditBinding;
    @NonNull
    private final TextView mTitleText;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at index 1, and its binding is stored at index 3,
        // inflated from view_out_of_credit_episode.
        sIncludes.setIncludes(1, new String[]{"view_out_of_credit_episode"}, new int[]{3}, new int[]{app.resources3.LayoutResources.view_out_of_credit_episode});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bindings; indexes 4 to 8 match the casts in the constructor.
        sViewsWithIds.put(com.cylara.commonui.R.id.cardOtherWayOutOfCredit, 4);
        sViewsWithIds.put(com.cylara.commonui.R.id.imageKeyOutCredit, 5);
        sViewsWithIds.put(com.cylara.commonui.R.id.cardProviderOutOfCredit, 6);
        sViewsWithIds.put(com.cylara.commonui.R.id.footerContainer, 7);
        sViewsWithIds.put(com.cylara.commonui.R.id.imageKeyOutCredit2, 8);
    }
}
