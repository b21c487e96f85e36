/*
 * Binds an out-of-package provider screen to an OutOfPackageNbcAuthViewModel. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings then reads the view model's OutOfPackageData
 * and loads the color overlay and provider logo images. On a full refresh it also attaches two
 * click listeners whose ids route clicks back through onClick to the view model. The included
 * toolbar binding is invalidated, run, checked for pending work and given the lifecycle owner
 * together with this binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import binding.ImageBindingAdapters;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import app.callback.AuthClickListener;
import app.callback.AuthClickListener.ClickListener;

public class OutOfPackageNbcAuthBinding2 extends OutOfPackageNbcAuthBindingBase implements ClickListener
{
    // Included Layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Sparse Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Twelve slots; the root node in slot 0 hosts the included out_of_package_toolbar, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"out_of_package_toolbar"}, new int[] {5},
                new int[] {R.layout.out_of_package_toolbar});
        // Views without binding expressions are found by id and put in slots 6 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.contact_provider_container, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.or_text_view, 9);
        sViewsWithIds.put(R.id.continue_title, 10);
        sViewsWithIds.put(R.id.stars_icon, 11);
    }

    // Binding Layouts
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener continueListener;
    @Nullable
    private final View.OnClickListener contactListener;
    /**
     * Pending-work bits: 1 toolbar slot, 2 view model, 4 full refresh. It starts as all ones until
     * the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public OutOfPackageNbcAuthBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OutOfPackageNbcAuthBinding2(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
    {
        // The count 2 reserves observable slots 0 (toolbar) and 1 (view model), matching
        // onFieldChange; the argument order must match the base constructor.
        super(bindingComponent, root, 2, (ImageView) arrayOfObject[1], (ConstraintLayout) arrayOfObject[7],
                (AppCompatButton) arrayOfObject[4], (TextView) arrayOfObject[10], (AppCompatButton) arrayOfObject[3],
                (TextView) arrayOfObject[9], (ImageView) arrayOfObject[2], (ImageView) arrayOfObject[11],
                (TextView) arrayOfObject[8], (TextView) arrayOfObject[6], (CloseToolbarBaseBinding) arrayOfObject[5]);
        this.colorOverlayImage.setTag(null);
        this.contactProviderButton.setTag(null);
        this.rootLayout = (ConstraintLayout) arrayOfObject[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.tvProviderLogo.setTag(null);
        // Registers the toolbar binding as contained so it is rebound together with this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        this.continueListener = new AuthClickListener(this, 1);
        this.contactListener = new AuthClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long flags;
        // The flags are read and cleared under the lock, so a setter racing with this pass
        // schedules another rebind rather than being dropped.
        synchronized (this)
        {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OutOfPackageNbcAuthViewModel viewModel = this.viewModel;
        String stringTvProvider = null;
        String outOfPackageNbcWhiteLogo = null;
        String colorOverlay = null;
        // Mask 6 means the view model was replaced or a full refresh is pending. With a null view
        // model or null data, both URLs stay null and are passed to the image adapter as null.
        if ((flags & 6) != 0)
        {
            OutOfPackageData data = null;
            if (viewModel != null)
            {
                // read viewModel.Data
                data = viewModel.getData();
            }
            if (data != null)
            {
                stringTvProvider = data.getTvProviderLogo();
                colorOverlay = data.getColorOverlay();
            }
            // The provider logo URL is also the value later applied to tvProviderLogo.
            outOfPackageNbcWhiteLogo = stringTvProvider;
        }
        if ((flags & 6) != 0)
        {
            ImageBindingAdapters.setSmallLogoImage(this.colorOverlayImage, colorOverlay);
            ImageBindingAdapters.setSmallLogoImage(this.tvProviderLogo, outOfPackageNbcWhiteLogo);
        }
        // Listeners are attached only on a full refresh; they read the view model at click time,
        // so a new view model needs no rewiring.
        if ((flags & 4) != 0)
        {
            this.contactProviderButton.setOnClickListener(contactListener);
            this.continueButton.setOnClickListener(continueListener);
        }
        // Runs the toolbar binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Each branch reads the current view model and skips the call while it is null; other ids are
     * ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg)
    {
        OutOfPackageNbcAuthViewModel viewModel;
        switch (sourceId)
        {
        case 2:
        {
            viewModel = this.viewModel;
            boolean notNullViewModel = viewModel != null;
            if (notNullViewModel)
            {
                viewModel.onSignUpClicked();
            }
        }
        break;
        case 1:
        {
            viewModel = this.viewModel;
            boolean notNullViewModel = viewModel != null;
            if (notNullViewModel)
            {
                viewModel.onTvProviderClicked();
            }
        }
        break;
        default:
            break;
        }
    }

    /**
     * Returns true if this binding has dirty bits; otherwise returns whatever the toolbar binding
     * reports.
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
        return toolbarBinding.hasPendingBindings();
    }

    /**
     * Moves observable slot 1 to the new view model so its whole-object notifications reach
     * onChangeViewModel, then sets bit 2 and schedules a rebind.
     */
    public void setViewModel(@Nullable OutOfPackageNbcAuthViewModel viewModel)
    {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns instead of ORing; bit 4 is in both update masks, so it forces every view to
            // refresh.
            this.mDirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind; slot ids other than 0 and 1 return
     * false.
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
        case 1:
            return onChangeViewModel((OutOfPackageNbcAuthViewModel) object, fieldId);
        case 0:
            return onChangeToolbarData((CloseToolbarBaseBinding) object, fieldId);
        }
    }

    /**
     * Only a whole-object notification (BR._all) sets bit 2; any other field id returns false.
     */
    private boolean onChangeViewModel(OutOfPackageNbcAuthViewModel viewModel, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification sets bit 1; no update mask in executeBindings includes that
     * bit.
     */
    private boolean onChangeToolbarData(CloseToolbarBaseBinding toolbarData, int fieldId)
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
     * Keeps the toolbar binding on the same lifecycle owner for LiveData observation.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only viewModel is accepted; any other BR id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean trueValue = true;
        if (BR.viewModel == variableId)
        {
            setViewModel((OutOfPackageNbcAuthViewModel) variable);
        }
        else
        {
            trueValue = false;
        }
        return trueValue;
    }
}
