/*
 * Keeps a screen's views in step with LiveData values from a presenter and sends two button clicks
 * to a view model. The constructor unpacks 29 mapped views and one included loading binding, then
 * invalidateAll schedules a first full pass. Each observed LiveData change sets one bit in
 * mDirtyFlags through onFieldChange, while setPresenter and invalidateAll set bits that every data
 * block tests. executeBindings takes and clears those bits under a lock, re-reads only the
 * affected LiveData, derives visibility values, writes only the affected views and then runs the
 * included binding. A lifecycle owner has to be set, here and on the include, for the LiveData
 * observations to deliver changes.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

import fc.RecyclerViewBindingAdapter;
import app.vod.update.ContentDetails;
import wc.ClickHandler;

import java.util.List;

public class VodAuthLayoutBindingImpl extends VodAuthLayoutBinding implements ClickHandler.ClickListener {

    /**
     * Describes the single included layout: its placeholder sits in view index 1 and its binding
     * lands at index 27 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; only index 28 is registered.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One bit per pending change: bits 0 to 18 match the LiveData local field ids, 0x80000 is the
     * view model, 0x200000 the presenter and 0x400000 a full invalidation. Starting at -1 marks
     * everything dirty until invalidateAll overwrites it at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView actionView;
    /**
     * Binding of the included loading layout from slot 27; this class drives its invalidation,
     * pending check, lifecycle owner and execution.
     */
    @Nullable
    private final app.databinding3.LoadingContentBinding loadingContent;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.TextView resultView;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final android.widget.TextView primaryButtonView;
    @NonNull
    private final android.widget.TextView secondaryButtonView;
    @NonNull
    private final android.widget.TextView titleCopyView;
    @NonNull
    private final android.widget.TextView subtitleCopyView;
    @NonNull
    private final android.widget.TextView actionCopyView;
    /**
     * Listener with source id 2, attached to nextButton during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * Listener with source id 1, attached to playButton during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;

    static {
        // 29 is the total number of slots in the mapped array, indices 0 through 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"vod_auth_button_loading_content"},
            new int[] {27},
            new int[] {com.cylara.commonui.R.layout.vod_auth_button_loading_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylara.commonui.R.id.headerViewLayout, 28);
    }

    /**
     * mapBindings walks the root's view tree and fills a 29-slot array by binding tag, include
     * position and id; the private constructor then unpacks that array.
     */
    public VodAuthLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private VodAuthLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of LiveData local fields, matching onFieldChange cases 0 to 18; the
        // remaining arguments are views the parent class exposes, cast from their slots.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.sectionList.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.toolbarLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Views held only by this class are cast from their slots and have their tags cleared the
        // same way.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[12];
        this.descriptionView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[13];
        this.actionView.setTag(null);
        // Registers the included binding with the parent class as a child of this binding.
        this.loadingContent = (app.databinding3.LoadingContentBinding) bindings[27];
        setContainedBinding(this.loadingContent);
        this.statusView = (android.widget.TextView) bindings[16];
        this.statusView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[19];
        this.messageView.setTag(null);
        this.resultView = (android.widget.TextView) bindings[22];
        this.resultView.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[24];
        this.progressContainer.setTag(null);
        this.primaryButtonView = (android.widget.TextView) bindings[25];
        this.primaryButtonView.setTag(null);
        this.secondaryButtonView = (android.widget.TextView) bindings[26];
        this.secondaryButtonView.setTag(null);
        this.titleCopyView = (android.widget.TextView) bindings[4];
        this.titleCopyView.setTag(null);
        this.subtitleCopyView = (android.widget.TextView) bindings[5];
        this.subtitleCopyView.setTag(null);
        this.actionCopyView = (android.widget.TextView) bindings[6];
        this.actionCopyView.setTag(null);
        this.itemList.setTag(null);
        this.dimLayout.setTag(null);
        this.nextContainer.setTag(null);
        this.relatedList.setTag(null);
        this.toolbarContainer.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickHandler(this, 2);
        // Both listeners are built with this binding as their ClickHandler.ClickListener plus a
        // source id, the value _internalCallbackOnClick switches on.
        secondaryClickListener = new ClickHandler(this, 1);
        // Sets the full-invalidation bit and requests the first bind, which is also the pass that
        // attaches the click listeners and text colors.
        invalidateAll();
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mRootView.
     */
    public void setRootView(@Nullable android.view.View rootView) {
        this.mRootView = rootView;
    }

    @Override
    public void invalidateAll() {
        // Assignment instead of OR drops earlier pending bits; that loses nothing for the views,
        // because 0x400000 is in every read mask and every view-write mask, so the next pass
        // redoes all of them.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included layout is invalidated too, so a full rebind here also fully rebinds it.
        loadingContent.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.jalrazo.BindingVariables.viewModel == variableId) {
            setViewModel((app.di.factories.FullscreenModel) variable);
        }
        else if (app.jalrazo.BindingVariables.rootView == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (app.jalrazo.BindingVariables.presenter == variableId) {
            setPresenter((app.di.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80000 is tested by no mask in executeBindings, so this mainly stores the reference;
     * the click callback reads mViewModel when a click arrives.
     */
    @Override
    public void setViewModel(@Nullable app.di.factories.FullscreenModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(app.jalrazo.BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 is part of every LiveData block mask, so replacing the presenter re-fetches all
     * 19 LiveData from the new one and moves each observer registration over to it.
     */
    @Override
    public void setPresenter(@Nullable app.di.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(app.jalrazo.BindingVariables.presenter);
        super.requestRebind();
    }

    /**
     * LiveData registrations deliver updates only with a lifecycle owner, so the same owner is
     * handed to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a LiveData local field id, the first argument of updateLiveDataRegistration in
     * executeBindings, to the helper that marks its bit; ids outside 0 to 18 return false and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>>) object, fieldId);
            case 2 :
                return onChangeFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDescriptionData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemListData((androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>>) object, fieldId);
            case 7 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeButtonTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSelectedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeCheckedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeActiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeShowData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeHiddenData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeSelectedData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeResultListData((androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>>) object, fieldId);
            case 17 :
                return onChangeSecondaryTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeMessageData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each helper below sets bit 1 << localFieldId when fieldId is _all and returns true to
     * request a rebind; any other fieldId returns false. Bit 0x1 reruns the getResultText block
     * for resultView.
     */
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads getSections and refreshes sectionList.
     */
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>> ListData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads isToolbarContainerVisible for toolbarContainer.
     */
    private boolean onChangeFlagData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads getSubtitle for subtitleView and subtitleCopyView.
     */
    private boolean onChangeDescriptionData(androidx.lifecycle.MutableLiveData<java.lang.String> DescriptionData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads getStatusText for statusView.
     */
    private boolean onChangeHeaderData(androidx.lifecycle.MutableLiveData<java.lang.String> HeaderData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads isLoadingHidden, which feeds the included layout's showLoading.
     */
    private boolean onChangeVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads getItems for itemList.
     */
    private boolean onChangeItemListData(androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>> ItemListData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads isLoading, which swaps the content views with progressContainer.
     */
    private boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads getMessage for messageView.
     */
    private boolean onChangeButtonTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ButtonTextData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to isCompact, registered under id 9; it sits in the masks of the expanded
     * and description blocks, so a compact change recomputes both toolbar layouts and the
     * description visibility.
     */
    private boolean onChangeSelectedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads isTitleVisible for titleText.
     */
    private boolean onChangeCheckedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads getActionText for actionView and actionCopyView.
     */
    private boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData<java.lang.String> LoadingData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads isButtonsVisible for both buttons.
     */
    private boolean onChangeActiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActiveData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads isNextVisible for nextContainer.
     */
    private boolean onChangeShowData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads isDimVisible for dimLayout.
     */
    private boolean onChangeHiddenData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HiddenData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads isExpanded, which drives toolbarLayout and bottomLayout.
     */
    private boolean onChangeSelectedData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads getRelatedItems for relatedList.
     */
    private boolean onChangeResultListData(androidx.lifecycle.MutableLiveData<java.util.List<app.vod.update.ContentDetails>> ResultListData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads getTitle for titleView and titleCopyView.
     */
    private boolean onChangeSecondaryTextData(androidx.lifecycle.MutableLiveData<java.lang.String> SecondaryTextData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads getDescription for both the description text and its visibility.
     */
    private boolean onChangeMessageData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageData, int fieldId) {
        if (fieldId == app.jalrazo.BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both source ids end in the same call: id 2 comes from nextButton and id 1 from playButton,
     * and either one calls onActionClick when a view model is set; a click with no view model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.di.factories.FullscreenModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
        }

    }

    /**
     * Works in two phases: it first reads each LiveData whose bit is dirty and re-registers its
     * observer, then writes only the views whose masks match. Derived bits above 0x400000 are ORed
     * into the local copy only, to record which branch a value took so later steps know whether
     * compact must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter every LiveData stays null, so each observer registration is
        // released, strings and lists stay null and all flags come out false.
        app.di.Presenter presenter = mPresenter;
        // These defaults stand when a block is skipped; each is written to a view only under the
        // same mask that would have set it.
        String resultText = null;
        List<ContentDetails> sections = null;
        boolean toolbarContainerVisible = false;
        String subtitle = null;
        String statusText = null;
        boolean showLoading = false;
        List<ContentDetails> items = null;
        boolean loading = false;
        boolean notLoading = false;
        String message = null;
        int titleVisibility = 0;
        String actionText = null;
        boolean buttonsVisible = false;
        boolean nextVisible = false;
        boolean dimVisible = false;
        boolean expanded = false;
        boolean notExpanded = false;
        List<ContentDetails> relatedItems = null;
        String title = null;
        String description = null;
        boolean descriptionEmpty = false;

        // 0x67ffff covers bits 0 to 18 plus the presenter and full-invalidation bits, so a change
        // to the view model alone skips every read.
        if ((dirtyFlags & 0x67ffffL) != 0) {
            // Every block mask is 0x600000 plus the LiveData's own bit, so a new presenter or a
            // full invalidation reruns it.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<String> resultTextData = null;
                if (presenter != null) {
                    resultTextData = presenter.getResultText();
                }
                // Ties local field 0 to this LiveData so its changes reach onFieldChange; passing
                // null releases the previous registration.
                updateLiveDataRegistration(0, resultTextData);
                if (resultTextData != null) {
                    resultText = resultTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<List<ContentDetails>> sectionsData = null;
                if (presenter != null) {
                    sectionsData = presenter.getSections();
                }
                updateLiveDataRegistration(1, sectionsData);
                if (sectionsData != null) {
                    sections = sectionsData.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<Boolean> toolbarContainerVisibleData = null;
                if (presenter != null) {
                    toolbarContainerVisibleData = presenter.isToolbarContainerVisible();
                }
                updateLiveDataRegistration(2, toolbarContainerVisibleData);
                // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into
                // false.
                toolbarContainerVisible = ViewDataBinding.safeUnbox(toolbarContainerVisibleData != null
                        ? toolbarContainerVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> subtitleData = null;
                if (presenter != null) {
                    subtitleData = presenter.getSubtitle();
                }
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<String> statusTextData = null;
                if (presenter != null) {
                    statusTextData = presenter.getStatusText();
                }
                updateLiveDataRegistration(4, statusTextData);
                if (statusTextData != null) {
                    statusText = statusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<Boolean> loadingHiddenData = null;
                if (presenter != null) {
                    loadingHiddenData = presenter.isLoadingHidden();
                }
                updateLiveDataRegistration(5, loadingHiddenData);
                // Negated: hidden true gives showLoading false, and a missing value gives
                // showLoading true.
                showLoading = !ViewDataBinding.safeUnbox(loadingHiddenData != null
                        ? loadingHiddenData.getValue() : null);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<List<ContentDetails>> itemsData = null;
                if (presenter != null) {
                    itemsData = presenter.getItems();
                }
                updateLiveDataRegistration(6, itemsData);
                if (itemsData != null) {
                    items = itemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (presenter != null) {
                    loadingData = presenter.isLoading();
                }
                updateLiveDataRegistration(7, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                notLoading = !loading;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<String> messageData = null;
                if (presenter != null) {
                    messageData = presenter.getMessage();
                }
                updateLiveDataRegistration(8, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Boolean> titleVisibleData = null;
                if (presenter != null) {
                    titleVisibleData = presenter.isTitleVisible();
                }
                updateLiveDataRegistration(10, titleVisibleData);
                boolean titleVisible = ViewDataBinding.safeUnbox(titleVisibleData != null
                        ? titleVisibleData.getValue() : null);
                // Records the chosen branch in the local bits; with titleVisible false the title
                // becomes GONE rather than INVISIBLE, so it takes no space.
                dirtyFlags |= titleVisible ? 0x4000000L : 0x2000000L;
                titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<String> actionTextData = null;
                if (presenter != null) {
                    actionTextData = presenter.getActionText();
                }
                updateLiveDataRegistration(11, actionTextData);
                if (actionTextData != null) {
                    actionText = actionTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<Boolean> buttonsVisibleData = null;
                if (presenter != null) {
                    buttonsVisibleData = presenter.isButtonsVisible();
                }
                updateLiveDataRegistration(12, buttonsVisibleData);
                buttonsVisible = ViewDataBinding.safeUnbox(buttonsVisibleData != null
                        ? buttonsVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<Boolean> nextVisibleData = null;
                if (presenter != null) {
                    nextVisibleData = presenter.isNextVisible();
                }
                updateLiveDataRegistration(13, nextVisibleData);
                nextVisible = ViewDataBinding.safeUnbox(nextVisibleData != null ? nextVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<Boolean> dimVisibleData = null;
                if (presenter != null) {
                    dimVisibleData = presenter.isDimVisible();
                }
                updateLiveDataRegistration(14, dimVisibleData);
                dimVisible = ViewDataBinding.safeUnbox(dimVisibleData != null ? dimVisibleData.getValue() : null);
            }
            // Runs for an isExpanded change (0x8000) or an isCompact change (0x200), since both
            // toolbar layouts depend on both flags.
            if ((dirtyFlags & 0x608200L) != 0) {
                LiveData<Boolean> expandedData = null;
                if (presenter != null) {
                    expandedData = presenter.isExpanded();
                }
                updateLiveDataRegistration(15, expandedData);
                expanded = ViewDataBinding.safeUnbox(expandedData != null ? expandedData.getValue() : null);
                // Branch bits: 0x20000000 marks expanded false and 0x100000000 marks notExpanded
                // true; both appear in the compact mask below.
                dirtyFlags |= expanded ? 0x40000000L : 0x20000000L;
                notExpanded = !expanded;
                dirtyFlags |= notExpanded ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<List<ContentDetails>> relatedItemsData = null;
                if (presenter != null) {
                    relatedItemsData = presenter.getRelatedItems();
                }
                updateLiveDataRegistration(16, relatedItemsData);
                if (relatedItemsData != null) {
                    relatedItems = relatedItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<String> titleData = null;
                if (presenter != null) {
                    titleData = presenter.getTitle();
                }
                updateLiveDataRegistration(17, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            // Also runs on an isCompact change (0x200), because the description visibility
            // combines emptiness with compact.
            if ((dirtyFlags & 0x640200L) != 0) {
                LiveData<String> descriptionData = null;
                if (presenter != null) {
                    descriptionData = presenter.getDescription();
                }
                updateLiveDataRegistration(18, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                }
                // A null description counts as not empty, so its visibility then depends on
                // compact alone.
                if (description != null) {
                    descriptionEmpty = description.isEmpty();
                }
                // 0x800000 marks a non-empty description, one of the cases that needs compact to
                // be read.
                dirtyFlags |= descriptionEmpty ? 0x1000000L : 0x800000L;
            }
        }

        // the compact flag is read only when the description or the layouts below depend on it
        boolean compact = false;
        boolean notCompact = false;
        // Mask bits: 0x800000 is a non-empty description, 0x20000000 is expanded false and
        // 0x100000000 is notExpanded true; with an empty description and expanded true, compact
        // stays false without being read.
        if ((dirtyFlags & 0x120800000L) != 0) {
            LiveData<Boolean> compactData = null;
            if (presenter != null) {
                compactData = presenter.isCompact();
            }
            // isCompact uses local field id 9, so its changes set bit 0x200.
            updateLiveDataRegistration(9, compactData);
            compact = ViewDataBinding.safeUnbox(compactData != null ? compactData.getValue() : null);
            // notCompact is needed only by bottomLayoutVisible, which reads it only when
            // notExpanded is true.
            if ((dirtyFlags & 0x100000000L) != 0) {
                notCompact = !compact;
            }
        }
        int descriptionVisibility = 0;
        if ((dirtyFlags & 0x640200L) != 0) {
            // An empty description is hidden whatever compact says; otherwise compact decides.
            // Example: description "abc" with compact false gives VISIBLE, and with compact true
            // gives GONE.
            boolean descriptionHidden = descriptionEmpty ? true : compact;
            dirtyFlags |= descriptionHidden ? 0x10000000L : 0x8000000L;
            descriptionVisibility = descriptionHidden ? View.GONE : View.VISIBLE;
        }
        boolean toolbarLayoutVisible = false;
        boolean bottomLayoutVisible = false;
        if ((dirtyFlags & 0x608200L) != 0) {
            // toolbarLayout shows when expanded or compact, bottomLayout only when neither, so
            // exactly one of them is visible; e.g. expanded false and compact false shows
            // bottomLayout and hides toolbarLayout.
            toolbarLayoutVisible = expanded ? true : compact;
            bottomLayoutVisible = notExpanded ? notCompact : false;
        }

        // View writes start here; each one uses the same mask as the read that feeds it.
        if ((dirtyFlags & 0x600400L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // While isLoading is true, rootLayout and scrollView are hidden and progressContainer
            // is shown, and the reverse holds otherwise.
            ViewBindingAdapterKt.setVisible(this.rootLayout, notLoading);
            ViewBindingAdapterKt.setVisible(this.scrollView, notLoading);
            ViewBindingAdapterKt.setVisible(this.progressContainer, loading);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.sectionList, sections);
        }
        // Only the full-invalidation bit reaches this block, so listeners and white text colors
        // are applied after construction or invalidateAll, never on a data change.
        if ((dirtyFlags & 0x400000L) != 0) {
            // playButton gets source id 1 and nextButton gets source id 2.
            this.playButton.setOnClickListener(secondaryClickListener);
            this.nextButton.setOnClickListener(primaryClickListener);
                    this.primaryButtonView.setTextColor(getColorFromResource(primaryButtonView, android.R.color.white));
                    this.secondaryButtonView.setTextColor(getColorFromResource(secondaryButtonView, android.R.color.white));
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            ViewBindingAdapterKt.setVisible(this.playButton, buttonsVisible);
            ViewBindingAdapterKt.setVisible(this.nextButton, buttonsVisible);
        }
        if ((dirtyFlags & 0x608200L) != 0) {
            ViewBindingAdapterKt.setVisible(this.toolbarLayout, toolbarLayoutVisible);
            ViewBindingAdapterKt.setVisible(this.bottomLayout, bottomLayoutVisible);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.titleCopyView, title);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.subtitleCopyView, subtitle);
        }
        // The text mask 0x640000 lacks the compact bit, so a compact change rewrites only the
        // description's visibility and leaves its text untouched.
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x640200L) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
            TextViewBindingAdapter.setText(this.actionCopyView, actionText);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Hands the derived flag to the included binding as its variable; that binding's own
            // pass runs at the end of this method.
            this.loadingContent.setShowLoading(showLoading);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.resultView, resultText);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.itemList, items);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            ViewBindingAdapterKt.setVisible(this.dimLayout, dimVisible);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            ViewBindingAdapterKt.setVisible(this.nextContainer, nextVisible);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.relatedList, relatedItems);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            ViewBindingAdapterKt.setVisible(this.toolbarContainer, toolbarContainerVisible);
        }
        // Runs the included binding's pending work after its variable was set above, so it applies
        // the new showLoading value in this same pass.
        executeBindingsOn(loadingContent);
    }
}
