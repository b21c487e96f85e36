/*
 * Holds the views of the settings detail drawer and declares the three variables its concrete
 * binding sets. The constructor only stores the views the subclass passes in, and each abstract
 * setter is where that subclass records its variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cylara.commonui.viewmodel.CaptionStyleViewModel;

import app.cta2.VideoPlaybackPreferences;

/**
 * Views and variables of the settings detail drawer (activity_settings_detail), which
 * SettingsDrawerBinding binds.
 */
public abstract class SettingsDrawerBaseBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout rootLayout;

    @NonNull
    public final SettingsPlaybackDetailBinding playbackDetail;

    @NonNull
    public final ViewToolbarBinding toolbar;

    @NonNull
    public final CardView detailCard;

    @Nullable
    protected VideoPlaybackPreferences mPlaybackConfig;

    protected boolean mShowDetails;

    @Nullable
    protected CaptionStyleViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
     * register.
     */
    protected SettingsDrawerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            DrawerLayout rootLayout, SettingsPlaybackDetailBinding playbackDetail,
            ViewToolbarBinding toolbar, CardView detailCard) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.playbackDetail = playbackDetail;
        this.toolbar = toolbar;
        this.detailCard = detailCard;
    }

    public abstract void setPlaybackConfig(@Nullable VideoPlaybackPreferences playbackConfig);

    public abstract void setShowDetails(boolean showDetails);

    public abstract void setViewModel(@Nullable CaptionStyleViewModel viewModel);
}
