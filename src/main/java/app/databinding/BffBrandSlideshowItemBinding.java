/*
 * Binds a slide's tile straight onto its image and title as soon as the item variable is set, with
 * no dirty-flag rebind cycle. The selection listener and click handler are only stored. The root's
 * tap listener reads both when it is tapped, so they can be set in any order relative to the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.SlideTile;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import app.ui.Resolution;
import binding.ImageBindingAdapters;

/**
 * Binding of layout-v21/bff_brand_slideshow_item, which the app's DataBinderMapperImpl creates for that layout: a slide
 * of a brand page's shelf (CarouselItemTypeAdapter sets it as "item") shows its image (binding_1) and title
 * (binding_2); a tap hands the slide's selection (slideSelectionListener) to the lead item handler (leadItemHandler).
 */
public class BffBrandSlideshowItemBinding extends PlainBinding {

    public final ImageView image;
    public final TextView title;
    private SlideSelectionListener<SlideItem> selection;
    private Callback<SlideItem> handler;

    public BffBrandSlideshowItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BffBrandSlideshowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        root.setOnClickListener(v -> {
            // A tap before a handler is set is ignored; if no selection has been set, null is
            // passed on.
            if (handler != null) {
                handler.click(selection);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            // A null item, or a slide without a tile, passes null for both image and title and
            // clears both views.
            SlideTile tile = variable != null ? ((SlideItem) variable).getSlideTile() : null;
            ImageBindingAdapters.setVideoImage(image, tile != null ? tile.getImage() : null, Resolution.MEDIUM);
            title.setText(tile != null ? tile.getTitle() : null);
        } else if (variableId == BR.slideSelectionListener) {
            // These casts are unchecked, so a value of the wrong type fails only where it is later
            // used.
            selection = (SlideSelectionListener<SlideItem>) variable;
        } else if (variableId == BR.leadItemHandler) {
            handler = (Callback<SlideItem>) variable;
        } else {
            return false;
        }
        return true;
    }
}
