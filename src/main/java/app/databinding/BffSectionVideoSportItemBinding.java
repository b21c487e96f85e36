/*
 * Treats a sport video tile exactly like any other video tile by inheriting all of its binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_section_video_sport_item: a sport video tile of a shelf, shown as any video
 * tile (image and title; a tap goes to the tile's event handler).
 */
public class BffSectionVideoSportItemBinding extends BffSectionVideoItemBinding {

    public BffSectionVideoSportItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
