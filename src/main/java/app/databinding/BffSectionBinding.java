/*
 * Binds an embedded section layout whose only data-driven view is a call-to-action button, and
 * forwards lifecycle, invalidation and pending-binding checks to five included placeholder
 * bindings. The public constructor has mapBindings fill a 13-slot array from the root view, and
 * the private constructor hands those slots to the base class and keeps the root and the
 * placeholders. setSection stores the section, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then snapshots and clears those bits, sets the
 * button's title and tint when either bit is set, and flushes the five placeholders in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import com.cylara.commonui.widgets.shimmer.ShimmerView;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.EmbedCtaData;

public class BffSectionBinding extends BffEmbedSectionBindingBase  {

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final BffEmbedSectionPlaceholderItemBinding placeholderBinding1;
    @Nullable
    private final BffEmbedSectionPlaceholderItemBinding placeholderBinding2;
    @Nullable
    private final BffEmbedSectionPlaceholderItemBinding placeholderBinding3;
    @Nullable
    private final BffEmbedSectionPlaceholderItemBinding placeholderBinding4;
    @Nullable
    private final BffEmbedSectionPlaceholderItemBinding placeholderBinding5;

    /**
     * Slot layout of the mapped array: 0 is the root, 1 the LinearLayout, 2 the CTA button, 3 to 7
     * the included placeholders, and 8 to 12 the views found by id through sparseIds.
     */
    public BffSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
    }

    private BffSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives zero observed local fields, so onFieldChange never has anything
        // to handle. Slot 2 becomes the button, slot 1 the section layout, and slots 8 to 12 the
        // shimmer, web view, error layout, error text and refresh button.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[12]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (ShimmerView) bindings[8]
            , (TextView) bindings[11]
            , (WebView) bindings[9]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.ctaButton.setTag(null);
        this.sectionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderBinding1 = (BffEmbedSectionPlaceholderItemBinding) bindings[3];
        // Links each placeholder to this binding as its container.
        setContainedBinding(this.placeholderBinding1);
        this.placeholderBinding2 = (BffEmbedSectionPlaceholderItemBinding) bindings[4];
        setContainedBinding(this.placeholderBinding2);
        this.placeholderBinding3 = (BffEmbedSectionPlaceholderItemBinding) bindings[5];
        setContainedBinding(this.placeholderBinding3);
        this.placeholderBinding4 = (BffEmbedSectionPlaceholderItemBinding) bindings[6];
        setContainedBinding(this.placeholderBinding4);
        this.placeholderBinding5 = (BffEmbedSectionPlaceholderItemBinding) bindings[7];
        setContainedBinding(this.placeholderBinding5);
        setRootTag(root);
        // The field initializer has already set every dirty bit, and invalidateAll narrows that to
        // 0x2, so the first pass sets the button from whatever section is present, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment rather than an OR: bit 0x2 alone stands for a full refresh,
        // because every check in executeBindings masks with 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each placeholder is invalidated too, so its own views are rebuilt in the same full
        // refresh.
        placeholderBinding1.invalidateAll();
        placeholderBinding2.invalidateAll();
        placeholderBinding3.invalidateAll();
        placeholderBinding4.invalidateAll();
        placeholderBinding5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five placeholders still
     * has pending bindings. The first true result returns at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding1.hasPendingBindings()) {
            return true;
        }
        if (placeholderBinding2.hasPendingBindings()) {
            return true;
        }
        if (placeholderBinding3.hasPendingBindings()) {
            return true;
        }
        if (placeholderBinding4.hasPendingBindings()) {
            return true;
        }
        if (placeholderBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.section is accepted, and any other id returns false. A value under that id that is
     * not an EmbedCtaData fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((EmbedCtaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the section, sets bit 0x1 under the lock, notifies BR.section and schedules
     * executeBindings. A null section is allowed and empties the button title on the next pass.
     */
    public void setSection(@Nullable EmbedCtaData Section) {
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each placeholder so every included binding observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderBinding1.setLifecycleOwner(lifecycleOwner);
        placeholderBinding2.setLifecycleOwner(lifecycleOwner);
        placeholderBinding3.setLifecycleOwner(lifecycleOwner);
        placeholderBinding4.setLifecycleOwner(lifecycleOwner);
        placeholderBinding5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This always returns false because the constructor registers no observable local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means that a setter running on another
        // thread after this point sets fresh bits and gets its own pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            EmbedCtaData section = this.section;
            String sCtaLinkTitle = null;
            Integer sCtaLinkCtaColor = null;
            boolean hasCtaColor = false;
            int ctaButtonColor = 0;
        // Walks section, CTA and CTA link, stopping at the first null. In that case title and
        // colour stay null and hasCtaColor is false; for example, a section without a CTA gives
        // neither title nor colour.
        if ((dirtyFlags & 0x3L) != 0) {
                CTA sCta = null;
                CtaLink sCtaCtaLink = null;
            if (section != null) {
                sCta = section.getCta();
            }

            if (sCta != null) {
                sCtaCtaLink = sCta.getCtaLink();
            }
            if (sCtaCtaLink != null) {
                sCtaLinkTitle = sCtaCtaLink.getTitle();
                sCtaLinkCtaColor = sCtaCtaLink.getCtaColor();
            }

                hasCtaColor = sCtaLinkCtaColor != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCtaColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // After setSection, bit 0x1 matches the 0x3 mask, so the colour is recomputed. A link
        // colour of 0xFF2196F3, for example, is used directly as the ARGB tint.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a colour from the CTA link the button falls back to the resource colour.
            ctaButtonColor = hasCtaColor ? sCtaLinkCtaColor.intValue() : getColorFromResource(this.ctaButton, R.color.cta_button_fallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds only the title is
            // set.
            if (getBuildSdkInt() >= 21) {
                this.ctaButton.setBackgroundTintList(Converters.convertColorToColorStateList(ctaButtonColor));
            }
            // The text is set even when the title is null, which empties the button.
            TextViewBindingAdapter.setText(this.ctaButton, sCtaLinkTitle);
        }
        // Flushes the placeholders after this binding's own views so that they are current when
        // this pass returns.
        executeBindingsOn(placeholderBinding1);
        executeBindingsOn(placeholderBinding2);
        executeBindingsOn(placeholderBinding3);
        executeBindingsOn(placeholderBinding4);
        executeBindingsOn(placeholderBinding5);
    }
    // Bits of the bindings that still have to be re-evaluated.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Thirteen slots, matching the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Declares five includes of the same placeholder layout inside the view at slot 1, and
        // places their bindings in slots 3 to 7 in that order.
        includedLayouts.setIncludes(1,
            new String[] {"bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {LayoutResources.bff_embed_section_placeholder_item, LayoutResources.bff_embed_section_placeholder_item,
                LayoutResources.bff_embed_section_placeholder_item, LayoutResources.bff_embed_section_placeholder_item,
                LayoutResources.bff_embed_section_placeholder_item});
        // These views carry no binding expressions and are mapped by id straight to slots 8 to 12
        // for the base class.
        sparseIds.put(R.id.shimmer_title, 8);
        sparseIds.put(R.id.webView, 9);
        sparseIds.put(R.id.errorLayout, 10);
        sparseIds.put(R.id.tvErrorMessage, 11);
        sparseIds.put(R.id.btnRefresh, 12);
    }
}
