/*
 * Fills the fields of UpcomingSleItemBinding with the views of the upcoming Sle item layout and
 * carries no data variables. The public constructor runs mapBindings once over the inflated tree,
 * which places each view with an id from viewIdMap at its mapped slot and the root at slot 0. The
 * private constructor casts those slots and passes them to the base in the base's parameter order,
 * which is not slot order. A dirty flag under the instance lock tracks pending rebinds:
 * invalidateAll sets it, and executeBindings only clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;

public class ItemUpcomingSleBinding extends UpcomingSleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Twenty ids fill slots 1 to 20. Beside the shared item views, it maps live_layout, ad_icon
     * and audio_icons, which shifts later slots: guideline sits at 18 and cta_button at 19.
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
        viewIdMap.put(R.id.guideline, 18);
        viewIdMap.put(R.id.cta_button, 19);
        viewIdMap.put(R.id.cta_text, 20);
    }

    /**
     * Nonzero means a bind is pending. It starts as all bits set until the constructor's
     * invalidateAll stores 1.
     */
    private long dirtyFlags = -1;

    public ItemUpcomingSleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root at index 0 and the 20 mapped ids. The count must grow with any
        // id added to viewIdMap.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private ItemUpcomingSleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The first two arguments are bindings[13] and bindings[14], because the base constructor
        // takes adIcon and audioIcons first. Because both are TextViews, exchanging them would
        // compile yet show each in the other's field.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[5],
                (android.widget.FrameLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.FrameLayout) bindings[19],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[16],
                (com.cylara.accessibility.views.ButtonConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[18],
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
        // this.root here is the base field just set from bindings[0], the same view as the root
        // parameter. Its tag is cleared before setRootTag attaches this binding to that view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame after construction runs executeBindings.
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
        // Accepts any variable id without storing it, since nothing in this binding reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock that invalidateAll uses, so a concurrent invalidate is never
        // half-applied; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // no variables to bind
    }
}
