/*
 * Concrete binding for the about layout that turns four string variables into view updates. Each
 * setter stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind;
 * executeBindings takes and clears the flags in one locked step and touches only the views whose
 * own bit, or the invalidate-all bit, is set. The constructor maps views from the inflated root
 * and calls invalidateAll, so the first pass binds every view. With zero observed fields, changes
 * arrive only through the setters or setVariable.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.adapters.TextBindingAdapter;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import imaging.ImageBindingAdapter;

public class AboutShowActivityBinding extends AboutItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Views with an id but no binding expression, placed in slots 5 and 6 of the seven-slot array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.close_button, 5);
        viewsWithIds.put(R.id.headlineContainer, 6);
    }

    /**
     * Bits: 1 image, 2 title, 4 subtitle, 8 description, 16 invalidate-all; the all-ones start
     * value is replaced by 16 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;

    public AboutShowActivityBinding(
            @Nullable DataBindingComponent _bindingComponent,
            @NonNull View root
    ) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public void setImage(@Nullable String imageUrl) {
        this.image = imageUrl;
        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsInner;
        synchronized (this) {
            dirtyFlagsInner = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageVar = image;
        String titleVar = title;
        String subtitleVar = subtitle;
        String descriptionVar = description;

        // Each mask pairs one variable bit with the invalidate-all bit 16; for example 0x11 is
        // image (1) plus 16, so a title-only change skips all image work.
        long flags0 = dirtyFlagsInner & 0x11L;

        boolean isPlaceholderVisible = false;
        boolean isImageVisible = false;
        if (flags0 != 0L) {
            // True only for a non-null url of length zero; a null url gives false here, so the
            // subtitle stays hidden and the image shown.
            isPlaceholderVisible = imageVar != null && imageVar.isEmpty();
            isImageVisible = !isPlaceholderVisible;
        }

        long titleFlags = dirtyFlagsInner & 0x12L;
        long descriptionFlags = dirtyFlagsInner & 0x18L;
        long subtitleFlags = dirtyFlagsInner & 0x14L;

        if (subtitleFlags != 0L) {
            // Subtitle Text
            TextViewBindingAdapter.setText(this.subtitleView, subtitleVar);
        }
        // Subtitle visibility follows the image bits rather than the subtitle bits, and
        // subtitleView is also handed to loadImage along with the two dimension resources as the
        // target size.
        if (flags0 != 0L) {
            // Subtitle Visibility
            ViewBindingAdapterKt.setVisible(this.subtitleView, isPlaceholderVisible);

            // Image Visibility
            ViewBindingAdapterKt.setVisible(this.imageView, isImageVisible);

            // Image
            ImageBindingAdapter.loadImage(
                    this.imageView,
                    imageVar,
                    subtitleView,
                    this.imageView.getResources().getDimension(R.dimen.show_home_about_image_width),
                    this.imageView.getResources().getDimension(R.dimen.show_home_about_image_height)
            );
        }

        // The title also serves as the image's content description, so both update on the title
        // bit.
        if (titleFlags != 0L) {
            // Image Accessibility Description
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(titleVar);
            }

            // Title
            TextViewBindingAdapter.setText(this.titleView, titleVar);
        }

        // Description text goes through the HTML-format adapter rather than plain setText.
        if (descriptionFlags != 0L) {
            // Description
            TextBindingAdapter.setFormatStringFromHtml(this.descriptionView, descriptionVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits; 16 lies in every mask, so the next pass
            // rebinds all views anyway.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object varObject){
        boolean variableSet = true;

        // Each branch casts to String, so a non-String value throws ClassCastException; an unknown
        // id returns false without touching state.
        if (BR.image == variableId) {
            setImage((String) varObject);
        } else if (BR.title == variableId) {
            setTitle((String) varObject);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) varObject);
        } else if (BR.description == variableId) {
            setDescription((String) varObject);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private AboutShowActivityBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            Object[] bindings
    ) {
        // Slot indices follow the layout: 5 close button, 6 root constraint layout, 1 subtitle, 2
        // image, 4 description, 3 title, and slot 0 is the ScrollView root.
        super(
                _bindingComponent,
                _root,
                0,
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );

        // Tags that mapBindings used to find bound views are cleared once mapped; setRootTag then
        // ties the root view to this binding.
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);

        View view = _root;
        setRootTag(view);

        invalidateAll();
    }
}
