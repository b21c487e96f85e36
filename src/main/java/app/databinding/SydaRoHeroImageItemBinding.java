/*
 * Looks up three text views by id in the root when constructed; on every binding pass it lets the
 * parent bind the image first, then fills the texts from the current slide's tile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.R;
import com.cylara.data.model.api.bff.SlideTile;

/**
 * Binding of layout/dynamic_lead_hero_image_item: the same hero image and scrim views as the
 * landscape tablet layout, bound as HomeSydaRoImageBinding binds them, with the slide's title,
 * description and call to action, whose button opens the slide as a tap on its image does.
 */
public class SydaRoHeroImageItemBinding extends HomeSydaRoImageBinding {

    public final TextView title;
    public final TextView description;
    public final TextView cta;

    public SydaRoHeroImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.hero_title);
        description = root.findViewById(R.id.hero_description);
        cta = root.findViewById(R.id.hero_cta);
        // Sends button taps to the parent's onClick with id 1, the same handler path the image
        // uses.
        cta.setOnClickListener(v -> onClick(1, v));
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        SlideTile tile = slide != null ? slide.getSlideTile() : null;
        // Null unless the tile, its call to action and that call's link all exist; for example a
        // tile whose call to action has no link gives null.
        String ctaText = tile != null && tile.getCta() != null && tile.getCta().getCtaLink() != null ? tile.getCta().getCtaLink().getText() : null;
        title.setText(tile != null ? tile.getTitle() : null);
        description.setText(tile != null ? tile.getDescription() : null);
        cta.setText(ctaText);
        // GONE rather than INVISIBLE, so a missing call to action takes no space.
        cta.setVisibility(ctaText != null ? View.VISIBLE : View.GONE);
    }
}
