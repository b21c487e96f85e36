/*
 * Fills the fields of LeadItemBaseBinding with the views of the sw600dp variant of the upcoming
 * item layout, which has no guideline, and binds no data variables. mapBindings walks the inflated
 * tree once, placing the root at slot 0 and each view with an id from viewIdMap at that id's slot.
 * The private constructor casts the slots in superclass parameter order and passes null for the
 * guideline. A dirty flag under the instance lock records pending rebinds, set by invalidateAll
 * and reset by executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;

public class ItemUpcomingSw600dpBinding extends LeadItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Sixteen ids fill slots 1 to 16 and guideline has no entry, so cta_button is bindings[15] and
     * cta_text is bindings[16].
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.contentContainer, 1);
        viewIdMap.put(R.id.headlineContainer, 2);
        viewIdMap.put(R.id.headlineText, 3);
        viewIdMap.put(R.id.brand_logo_carousel_holder, 4);
        viewIdMap.put(R.id.brand_logo_carousel, 5);
        viewIdMap.put(R.id.group, 6);
        viewIdMap.put(R.id.sponsor_content, 7);
        viewIdMap.put(R.id.sponsored_image, 8);
        viewIdMap.put(R.id.sponsored_text, 9);
        viewIdMap.put(R.id.tuneIn, 10);
        viewIdMap.put(R.id.live_icon, 11);
        viewIdMap.put(R.id.secondary_title, 12);
        viewIdMap.put(R.id.description, 13);
        viewIdMap.put(R.id.progressBar, 14);
        viewIdMap.put(R.id.cta_button, 15);
        viewIdMap.put(R.id.cta_text, 16);
    }

    /**
     * Any nonzero value means a bind is pending. It starts with all bits set and is set to 1 by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemUpcomingSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root plus the 16 mapped ids; raising the id count without raising
        // this puts the new slot out of range.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private ItemUpcomingSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Passes null where this layout has no guideline view; every other argument is a cast slot
        // in superclass parameter order.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5],
                (android.widget.FrameLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.FrameLayout) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[13],
                (com.cylara.accessibility.views.ButtonConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                null, // empty guideline
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[11],
                (android.widget.ProgressBar) bindings[14],
                (android.widget.TextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]
        );
        // root1 is a superclass field set from bindings[0]. Clearing its tag and then calling
        // setRootTag makes the binding retrievable from the root view.
        this.root1.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps none, since no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable fields, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock shared with invalidateAll prevents interleaved updates; no view
        // depends on data, so nothing else runs.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // no variables to bind
    }
}
