/*
 * Keeps two variables behind a bit mask of pending work. Each setter sets its own bit and asks for
 * a rebind, and executeBindings clears the mask and then rewrites all four views, whichever bit
 * was set. The four child views come from mapBindings, which fills a five-slot array by the
 * id-to-slot table, with slot 0 holding the root. Only the view model can be set through
 * setVariable; the notification data has to come through its own setter.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.peacock.viewmodel.PeacockViewModel;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.PeacockNotificationData;

/**
 * Binding of layout/peacock_notification_cta, which the app's DataBinderMapperImpl creates for that
 * layout: PeacockFragment sets the view model and the notification's data; the headline, message,
 * CTA text and dismiss text show the data, and the two buttons call the view model.
 */
public class PeacockNotificationCtaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the private constructor reads, and slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.peacock_headline, 1);
        sViewsWithIds.put(R.id.peacock_message, 2);
        sViewsWithIds.put(R.id.peacock_cta, 3);
        sViewsWithIds.put(R.id.peacock_dismiss, 4);
    }

    @NonNull
    public final TextView peacockHeadline;
    @NonNull
    public final TextView peacockMessage;
    @NonNull
    public final Button peacockCta;
    @NonNull
    public final Button peacockDismiss;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    @Nullable
    private PeacockViewModel mViewModel;
    @Nullable
    private PeacockNotificationData mPeacockNotificationData;

    public PeacockNotificationCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids. There are no included layouts, so
        // sIncludes stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PeacockNotificationCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.peacockHeadline = (TextView) bindings[1];
        this.peacockMessage = (TextView) bindings[2];
        this.peacockCta = (Button) bindings[3];
        this.peacockDismiss = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PeacockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, 0x2 the data and 0x4 a full invalidation, although
            // executeBindings redoes every view for any of them.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public PeacockViewModel getViewModel() {
        return mViewModel;
    }

    public void setPeacockNotificationData(@Nullable PeacockNotificationData peacockNotificationData) {
        this.mPeacockNotificationData = peacockNotificationData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((PeacockViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which replaces any pending bits; executeBindings does not
            // read the bits, so no pending work is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        PeacockNotificationData data = mPeacockNotificationData;
        // The CTA text needs both a cta and its link. If the data, the cta or the link is null,
        // the button text is set to null and shows empty.
        CtaLink ctaLink = data != null && data.getCta() != null ? data.getCta().getCtaLink() : null;
        peacockHeadline.setText(data != null ? data.getHeadline() : null);
        peacockMessage.setText(data != null ? data.getMessage() : null);
        peacockCta.setText(ctaLink != null ? ctaLink.getText() : null);
        peacockDismiss.setText(data != null ? data.getDismissText() : null);
        PeacockViewModel viewModel = mViewModel;
        // With no view model, both click listeners are removed; a view model set later gets
        // listeners on the next pass, because its setter requests a rebind.
        peacockCta.setOnClickListener(viewModel != null ? v -> viewModel.onCtaActionClicked() : null);
        peacockDismiss.setOnClickListener(viewModel != null ? v -> viewModel.onNoThanksClicked() : null);
    }
}
