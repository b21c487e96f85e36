/*
 * Binds the playback detail layout with no deferred bindings: each setter acts on the views at
 * once, which is why executeBindings and invalidateAll do nothing and hasPendingBindings always
 * answers false. setVisible switches the root between shown and gone. setPlaybackConfig syncs the
 * switch to the stored preference and routes the switch's changes to the given preferences object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import settings.prefs.PreferenceStore;

/**
 * Binding of layout/settings_playback_detail, the playback details inside the settings detail: its switch shows the
 * stored "stream only on Wi-Fi" choice and saves a change through the playback preferences.
 */
public class SettingsPlaybackDetailBinding extends ViewDataBinding {

    /**
     * Maps the switch's view id to slot 1 of the two-slot array that mapBindings fills; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stream_on_wifi_switch, 1);
    }

    @NonNull public final SwitchCompat streamOnWifiSwitch;

    private boolean visible;

    @Nullable
    private app.cta2.VideoPlaybackPreferences playbackConfig;

    public SettingsPlaybackDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SettingsPlaybackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        streamOnWifiSwitch = (SwitchCompat) bindings[1];
        root.setTag(null);
        setRootTag(root);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPlaybackConfig(@Nullable app.cta2.VideoPlaybackPreferences playbackConfig) {
        this.playbackConfig = playbackConfig;
        // The listener is removed first so that putting the stored value on the switch in the next
        // line does not fire a save of that same value through the previous config.
        streamOnWifiSwitch.setOnCheckedChangeListener(null);
        streamOnWifiSwitch.setChecked(PreferenceStore.getPreferences().getBoolean("video_playback", false));
        // With a null config the switch still shows the stored value, but its changes are not
        // saved.
        streamOnWifiSwitch.setOnCheckedChangeListener(playbackConfig == null ? null
                : (view, checked) -> playbackConfig.savePlaybackPreference(view, checked));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.visible == variableId) {
            // A null or false variable hides the details.
            setVisible(variable != null && (Boolean) variable);
            return true;
        }
        if (BR.playbackConfig == variableId) {
            setPlaybackConfig((app.cta2.VideoPlaybackPreferences) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
