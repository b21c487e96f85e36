/*
 * Fills the fields of LeadItemBaseBinding with the views of the upcoming-item layout and binds no
 * data variables. The public constructor walks the inflated view tree once through mapBindings.
 * That call puts each view whose id appears in viewIdMap at that id's slot and puts the root at
 * slot 0. The private constructor then casts each slot and hands it to the superclass in the order
 * the superclass expects. A single dirty flag, guarded by the instance lock, records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;

public class ItemUpcomingBinding extends LeadItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 17 are used and slot 0 is
     * kept for the root, so R.id.cta_button lands in bindings[16], which is passed on as the CTA
     * button.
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
        viewIdMap.put(R.id.guideline, 15);
        viewIdMap.put(R.id.cta_button, 16);
        viewIdMap.put(R.id.cta_text, 17);
    }

    /**
     * Any nonzero value means a bind is pending. It starts with every bit set and is reset to 1 by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ItemUpcomingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus the 17 mapped ids. A smaller count
        // would put the highest slots out of range.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private ItemUpcomingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 0 is the observable-field count, so onFieldChange never has a field to react to.
        // Arguments must follow the superclass parameter order; many are TextViews, so a swap
        // still compiles but binds the wrong view.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5],
                (android.widget.FrameLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.FrameLayout) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[13],
                (com.cylara.accessibility.views.ButtonConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[11],
                (android.widget.ProgressBar) bindings[14],
                (android.widget.TextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        // Clears the tag data binding leaves on the root for mapping, then registers this binding
        // on the root view so it can later be looked up from that view.
        this.root1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Every variable id is reported as accepted and then dropped, since this binding has no
        // field to store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the same lock as invalidateAll keeps the two from interleaving; nothing
        // else runs because no view depends on a variable.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // no variables to bind
    }
}
