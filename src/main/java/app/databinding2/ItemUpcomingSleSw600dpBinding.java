/*
 * Fills the fields of UpcomingSleItemBinding with the views of the sw600dp variant of the upcoming
 * Sle item layout, which has no guideline, and binds no data. The public constructor runs
 * mapBindings once over the inflated tree: views whose ids are in viewIdMap go to their mapped
 * slot and the root goes to slot 0. The private constructor casts the slots and hands them to the
 * base, passing null for the guideline. One dirty flag under the instance lock records a pending
 * rebind; invalidateAll sets it and executeBindings resets it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;

public class ItemUpcomingSleSw600dpBinding extends UpcomingSleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nineteen ids fill slots 1 to 19 and guideline is not among them, so cta_button is at 18 and
     * cta_text at 19. Slot numbers therefore differ from the phone variant, and casts copied from
     * it would bind the wrong views.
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
        viewIdMap.put(R.id.live_layout, 11);
        viewIdMap.put(R.id.live_icon, 12);
        viewIdMap.put(R.id.ad_icon, 13);
        viewIdMap.put(R.id.audio_icons, 14);
        viewIdMap.put(R.id.secondary_title, 15);
        viewIdMap.put(R.id.description, 16);
        viewIdMap.put(R.id.progressBar, 17);
        viewIdMap.put(R.id.cta_button, 18);
        viewIdMap.put(R.id.cta_text, 19);
    }

    /**
     * Nonzero means a bind is pending. It begins as all bits set and becomes 1 once the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemUpcomingSleSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private ItemUpcomingSleSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Arguments follow the base constructor order. The guideline slot receives null, which is
        // why the base declares that field @Nullable; any code reading it must handle null for
        // this layout.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[5],
                (android.widget.FrameLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.FrameLayout) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[16],
                (com.cylara.accessibility.views.ButtonConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                null, // guideline
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[12],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.ProgressBar) bindings[17],
                (android.widget.TextView) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        // Clears the tag on the slot-0 root view, which the base now stores as root, then attaches
        // this binding to that view.
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true until it runs.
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
        // Reports every variable id as handled while storing none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so there is never a change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock matches invalidateAll, so a set and a reset never interleave; no views
        // are updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // no variables to bind
    }
}
