/*
 * Binds an embedded section that has a call-to-action button to an EmbedCtaData value, and drives
 * five included placeholder item bindings. setBffSection stores the data, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then walks bffSection.cta.ctaLink, checking for null at each
 * step, to get the button title and color, and falls back to the cta_button_fallback color
 * resource when no color is found. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all five placeholder bindings. No field is observed, so a change
 * inside an EmbedCtaData only shows after setBffSection is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.EmbedCtaData;

public class BffEmbedSectionBinding extends BffEmbedSectionBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the LinearLayout, holds five includes of the same placeholder layout, which land in
    // slots 3 to 7 of the 13-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
      new String[] {"bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item", "bff_embed_section_placeholder_item"},
      new int[] {3, 4, 5, 6, 7},
      new int[] {LayoutResources.bff_embed_section_placeholder_item, 
      LayoutResources.bff_embed_section_placeholder_item, 
      LayoutResources.bff_embed_section_placeholder_item, 
      LayoutResources.bff_embed_section_placeholder_item, 
      LayoutResources.bff_embed_section_placeholder_item});
    // Views mapped by id take slots 8 to 12; slot 0 is the root and slot 2 the CTA button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_title, 8);
    sViewsWithIds.put(R.id.webView, 9);
    sViewsWithIds.put(R.id.errorLayout, 10);
    sViewsWithIds.put(R.id.tvErrorMessage, 11);
    sViewsWithIds.put(R.id.btnRefresh, 12);
  }

  @Nullable
  private final BffEmbedSectionPlaceholderItemBinding placeholderItem1;
  @Nullable
  private final BffEmbedSectionPlaceholderItemBinding placeholderItem2;
  @Nullable
  private final BffEmbedSectionPlaceholderItemBinding placeholderItem3;
  @Nullable
  private final BffEmbedSectionPlaceholderItemBinding placeholderItem4;
  @Nullable
  private final BffEmbedSectionPlaceholderItemBinding placeholderItem5;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starting at -1 marks everything pending until the constructor's invalidateAll sets 0x2.
   */
  private long dirtyFlags = -1L;

  public BffEmbedSectionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The locals are filled only when bit 0x1 or 0x2 is set, and each apply step below uses the
    // same 0x3 test, so a pass with neither bit set leaves the button untouched.
    EmbedCtaData bffSection = mBffSection;
    java.lang.String bffSectionCtaCtaLinkTitle = null;
    CTA bffSectionCta = null;
    boolean bffSectionCtaCtaLinkCtaColorNonNull = false;
    java.lang.Integer bffSectionCtaCtaLinkCtaColor = null;
    java.lang.Integer ctaButtonColor = null;
    CtaLink bffSectionCtaCtaLink = null;

    if ((dirtyFlags & 0x3L) != 0) {

    if (bffSection != null) {
      // read bffSection.cta
      bffSectionCta = bffSection.getCta();
    }
    if (bffSectionCta != null) {
      // read bffSection.cta.ctaLink
      bffSectionCtaCtaLink = bffSectionCta.getCtaLink();
    }
    if (bffSectionCtaCtaLink != null) {
      // read bffSection.cta.ctaLink.title
      bffSectionCtaCtaLinkTitle = bffSectionCtaCtaLink.getTitle();
      // read bffSection.cta.ctaLink.ctaColor
      bffSectionCtaCtaLinkCtaColor = bffSectionCtaCtaLink.getCtaColor();
    }
    // read bffSection.cta.ctaLink.ctaColor != null
    bffSectionCtaCtaLinkCtaColorNonNull = (bffSectionCtaCtaLinkCtaColor) != (null);
        if(bffSectionCtaCtaLinkCtaColorNonNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
}

      // read bffSection.cta.ctaLink.ctaColor != null ? bffSection.cta.ctaLink.ctaColor : cta_button_fallback color
    if ((dirtyFlags & 0x3L) != 0) {
      // A null color, or a null section, cta or link anywhere along the chain, selects the
      // fallback color, which is resolved through the button's context.
      if (bffSectionCtaCtaLinkCtaColorNonNull) {
        // This is reached only after the null check above passed, so unboxing cannot throw.
        ctaButtonColor = bffSectionCtaCtaLinkCtaColor.intValue();
      }
      else {
        ctaButtonColor = getColorFromResource(this.ctaButton, R.color.cta_button_fallback);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Tinting needs API 21; on older versions the button keeps its default background but
            // still gets its title.
            if (getBuildSdkInt() >= 21) {

                this.ctaButton.setBackgroundTintList(Converters.convertColorToColorStateList(ctaButtonColor));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null title, from any null step in the chain, is handed to the adapter as is.
        TextViewBindingAdapter.setText(this.ctaButton, bffSectionCtaCtaLinkTitle);
    }
    // Each placeholder runs its own pending bindings inside this same pass, after this binding's
    // work.
    executeBindingsOn(placeholderItem1);
    executeBindingsOn(placeholderItem2);
    executeBindingsOn(placeholderItem3);
    executeBindingsOn(placeholderItem4);
    executeBindingsOn(placeholderItem5);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending bits; 0x2 satisfies every 0x3 test, so a full pass
      // re-reads the section.
      dirtyFlags = 0x2L;
    }
    // Each included binding is invalidated as well, so a full refresh reaches the placeholders.
    placeholderItem1.invalidateAll();
    placeholderItem2.invalidateAll();
    placeholderItem3.invalidateAll();
    placeholderItem4.invalidateAll();
    placeholderItem5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any placeholder counts as pending work for this binding.
    if (placeholderItem1.hasPendingBindings()) {
      return true;
    }
    if (placeholderItem2.hasPendingBindings()) {
      return true;
    }
    if (placeholderItem3.hasPendingBindings()) {
      return true;
    }
    if (placeholderItem4.hasPendingBindings()) {
      return true;
    }
    if (placeholderItem5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bffSection == variableId) {
      setBffSection((com.cylara.data.model.api.bff.EmbedCtaData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observed fields, so there is never a local field to route here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The placeholders get the same lifecycle owner, so their lifecycle follows this binding's.
    this.placeholderItem1.setLifecycleOwner(lifecycleOwner);
    this.placeholderItem2.setLifecycleOwner(lifecycleOwner);
    this.placeholderItem3.setLifecycleOwner(lifecycleOwner);
    this.placeholderItem4.setLifecycleOwner(lifecycleOwner);
    this.placeholderItem5.setLifecycleOwner(lifecycleOwner);
  }

  public void setBffSection(@Nullable com.cylara.data.model.api.bff.EmbedCtaData BffSection) {
    this.mBffSection = BffSection;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bffSection);
    super.requestRebind();
  }

  private BffEmbedSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. The bindings indexes decide which view each
    // base-class field receives, and they must stay in step with the static include and id tables.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (com.cylara.commonui.widgets.shimmer.ShimmerView) bindings[8]
        , (TextView) bindings[11]
        , (android.webkit.WebView) bindings[9]
        );
    this.ctaButton.setTag(null);
    this.sectionLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setContainedBinding makes this binding the placeholder's container, so the placeholder's
    // rebind requests are forwarded to this one.
    this.placeholderItem1 = (BffEmbedSectionPlaceholderItemBinding) bindings[3];
    setContainedBinding(this.placeholderItem1);
    this.placeholderItem2 = (BffEmbedSectionPlaceholderItemBinding) bindings[4];
    setContainedBinding(this.placeholderItem2);
    this.placeholderItem3 = (BffEmbedSectionPlaceholderItemBinding) bindings[5];
    setContainedBinding(this.placeholderItem3);
    this.placeholderItem4 = (BffEmbedSectionPlaceholderItemBinding) bindings[6];
    setContainedBinding(this.placeholderItem4);
    this.placeholderItem5 = (BffEmbedSectionPlaceholderItemBinding) bindings[7];
    setContainedBinding(this.placeholderItem5);
    setRootTag(root);
    invalidateAll();
  }

}
