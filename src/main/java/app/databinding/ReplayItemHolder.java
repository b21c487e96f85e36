/*
 * Declares the replay tile's views and its two variables, the tile item and its click callback,
 * for a subclass that implements the setters and the binding pass. The constructor only stores
 * views that are already looked up. watchedProgressBinding is the binding of the included
 * watched-progress view. Each getter returns whatever the matching setter last stored, and null
 * until then.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.items.replay.ReplayItem;

import callback.Callback;
import wh.ViewProgressWatchedBinding;

/**
 * Views and variables of the replay tile (bff_section_replay_item), which ReplayTileBinding binds.
 */
public abstract class ReplayItemHolder extends ViewDataBinding {

    @NonNull
    public final TextView adAudioBadge;

    @NonNull
    public final TextView audioLanguagesView;

    @NonNull
    public final FrameLayout brandLogoContainer;

    @NonNull
    public final ImageView tileImage;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final TextView secondaryTitleView;

    @NonNull
    public final TextView tertiaryTitleView;

    @NonNull
    public final TextView mainTitleView;

    @NonNull
    public final ViewProgressWatchedBinding watchedProgressBinding;

    /**
     * The item this tile shows. It is stored by the subclass's setTile, and getTile reads it back.
     */
    @Nullable
    protected ReplayItem tile;

    /**
     * Stored by the subclass's setClickCallback and read back by getClickCallback. It is typed on
     * ReplayItem, the same type as the tile.
     */
    @Nullable
    protected Callback<ReplayItem> clickCallback;

    protected ReplayItemHolder(Object bindingComponent, View root, int localFieldCount,
            TextView adAudioBadge, TextView audioLanguagesView, FrameLayout brandLogoContainer,
            ImageView tileImage, ImageView medalIcon, TextView secondaryTitleView,
            TextView tertiaryTitleView, TextView mainTitleView,
            ViewProgressWatchedBinding watchedProgressBinding) {
        super(bindingComponent, root, localFieldCount);
        this.adAudioBadge = adAudioBadge;
        this.audioLanguagesView = audioLanguagesView;
        this.brandLogoContainer = brandLogoContainer;
        this.tileImage = tileImage;
        this.medalIcon = medalIcon;
        this.secondaryTitleView = secondaryTitleView;
        this.tertiaryTitleView = tertiaryTitleView;
        this.mainTitleView = mainTitleView;
        this.watchedProgressBinding = watchedProgressBinding;
    }

    /**
     * Abstract, so the subclass decides how storing the tile leads to a rebind.
     */
    public abstract void setTile(@Nullable ReplayItem tile);

    @Nullable
    public ReplayItem getTile() {
        return tile;
    }

    public abstract void setClickCallback(@Nullable Callback<ReplayItem> clickCallback);

    @Nullable
    public Callback<ReplayItem> getClickCallback() {
        return clickCallback;
    }
}
