/*
 * Abstract base for the DVR progress layout's binding. It keeps the four views as public final
 * fields and the player data and view model as @Bindable variables; a subclass supplies the views
 * and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.commonui.widgets.Scrubber;

/**
 * Base binding of live_dvr_progress_layout: the title, subtitle and the seek bar of the live
 * player's DVR controls; LivePlayerControlsBinding binds them to the player data and view model.
 */
public abstract class LivePlayerControlsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final Scrubber scrubber;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected LivePlayerData mPlayerData;
    @Bindable
    protected LivePlayerViewModel mViewModel;

    /**
     * The subclass passes the views it located in the layout, in parameter order, together with
     * the number of observables it will track.
     */
    protected LivePlayerControlsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout controlsContainer, Scrubber scrubber, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.controlsContainer = controlsContainer;
        this.scrubber = scrubber;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so storing the value and scheduling the rebind belong to the implementing class;
     * both setters accept null.
     */
    public abstract void setPlayerData(@Nullable LivePlayerData playerData);

    public abstract void setViewModel(@Nullable LivePlayerViewModel viewModel);
}
