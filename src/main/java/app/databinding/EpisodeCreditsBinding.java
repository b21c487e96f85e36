/*
 * Binds a credit-confirmation screen to three inputs: a showCredits flag, a Video and a
 * UseCreditViewModel, plus the view model's credits LiveData. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the inputs and updates only the views whose mask matches. Clicks on four views go through
 * AuthClickListener instances built with ids 1 to 4; these come back to onClick and are routed to
 * view-model actions. The included episode item binding receives the video and is run, invalidated
 * and lifecycle-scoped together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import binding.adapters.TextBindingAdapter;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.logic.model.Video;
import app.credit.UseCreditViewModel;
import app.callback.AuthClickListener;
import app.callback.AuthClickListener.ClickListener;

public class EpisodeCreditsBinding extends EpisodeCreditsBindingBase implements ClickListener
{
    // Included Layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Sparse Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Fourteen slots for mapBindings; the layout node in slot 4 hosts the included
        // view_credit_episode_item, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[] {"view_credit_episode_item"}, new int[] {9},
                new int[] {app.resources3.LayoutResources.view_credit_episode_item});
        // Views without binding expressions are found by id and put in slots 10 to 13, which the
        // constructor passes on to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credits_available, 10);
        sViewsWithIds.put(R.id.buttons_container, 11);
        sViewsWithIds.put(R.id.links_container, 12);
        sViewsWithIds.put(R.id.tv_provider, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Binding Layouts
    @Nullable
    private final ViewCreditEpisodeItemBinding episodeBinding;
    @NonNull
    private final TextView descriptionView;
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener watchListener;
    @Nullable
    private final View.OnClickListener playListener;
    @Nullable
    private final View.OnClickListener toggleListener;

    /**
     * Bit map of pending work: 1 credits LiveData, 2 video, 4 view model, 8 showCredits, 0x10
     * video description, 0x20 full refresh. It starts as all ones until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public EpisodeCreditsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated tree once and returns the views and included bindings
        // indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EpisodeCreditsBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
    {
        // The count 3 reserves observable slots 0 to 2 for the credits LiveData, the video and the
        // view model, matching the cases in onFieldChange; the slot order here must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 3, (ConstraintLayout) arrayOfObject[11], (ImageView) arrayOfObject[1],
                (TextView) arrayOfObject[10], (TextView) arrayOfObject[3], (TextView) arrayOfObject[5],
                (TextView) arrayOfObject[2], (ConstraintLayout) arrayOfObject[4], (ConstraintLayout) arrayOfObject[12],
                (AppCompatButton) arrayOfObject[6], (TextView) arrayOfObject[13], (AppCompatButton) arrayOfObject[7]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.creditsView.setTag(null);
        this.videoDescriptionView.setTag(null);
        this.confirmationText.setTag(null);
        this.episodeContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) arrayOfObject[0];
        this.rootLayout.setTag(null);
        this.episodeBinding = (ViewCreditEpisodeItemBinding) arrayOfObject[9];
        // Registering the included binding as contained lets this binding drive its rebinds.
        setContainedBinding(this.episodeBinding);
        this.descriptionView = (TextView) arrayOfObject[8];
        this.descriptionView.setTag(null);
        this.cancelButton.setTag("CANCEL");
        this.watchButton.setTag("WATCH");
        setRootTag(root);
        // listeners
        this.cancelListener = new AuthClickListener(this, 4);
        this.watchListener = new AuthClickListener(this, 2);
        this.playListener = new AuthClickListener(this, 3);
        this.toggleListener = new AuthClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long flags;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this)
        {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showCredits = this.showCredits;
        Video video = this.video;
        UseCreditViewModel viewModel = this.viewModel;
        String creditsCount = null;
        String videoDescription = null;
        boolean descriptionLabel = false;
        // 0x3f covers every flag bit; if none is set, no input is read.
        if ((flags & 0x3f) != 0)
        {
            // 0x28 means showCredits changed or a full refresh is pending.
            if ((flags & 0x28) != 0)
            {
                // read !showCredits
                descriptionLabel = !showCredits;
            }
            // 0x32 means the video was replaced, its description changed, or a full refresh is
            // pending; a null video leaves the text null.
            if ((flags & 0x32) != 0)
            {
                if (video != null)
                {
                    // read video.Description
                    videoDescription = video.getDescription();
                }
            }
            // 0x25 means the credits LiveData fired, the view model changed, or a full refresh is
            // pending.
            if ((flags & 0x25) != 0)
            {
                LiveData<String> credits = null;
                if (viewModel != null)
                {
                    credits = viewModel.getCredits();
                }
                // Moves the observer on observable slot 0 to the current view model's LiveData, so
                // later credit updates set flag 1 through onChangeDescriptionData.
                this.updateLiveDataRegistration(0, credits);
                if (credits != null)
                {
                    // read viewModel.Credits.getValue()
                    creditsCount = credits.getValue();
                }
            }
        }
        // Strings and click listeners are applied only on a full refresh, because no input changes
        // them.
        if ((flags & 0x20) != 0)
        {
            this.closeButton.setOnClickListener(toggleListener);
            // read context.getString(R.string.identity_credit_conf_text)
            String confText = this.confirmationText.getResources().getString(R.string.identity_credit_conf_text);
            // read context.getString(R.string.identity_credit_conf_text_credit)
            String confTextCredit = this.confirmationText.getResources().getString(R.string.identity_credit_conf_text_credit);
            TextBindingAdapter.setTextWithSuffix(this.confirmationText, confText, confTextCredit);
            // The description view fires id 4, the cancel button id 2 and the watch button id 3;
            // the close button above fires id 1.
            this.descriptionView.setOnClickListener(cancelListener);
            this.cancelButton.setOnClickListener(watchListener);
            this.watchButton.setOnClickListener(playListener);
        }
        if ((flags & 0x25) != 0)
        {
            TextViewBindingAdapter.setText(this.creditsView, creditsCount);
        }
        if ((flags & 0x32) != 0)
        {
            TextViewBindingAdapter.setText(this.videoDescriptionView, videoDescription);
        }
        // Example: showCredits true gives descriptionLabel false, which hides the description
        // view; showCredits false shows it.
        if ((flags & 0x28) != 0)
        {
            ViewBindingAdapterKt.setVisible(this.videoDescriptionView, descriptionLabel);
        }
        // Only a new video or a full refresh reaches the episode item. A description-only change
        // (0x10) updates the text above but skips this call.
        if ((flags & 0x22) != 0)
        {
            this.episodeBinding.setVideo(video);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // video.
        ViewDataBinding.executeBindingsOn(episodeBinding);
    }

    /**
     * AuthClickListener calls this with the id it was built with. Each branch reads the view model
     * at click time and does nothing while it is null; unknown ids are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg)
    {
        UseCreditViewModel viewModel;
        switch (sourceId)
        {
        case 4:
        {
            // viewModel onLinkProvider()
            viewModel = this.viewModel;
            boolean notEmptyViewModel = viewModel != null;
            if (notEmptyViewModel)
            {
                viewModel.onLinkProvider();
            }
        }
        break;
        case 3:
        {
            // viewModel onWatchNow()
            viewModel = this.viewModel;
            boolean notEmptyViewModel = viewModel != null;
            if (notEmptyViewModel)
            {
                viewModel.onWatchNow();
            }
        }
        break;
        case 1:
        {
            // viewModel onClose()
            viewModel = this.viewModel;
            boolean notEmptyViewModel = viewModel != null;
            if (notEmptyViewModel)
            {
                viewModel.onClose();
            }
        }
        break;
        case 2:
        {
            // viewModel onCancel()
            viewModel = this.viewModel;
            boolean notEmptyViewModel = viewModel != null;
            if (notEmptyViewModel)
            {
                viewModel.onCancel();
            }
        }
        break;
        default:
            break;
        }
    }

    /**
     * Reports pending work when this binding has dirty flags; otherwise it returns the included
     * episode binding's answer.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return episodeBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs the flags. 0x20 alone is enough because every update mask
            // includes it.
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
        episodeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes change events from the observable slots registered in setVideo, setViewModel and
     * executeBindings; returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
        {
            return false;
        }
        case 2:
            return onChangeViewModel((UseCreditViewModel) object, fieldId);
        case 1:
            return onChangeVideo((Video) object, fieldId);
        case 0:
            return onChangeDescriptionData((LiveData<String>) object, fieldId);
        }
    }

    /**
     * Only whole-object notifications (BR._all) count; a change reported for one named property
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(UseCreditViewModel viewModel, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideo(Video video, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        // A description-only notification sets 0x10, which refreshes the description text but not
        // the episode item.
        if (BR.description == fieldId)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionData(LiveData<String> descriptionData, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner so the included binding observes LiveData on the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        episodeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by BR id and returns false for any id this layout does not declare, so callers
     * can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean trueValue = true;
        if (BR.showCredits == variableId)
        {
            // The variable must be a non-null Boolean because setShowCredits takes a primitive and
            // the value is unboxed.
            setShowCredits((Boolean) variable);
        }
        else if (BR.video == variableId)
        {
            setVideo((Video) variable);
        }
        else if (BR.viewModel == variableId)
        {
            setViewModel((UseCreditViewModel) variable);
        }
        else
        {
            trueValue = false;
        }
        return trueValue;
    }

    /**
     * A primitive flag needs no observer registration, unlike the video and view-model setters.
     */
    public void setShowCredits(boolean showCredits)
    {
        this.showCredits = showCredits;
        synchronized (this)
        {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.showCredits);
        super.requestRebind();
    }

    public void setVideo(@Nullable Video video)
    {
        // Moves observable slot 1 to the new video before storing it, so notifications from the
        // previous video no longer reach onChangeVideo.
        updateRegistration(1, video);
        this.video = video;
        synchronized (this)
        {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    public void setViewModel(@Nullable UseCreditViewModel viewModel)
    {
        // Moves observable slot 2 to the new view model, so its whole-object notifications set bit
        // 4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
